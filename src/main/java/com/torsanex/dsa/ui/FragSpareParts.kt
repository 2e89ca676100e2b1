/*
 * Shows a searchable list of spare parts with an image strip above it and a toolbar cart button
 * that carries a count badge. setupGUI wires the recyclers, the search box and pull-to-refresh,
 * and collects the view model's flows into the adapters. Each change in the cart amount
 * invalidates the menu, which reruns onPrepareMenu so the badge is rebuilt from the newest count.
 * Image taps and add-to-cart actions from the list come back through onImageClick and onAddCart.
 */
package com.torsanex.dsa.ui

import android.graphics.drawable.LayerDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.torsanex.dsa.R
import com.torsanex.dsa.database.MachinePartEntity
import com.torsanex.dsa.database.MachinePartImageEntity
import com.torsanex.dsa.databinding.FragSparePartsBinding
import com.torsanex.dsa.ui.adapter.EmptyAdapter
import com.torsanex.dsa.ui.adapter.ImageAdapter
import com.torsanex.dsa.ui.adapter.MachinePartAdapter
import com.torsanex.dsa.utils.isPhone
import com.torsanex.dsa.view.CountDrawable
import com.torsanex.dsa.viewmodel.SparePartsViewModel
import com.alretia.kaiteki.MenuProviderOwner
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.findMenuHost
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.menuProvider
import com.alretia.kaiteki.recyclerview.addOnEmptyListener
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class FragSpareParts : Hilt_FragSpareParts<FragSparePartsBinding>(FragSparePartsBinding::inflate),
    MenuProviderOwner {

    private val viewModel: SparePartsViewModel by viewModels()

    private val adapter: MachinePartAdapter by lazy {
        MachinePartAdapter(::onAddCart)
    }

    private val imageAdapter: ImageAdapter by lazy {
        ImageAdapter(::onImageClick)
    }

    override val menuProvider: MenuProvider = menuProvider(
        menuId = R.menu.toolbar_frag_spare_parts,
        onPrepareMenu = { menu ->
            val useDrawableIcon = isPhone
            menu.findItem(R.id.btnGoToCart)?.apply {
                // The cart item is visible only when isPhone is true, but the icon is still
                // rebuilt either way.
                isVisible = useDrawableIcon
                launchWhenViewCreated {
                    // first() reads one current value instead of collecting, because the collector
                    // in setupGUI re-prepares the menu whenever the amount changes.
                    val count = viewModel.shoppingCartItemAmount.first()
                    var icon =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_cart)
                    // Badge shows the exact count up to 9, otherwise "+"
                    val countDrawable = when {
                        // A count of 0 gives no badge, so the plain cart icon is kept.
                        count == 0 -> null
                        count < 10 -> CountDrawable(requireContext(), "$count")
                        else -> CountDrawable(requireContext(), "+")
                    }
                    if (countDrawable != null) {
                        val ld = LayerDrawable(arrayOf(icon, countDrawable))
                        // Layer 1 is the badge, since layer 0 is the cart icon, so the badge is
                        // pinned to the icon's top end corner.
                        ld.setLayerGravity(1, Gravity.TOP or Gravity.END)
                        icon = ld
                    }
                    // this@apply names the menu item, because the bare name icon would resolve to
                    // the local variable.
                    this@apply.icon = icon
                }
            }
        },
        onMenuItemSelected = {
            if (it.itemId == R.id.btnGoToCart) {
                navigate(R.id.fragRequestSpareParts)
                // Returning true consumes the tap, and false leaves other items to other handlers.
                true
            } else {
                false
            }
        }
    )

    override fun FragSparePartsBinding.setupGUI() {
        val emptyAdapter = EmptyAdapter()

        // The EmptyAdapter comes before the parts adapter and is toggled by the empty listener, so
        // its placeholder shows only while the parts list has no rows.
        sparePartsRecycler.adapter = ConcatAdapter(emptyAdapter, adapter)
        adapter.addOnEmptyListener { emptyAdapter.setVisible(it) }

        imageRecycler.adapter = imageAdapter

        btnRequestParts.setOnClickListener {
            navigate(R.id.fragRequestSpareParts)
        }

        edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The whole current text is stored on every change, not just the edited range.
                viewModel.currentSearchString = s.toString()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        collectLatestWithViewLifecycle(viewModel.imageFlow) {
            imageAdapter.submitData(it)
        }

        collectLatestWithViewLifecycle(viewModel.imageCountFlow) {
            // With a count of 0 the image strip is hidden entirely.
            imageRecycler.isVisible = it > 0
        }

        collectLatestWithViewLifecycle(viewModel.sparePartFlow) {
            adapter.submitData(it)
        }

        collectLatestWithViewLifecycle(viewModel.shoppingCartItemAmount) {
            // The emitted amount is ignored here, because onPrepareMenu reads it again itself.
            findMenuHost()?.invalidateMenu()
        }

        refresh.setOnRefreshListener {
            launchWhenViewCreated {
                viewModel.performMachinePartSync()
                // The spinner is cleared only after the sync call has returned.
                refresh.isRefreshing = false
            }
        }
    }

    private fun onImageClick(imageEntity: MachinePartImageEntity) {
        // The stored local file name is resolved to a file, which is passed with the display name
        // to the image screen.
        val file = viewModel.getMachineFile(imageEntity.localFileName)
        navigate(
            R.id.fragImage,
            FragImageArgs(imageName = imageEntity.displayName, imageFile = file).toBundle()
        )
    }

    private fun onAddCart(machinePartEntity: MachinePartEntity, count: Int) {
        // The snackbar appears at once, before the coroutine below has written the part to the
        // cart.
        snackBar(R.string.replacement_part_added)
        launchWhenViewCreated {
            viewModel.addToCart(machinePartEntity, count)
        }
    }
}
