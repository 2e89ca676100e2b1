/*
 * Shows a bottom sheet with machine part images and a searchable spare parts list, from which
 * parts can be added to the cart. setupGUI wires one adapter to the image list and a
 * ConcatAdapter, an empty placeholder followed by the parts adapter, to the parts list. Typed text
 * goes into the view model's search string, and view-lifecycle flow collectors feed emitted data
 * to both adapters. Image taps open the image screen, and cart additions run in a coroutine.
 */
package com.torsanex.dsa.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.torsanex.dsa.R
import com.torsanex.dsa.database.MachinePartEntity
import com.torsanex.dsa.database.MachinePartImageEntity
import com.torsanex.dsa.databinding.BsSparePartsBinding
import com.torsanex.dsa.ui.adapter.EmptyAdapter
import com.torsanex.dsa.ui.adapter.ImageAdapter
import com.torsanex.dsa.ui.adapter.MachinePartAdapter
import com.torsanex.dsa.utils.setFullHeight
import com.torsanex.dsa.viewmodel.BsSparePartsViewModel
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.closeKeyboard
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.onImeActionSearch
import com.alretia.kaiteki.recyclerview.addOnEmptyListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomSheetSpareParts : Hilt_BottomSheetSpareParts<BsSparePartsBinding>(BsSparePartsBinding::inflate) {

    private val viewModel: BsSparePartsViewModel by viewModels()

    /**
     * Built lazily on first use, with onAddCart as the callback for each part row.
     */
    private val adapter: MachinePartAdapter by lazy { MachinePartAdapter(::onAddCart) }

    private val imageAdapter: ImageAdapter by lazy { ImageAdapter(::onImageClick) }

    override fun BsSparePartsBinding.setupGUI() {
        // Full height without wrapping, so the lists get the whole sheet.
        setFullHeight(allowWrap = false)
        tvTitle.text = getString(R.string.spare_parts_for, viewModel.posNo)

        imageRecycler.adapter = imageAdapter
        val emptyAdapter = EmptyAdapter()
        // The placeholder comes first, so when shown it sits above the part rows; its visibility
        // follows the listener below.
        sparePartsRecycler.adapter = ConcatAdapter(emptyAdapter, adapter)

        adapter.addOnEmptyListener {
            emptyAdapter.setVisible(it)
        }

        edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change replaces the whole search string in the view model.
                viewModel.currentSearchString = s.toString()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        // The search key only hides the keyboard, because the text watcher has already passed the
        // text on.
        edSearch.onImeActionSearch {
            edSearch.closeKeyboard()
        }

        collectLatestWithViewLifecycle(viewModel.imageFlow) { imageAdapter.submitData(it) }
        collectLatestWithViewLifecycle(viewModel.imageCountFlow) {
            // A count of zero or less hides the image row entirely.
            imageRecycler.visibility = if (it > 0) View.VISIBLE else View.GONE
        }

        collectLatestWithViewLifecycle(viewModel.sparePartFlow) { adapter.submitData(it) }
    }

    private fun onImageClick(image: MachinePartImageEntity) {
        // The stored local file name is resolved to a file before navigating.
        val file = viewModel.getMachineFile(image.localFileName)
        navigate(R.id.fragImage, FragImageArgs(image.displayName, imageFile = file).toBundle())
    }

    private fun onAddCart(part: MachinePartEntity, amount: Int) {
        launchWhenViewCreated { viewModel.addToCart(part, amount) }
    }
}
