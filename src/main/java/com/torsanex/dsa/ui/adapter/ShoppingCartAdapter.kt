/*
 * Binds paged shopping cart entries, each possibly joined to a machine part, into cart rows. The
 * file path controller comes from the Hilt singleton graph when the adapter is attached to a
 * RecyclerView, and update reads it only for rows without a part, so such a row bound before
 * attachment would throw on the uninitialized lateinit field. Rows with a part show its labels,
 * while rows without one show the item's own image. Delete, counter and image taps go through
 * currentItem, so they act on the item bound when the tap happens.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import androidx.core.view.isVisible
import coil.imageLoader
import coil.request.ImageRequest
import com.torsanex.dsa.R
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.FileType
import com.torsanex.dsa.database.ShoppingCartItemEntityWithMachinePart
import com.torsanex.dsa.databinding.ItemCartBinding
import com.torsanex.dsa.utils.ensureExists
import com.torsanex.dsa.utils.toPrettyDate
import com.torsanex.dsa.view.CounterView
import com.alretia.kaiteki.nullIfBlank
import com.alretia.kaiteki.progress
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows are diffed by id, and the three callbacks receive delete taps, image card taps and counter
 * presses together with the pressed button type.
 */
class ShoppingCartAdapter(
    val listener: (ShoppingCartItemEntityWithMachinePart) -> Unit,
    val imageClickListener: (ShoppingCartItemEntityWithMachinePart) -> Unit,
    private val countChanged: (ShoppingCartItemEntityWithMachinePart, CounterView.ButtonType) -> Unit
) : ViewBindingPagingDataAdapter<ShoppingCartItemEntityWithMachinePart, ItemCartBinding>(
    ItemCartBinding::inflate,
    createDefaultDiffCallback { it.id }
) {

    // Lets this adapter, which Hilt does not construct, fetch the FilePathController from the
    // singleton component.
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface FilePathControllerEntryPoint {
        val filePathController: FilePathController
    }

    private lateinit var filePathController: FilePathController

    // Runs on each attach and resolves the controller from the application behind the
    // RecyclerView's context.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val ctx = recyclerView.context
        val ep = EntryPointAccessors.fromApplication(ctx, FilePathControllerEntryPoint::class.java)
        filePathController = ep.filePathController
    }

    override fun ItemCartBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemCartBinding>,
        context: Context,
        viewType: Int,
        item: ShoppingCartItemEntityWithMachinePart?
    ) {
        item ?: return
        // The second component is the possibly null machine part and the first is the cart item
        // itself.
        val machinePart = item.component2()
        val cartItem = item.component1()

        // Items without a machine part show their own image instead of the part labels
        val showItemImage = machinePart == null

        imageGroup.isVisible = showItemImage
        labelsGroup.isVisible = !showItemImage

        // Part-less rows get an empty title, and the other label fields fall back to a dash.
        tvTitle.text = machinePart?.desTxt ?: ""

        tvPos.text = machinePart?.position?.toString() ?: "-"
        tvAmountInstalled.text = machinePart?.builtInAmount?.toString() ?: "-"
        tvEab.text = machinePart?.eabPartNumber ?: "-"
        tvDimensions.text = machinePart?.length.nullIfBlank() ?: "-"
        tvDeliveryTime.text = machinePart?.formatDeliveryTimeDays(context)

        counter.count = cartItem.amount

        // A missing creation date or creator is passed as an empty string, so the format string
        // still receives both arguments.
        tvDateAdded.text = context.getString(
            R.string.shopping_cart_date_added,
            cartItem.createdAt?.toPrettyDate().orEmpty(), cartItem.creator.orEmpty()
        )
        tvComment.text = cartItem.comment?.trim()

        if (showItemImage) {
            // A local file for this cart item id wins, and when ensureExists yields null the
            // stored imageUrl is used instead.
            val url = filePathController.getFile(cartItem.id, FileType.ShoppingCartItemImage)
                .ensureExists() ?: cartItem.imageUrl
            ivPartImage.context.imageLoader.enqueue(
                ImageRequest.Builder(ivPartImage.context)
                    .data(url)
                    .target(ivPartImage)
                    .apply { progress(ivPartImage) }
                    .build()
            )
        } else {
            // Part rows still enqueue a request with no data so that a recycled view stops showing
            // an image left from an earlier part-less item.
            ivPartImage.context.imageLoader.enqueue(
                ImageRequest.Builder(ivPartImage.context)
                    .data(null)
                    .target(ivPartImage)
                    .build()
            )
        }
    }

    override fun ItemCartBinding.injectListeners(
        viewHolder: ViewBindingBaseViewHolder<ItemCartBinding>,
        viewType: Int,
        currentItem: () -> ShoppingCartItemEntityWithMachinePart?
    ) {
        // The item is looked up at click time, and a null result, such as an unloaded placeholder,
        // makes the tap do nothing.
        btnDelete.setOnClickListener {
            currentItem()?.let(listener)
        }
        counter.listener = CounterView.OnButtonPressListener { _, buttonType ->
            currentItem()?.let { countChanged(it, buttonType) }
        }
        imageCard.setOnClickListener {
            currentItem()?.let { imageClickListener(it) }
        }
    }
}
