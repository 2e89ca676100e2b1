/*
 * Shows the spare-part shopping cart as a list where the user can change amounts, delete items,
 * attach a comment and send the order. setupGUI builds a ConcatAdapter from an optional
 * position-count header, an empty-state view and the cart adapter. It then collects view-model
 * flows for the items, the sync state, the item amount and the comment. Taps from adapter
 * callbacks, the toolbar menu and buttons open dialogs, and confirmed actions run view-model calls
 * wrapped in Progress inside launchWhenViewCreated. A comment change invalidates the menu so
 * onPrepareMenu can swap the note icon.
 */
package com.torsanex.dsa.ui

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.torsanex.dsa.R
import com.torsanex.dsa.database.ShoppingCartItemEntityWithMachinePart
import com.torsanex.dsa.databinding.FragRequestSparePartBinding
import com.torsanex.dsa.databinding.ItemPositionCountBinding
import com.torsanex.dsa.ui.adapter.EmptyAdapter
import com.torsanex.dsa.ui.adapter.ShoppingCartAdapter
import com.torsanex.dsa.utils.isPhone
import com.torsanex.dsa.utils.isServiceRequestAllowed
import com.torsanex.dsa.utils.setTextInput
import com.torsanex.dsa.utils.snackError
import com.torsanex.dsa.view.CounterView
import com.torsanex.dsa.viewmodel.RequestSparePartsViewModel
import com.alretia.kaiteki.MenuProviderOwner
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.findMenuHost
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.menuProvider
import com.alretia.kaiteki.recyclerview.SingleItemAdapter
import com.alretia.kaiteki.recyclerview.addOnEmptyListener
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.showMaterialAlertDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragRequestSpareParts :
    Hilt_FragRequestSpareParts<FragRequestSparePartBinding>(FragRequestSparePartBinding::inflate),
    MenuProviderOwner {

    internal val viewModel by viewModels<RequestSparePartsViewModel>()

    /**
     * Created on first access and then kept for the fragment instance's lifetime, so every later
     * setupGUI call reuses the same adapter and its callbacks.
     */
    private val adapter by lazy {
        ShoppingCartAdapter(
            listener = ::onItemDeleteClick,
            imageClickListener = ::onItemImageClick,
            countChanged = ::onCounterButtonClick,
        )
    }

    /**
     * The send and note items are visible only on phones and only when the account role allows
     * service requests; a null role hides both.
     */
    override val menuProvider = menuProvider(
        menuId = R.menu.toolbar_request_spare_part,
        onPrepareMenu = { menu ->
            val isPhone = this@FragRequestSpareParts.isPhone
            val isAllowed = isPhone && viewModel.accountRole?.isServiceRequestAllowed() == true
            menu.findItem(R.id.btnSendOrder)?.apply {
                isVisible = isAllowed
            }
            menu.findItem(R.id.btnAddNote)?.apply {
                isVisible = isAllowed
                setIcon(
                    when (viewModel.shoppingCartComment.isNullOrBlank()) {
                        true -> R.drawable.ic_note
                        else -> R.drawable.ic_note_badge
                    }
                )
            }
        },
        onMenuItemSelected = { item ->
            when (item.itemId) {
                R.id.btnAddNote -> addNote()
                R.id.btnSendOrder -> askSendOrder()
                else -> return@menuProvider false
            }
            true
        }
    )

    override fun FragRequestSparePartBinding.setupGUI() {
        val emptyAdapter = EmptyAdapter(R.drawable.ic_empty_cart, R.string.empty_cart, null)
        // Tablets get no header row; they show the amount in tvAmountTablet instead.
        val additionalAdapter = when {
            isPhone -> ItemPositionCountAdapter()
            else -> null
        }
        // Items are shown in this order: the header, then the empty-state view, then the cart
        // items. listOfNotNull drops the header when it is null.
        recycler.adapter = ConcatAdapter(listOfNotNull(additionalAdapter, emptyAdapter, adapter))

        // An empty cart shows the empty-state view and hides the header, and a non-empty cart does
        // the reverse, so the two never appear together.
        adapter.addOnEmptyListener { empty ->
            emptyAdapter.setVisible(empty)
            additionalAdapter?.setVisible(!empty)
        }

        // btnSendRequest and tvComment are nullable binding fields, so they are handled with safe
        // calls. Like the menu items, the button is shown only when the role allows service
        // requests.
        btnSendRequest?.isVisible = viewModel.accountRole?.isServiceRequestAllowed() == true
        btnSendRequest?.setOnClickListener {
            askSendOrder()
        }
        btnTakePicture.setOnClickListener {
            navigate(R.id.bsAddSparePart)
        }

        tvComment?.setOnClickListener {
            addNote()
        }

        refresh.setOnRefreshListener {
            // Pull-to-refresh starts a sync, and the refresh spinner is then driven by
            // shoppingCartSyncFlow rather than being reset here.
            launchWhenViewCreated {
                viewModel.performShoppingCartItemsSync()
            }
        }

        // One amount value feeds both the phone header and the tablet label, and the view that is
        // absent in this layout is skipped.
        collectLatestWithViewLifecycle(viewModel.shoppingCartItemAmount) {
            additionalAdapter?.setValue(it)
            tvAmountTablet?.text =
                getString(R.string.spare_part_position_amount_tablet, it)
        }

        collectLatestWithViewLifecycle(viewModel.shoppingCartFlow) { data ->
            adapter.submitData(data)
        }
        collectLatestWithViewLifecycle(viewModel.shoppingCartSyncFlow) {
            refresh.isRefreshing = it
        }
        collectLatestWithViewLifecycle(viewModel.shoppingCartCommentFlow) {
            // Invalidating the menu re-runs onPrepareMenu so the note icon matches the new
            // comment.
            findMenuHost()?.invalidateMenu()
            tvComment?.text = it
        }
    }

    private fun onCounterButtonClick(
        entityWithMachinePart: ShoppingCartItemEntityWithMachinePart,
        button: CounterView.ButtonType
    ) {
        val amount = entityWithMachinePart.shoppingCartItem.amount
        val newValue = when (button) {
            CounterView.ButtonType.Add -> amount + 1
            CounterView.ButtonType.Subtract -> amount - 1
        }

        // Pressing Subtract at an amount of 0 gives -1, which is clamped to 0, so the update still
        // runs, with 0.
        val clampedValue = newValue.coerceAtLeast(0)
        launchWhenViewCreated {
            Progress(this@FragRequestSpareParts) {
                viewModel.updateAmount(
                    shoppingCartItem = entityWithMachinePart.shoppingCartItem,
                    newAmount = clampedValue
                )
            }
        }
    }

    private fun onItemImageClick(item: ShoppingCartItemEntityWithMachinePart) {
        // Items without an image URL ignore the tap.
        val url = item.shoppingCartItem.imageUrl ?: return
        val directions = FragImageArgs("", url, null)
        navigate(R.id.fragImage, directions.toBundle())
    }

    private fun onItemDeleteClick(
        entityWithMachinePart: ShoppingCartItemEntityWithMachinePart
    ) {
        showMaterialAlertDialog(R.style.ThemeOverlay_App_MaterialAlertDialog_PositiveRed) {
            setTitle(R.string.delete_replacement_part)
            setMessage(R.string.dlg_delete_replacement_part)
            // The item is deleted only after the user confirms; the Back button just dismisses the
            // dialog.
            setPositiveButton(R.string.delete_replacement_part) { _, _ ->
                launchWhenViewCreated {
                    Progress(this@FragRequestSpareParts) {
                        viewModel.deleteShoppingCartItem(
                            shoppingCartItem = entityWithMachinePart.shoppingCartItem,
                        )
                    }
                }
            }
            setNegativeButton(getString(R.string.back), null)
        }
    }

    private fun addNote() {
        // txt is updated by the text-input callback on every edit and read only when Save is
        // pressed, so Cancel discards the edits. The saved text is trimmed first.
        var txt = viewModel.shoppingCartComment.orEmpty()
        showMaterialAlertDialog {
            setTitle(getString(R.string.optional_comment))
            setTextInput(
                getString(R.string.optional_comment),
                txt,
                4
            ) {
                txt = it
            }
            setPositiveButton(getString(R.string.save)) { _, _ ->
                launchWhenViewCreated {
                    val res = Progress(this@FragRequestSpareParts) {
                        viewModel.updateComment(comment = txt.trim())
                    }
                    // Only NoSuccess and Error show a snackbar; any other result is ignored
                    // silently.
                    when (res) {
                        is RetrofitResource.NoSuccess,
                        is RetrofitResource.Error -> snackError(res)
                        else -> Unit
                    }
                }
            }
            setNegativeButton(getString(R.string.cancel), null)
        }
    }

    private fun askSendOrder() {
        showMaterialAlertDialog {
            setTitle(getString(R.string.send_order_alt))
            setMessage(getString(R.string.send_order_dlg_lbl))
            setPositiveButton(getString(R.string.post_order)) { _, _ ->
                performSendOrder()
            }
            setNegativeButton(getString(R.string.cancel), null)
        }
    }

    private fun performSendOrder() {
        launchWhenViewCreated {
            val result = Progress(this@FragRequestSpareParts) {
                viewModel.sendOrder()
            }

            // Any result other than NoSuccess, Error or Success produces neither a snackbar nor
            // the success dialog.
            if (result is RetrofitResource.NoSuccess || result is RetrofitResource.Error) {
                snackError(result)
            }

            if (result is RetrofitResource.Success) {
                showSendOrderSuccess()
            }
        }
    }

    private fun showSendOrderSuccess() {
        showMaterialAlertDialog {
            setIcon(R.drawable.ic_dialog_check)
            setTitle(R.string.shopping_cart_sent)
            setMessage(R.string.shopping_cart_sent_message)
            setPositiveButton(R.string.close, null)
        }
    }

    /**
     * Single header row that renders the amount_positions label, then ": ", then the count, so an
     * amount of 3 ends in ": 3". It starts at 0 until shoppingCartItemAmount first emits.
     */
    class ItemPositionCountAdapter :
        SingleItemAdapter<Int, ItemPositionCountBinding>(ItemPositionCountBinding::inflate) {
        init {
            setValue(0)
        }

        override fun ItemPositionCountBinding.update(value: Int) {
            textView.text = buildString {
                append(root.context.getString(R.string.amount_positions))
                append(": ")
                append(value)
            }
        }
    }
}
