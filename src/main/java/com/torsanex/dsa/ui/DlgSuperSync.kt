/*
 * Shows a non-cancelable dialog that lists the view model's sync items in a recycler and fills a
 * progress bar as items leave Running. It dismisses itself three seconds after every item has
 * finished without a Failure.
 */
package com.torsanex.dsa.ui

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.torsanex.dsa.databinding.DlgSyncBinding
import com.torsanex.dsa.sync.SuperSyncController
import com.torsanex.dsa.ui.adapter.SyncAdapter
import com.torsanex.dsa.viewmodel.SuperSyncViewModel
import com.alretia.kaiteki.launchAndCollectWithViewLifecycleState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class DlgSuperSync : Hilt_DlgSuperSync<DlgSyncBinding>(DlgSyncBinding::inflate) {

    private val viewModel: SuperSyncViewModel by viewModels()

    private val adapter by lazy {
        SyncAdapter()
    }

    init {
        isCancelable = false
    }

    override fun DlgSyncBinding.setupGUI() {
        recycler.adapter = adapter

        btnClose.setOnClickListener {
            dismiss()
        }

        launchAndCollectWithViewLifecycleState(viewModel.stateFlow) {
            adapter.submitList(it)
            // An empty list returns after clearing the adapter, which also keeps the percentage
            // below from dividing by zero.
            if (it.isEmpty()) return@launchAndCollectWithViewLifecycleState
            val finished = it.count { i -> i.state != SuperSyncController.ProgressState.Running }
            // Example: 3 of 4 items no longer Running gives 3 / 4f * 100 = 75, so the bar shows
            // 75.
            val progress = finished / it.size.toFloat() * 100f
            progressBar.progress = progress.toInt().coerceIn(0, 100)

            val anyRunning = it.any { i -> i.state == SuperSyncController.ProgressState.Running }
            val anyError = it.any { i -> i.state is SuperSyncController.ProgressState.Failure }

            // the close button is only offered once syncing has stopped with errors
            btnClose.isVisible = anyError && !anyRunning

            if (!anyError && !anyRunning) {
                delay(3000)
                // Allowing state loss keeps the dismissal from failing if the state was saved
                // during the delay.
                dismissAllowingStateLoss()
            }
        }
    }
}
