/*
 * Shows a bottom sheet with two tabs, one listing maintenance tasks and one listing the activity
 * log of maintenance protocols, both fed from the view model, and opens the tapped item's machine.
 * setupGUI creates both data adapters up front and switches which one the single recycler shows
 * when a tab is selected. Both flows keep feeding their adapters whichever tab is visible. Taps go
 * through taskClick or activityClick to showMachineInstance, which picks the destination screen by
 * isPhone.
 */
package com.torsanex.dsa.ui

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.torsanex.dsa.R
import com.torsanex.dsa.database.MaintenanceTicketEntityWithTemplateAndProtocol
import com.torsanex.dsa.databinding.BsDashboardTasksBinding
import com.torsanex.dsa.model.MachinePreselection
import com.torsanex.dsa.network.models.MaintenanceProtocolWithTicket
import com.torsanex.dsa.ui.adapter.DashboardActivityAdapter
import com.torsanex.dsa.ui.adapter.DashboardTaskAdapter
import com.torsanex.dsa.ui.adapter.EmptyAdapter
import com.torsanex.dsa.utils.isPhone
import com.torsanex.dsa.utils.orFallback
import com.torsanex.dsa.utils.setFullHeight
import com.torsanex.dsa.viewmodel.BsDashboardTasksViewModel
import com.google.android.material.tabs.TabLayout
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.recyclerview.addOnEmptyListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomSheetDashboardTasks :
    Hilt_BottomSheetDashboardTasks<BsDashboardTasksBinding>(BsDashboardTasksBinding::inflate) {

    private val viewModel by viewModels<BsDashboardTasksViewModel>()

    override val dialogTheme = R.style.ThemeOverlay_App_BottomSheetDialog_Slim

    /**
     * Each data adapter is paired with its own EmptyAdapter placed ahead of it, so that adapter's
     * placeholder appears whenever addOnEmptyListener reports the data adapter as empty.
     */
    override fun BsDashboardTasksBinding.setupGUI() {
        setFullHeight(false)
        val dashboardTaskAdapter = DashboardTaskAdapter(::taskClick)
        val dashboardMaintenanceProtocolAdapter = DashboardActivityAdapter(::activityClick)

        val emptyAdapterTask = EmptyAdapter()
        val emptyAdapterProtocols = EmptyAdapter()

        // Sets the task list before any tab event arrives, so the recycler is not blank until a
        // tab is selected.
        recycler.adapter = ConcatAdapter(emptyAdapterTask, dashboardTaskAdapter)

        dashboardTaskAdapter.addOnEmptyListener {
            emptyAdapterTask.setVisible(it)
        }

        dashboardMaintenanceProtocolAdapter.addOnEmptyListener {
            emptyAdapterProtocols.setVisible(it)
        }

        // collectLatest drops an unfinished submission when a newer value arrives, and collection
        // stops with the view lifecycle.
        viewModel.taskFlow.collectLatestWithViewLifecycle {
            dashboardTaskAdapter.submitData(it)
        }

        viewModel.maintenanceProtocols.collectLatestWithViewLifecycle {
            dashboardMaintenanceProtocolAdapter.submitData(it)
        }

        // Each selection wraps the existing adapters in a new ConcatAdapter, so loaded data
        // survives tab switches; positions other than 0 and 1 keep the current adapter.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    REGULAR_TASK -> recycler.adapter =
                        ConcatAdapter(emptyAdapterTask, dashboardTaskAdapter)

                    ACTIVITY_LOG -> recycler.adapter =
                        ConcatAdapter(emptyAdapterProtocols, dashboardMaintenanceProtocolAdapter)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    /**
     * Tasks without a machine instance ignore taps.
     */
    private fun taskClick(item: MaintenanceTicketEntityWithTemplateAndProtocol) {
        item.machineInstance?.let {
            showMachineInstance(it.id, it.posNo, it.serialNo)
        }
    }

    private fun activityClick(item: MaintenanceProtocolWithTicket) {
        // Here the instance's id is nullable too, so the tap is ignored unless both the instance
        // and its id are present.
        val machineInstance = item.machineInstance ?: return
        machineInstance.id?.let {
            val id = it
            showMachineInstance(id, machineInstance.posNo, machineInstance.serialNo)
        }
    }

    /**
     * On phones the title joins the maintenance string and no with " - ", dropping a null no so
     * only the string remains; other devices get an empty string for a null no and
     * serialNo.orFallback() for the serial.
     */
    private fun showMachineInstance(id: String, no: String?, serialNo: String?) {
        when {
            isPhone -> navigate(
                R.id.fragMaintenance,
                FragMaintenanceArgs(
                    id,
                    title = listOfNotNull(getString(R.string.maintenance), no).joinToString(" - ")
                ).toBundle()
            )

            else -> navigate(
                R.id.fragMachineDetails,
                FragMachineDetailsArgs(
                    id,
                    MachinePreselection.Maintenance,
                    no ?: "",
                    serialNo.orFallback()
                ).toBundle()
            )
        }
    }

    /**
     * These values must match the tab order in the layout, since onTabSelected compares them with
     * tab.position.
     */
    companion object {
        private const val REGULAR_TASK = 0
        private const val ACTIVITY_LOG = 1
    }
}
