/*
 * Shows a paged list of users in a full-height bottom sheet and assigns the checked ones through
 * the view model. The adapter reports how many rows are checked, which enables the assign button.
 * On success an empty fragment result is sent under the request key and the sheet closes.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import com.torsanex.dsa.databinding.BsAssignTaskBinding
import com.torsanex.dsa.ui.adapter.AssignUserAdapter
import com.torsanex.dsa.utils.setFullHeight
import com.torsanex.dsa.utils.snackError
import com.torsanex.dsa.viewmodel.BsAssignUserViewModel
import com.alretia.kaiteki.launchAndCollectWithViewLifecycleState
import com.alretia.kaiteki.recyclerview.addDividers
import com.alretia.kaiteki.recyclerview.addOnEmptyListener
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BottomSheetAssignUser :
    Hilt_BottomSheetAssignUser<BsAssignTaskBinding>(BsAssignTaskBinding::inflate) {

    companion object {
        /**
         * Listeners register with this key; the result bundle is empty, so only its arrival
         * matters.
         */
        const val REQUEST_KEY = "assign.user"
    }

    private val viewModel by viewModels<BsAssignUserViewModel>()

    override fun BsAssignTaskBinding.setupGUI() {
        setFullHeight(true)

        val adapter = AssignUserAdapter(::onCheckedChanged)
        recycler.adapter = adapter
        recycler.addDividers()
        adapter.addOnEmptyListener {
            tvEmpty.isVisible = it
        }
        adapter.addLoadStateListener {
            // Only the initial or full refresh shows the spinner, not page appends.
            progress.isVisible = it.refresh == LoadState.Loading
        }

        // Starts disabled, since nothing is checked yet.
        onCheckedChanged(0)

        launchAndCollectWithViewLifecycleState(viewModel.users, adapter::submitData)

        btnAssign.setOnClickListener { performAssign(adapter.checkedIds) }
    }

    fun onCheckedChanged(count: Int) {
        binding.btnAssign.isEnabled = count > 0
    }

    fun performAssign(checkedIds: List<String>) {
        viewLifecycleScope.launch {
            // shows a progress dialog while the assignment request runs
            val result = Progress(childFragmentManager) {
                viewModel.assignToUsers(
                    checkedIds
                )
            }

            when (result) {
                is RetrofitResource.NoSuccess, is RetrofitResource.Error -> snackError(result)
                else -> {
                    setFragmentResult(REQUEST_KEY, Bundle.EMPTY)
                    dismiss()
                }
            }
        }
    }
}
