/*
 * Starts a maintenance from the request sheet. It needs a template id, a machine instance and that
 * instance's id, and it returns silently if any of them is null. A coroutine tied to the view's
 * creation reads the warning count from the view model. It then navigates either to the start
 * dialog or straight to the execution screen.
 */
package com.torsanex.dsa.ui

import android.view.View
import com.torsanex.dsa.R
import com.torsanex.dsa.viewmodel.BsRequestMaintenanceViewModel
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.launchWhenViewCreated

internal class SetDataOnClickListener(
    private val uiState: BsRequestMaintenanceViewModel.UiState,
    private val maintenance: BottomSheetRequestMaintenance
) : View.OnClickListener {
    override fun onClick(v: View) {
        // uiState is fixed when the listener is built, so a click uses that snapshot, not newer
        // state.
        val templateId = uiState.template?.id ?: return
        val machineInstance = uiState.machineInstance ?: return
        val machineInstanceId = machineInstance.id ?: return
        maintenance.launchWhenViewCreated {
            val warningsCount = maintenance.viewModel.getWarningsCount()
            // With open warnings, ask first; otherwise start the maintenance right away
            if (warningsCount != 0) {
                maintenance.navigate(
                    R.id.dlgStartMaintenance,
                    DlgStartMaintenanceArgs(
                        templateId,
                        uiState.protocol?.rejectionReason ?: "",
                        machineInstance.posNo ?: "",
                        machineInstanceId
                    ).toBundle()
                )
            } else {
                // If displayName is null, the title is the maintenance string followed by " - "
                // and nothing else.
                val title = "${maintenance.getString(R.string.maintenance)} - ${machineInstance.displayName ?: ""}"
                maintenance.navigate(
                    R.id.fragExecuteMaintenance,
                    FragExecuteMaintenanceArgs(title, templateId, machineInstanceId).toBundle()
                )
            }
        }
    }
}
