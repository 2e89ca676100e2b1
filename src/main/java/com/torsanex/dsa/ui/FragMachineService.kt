/*
 * Shows a machine's repair request list and lets the user create, edit or delete requests. Rows
 * from viewModel.serviceFlow feed a RepairRequestItemAdapter placed behind an EmptyAdapter
 * placeholder. Pull-to-refresh starts a sync, and the sync state flow drives the refresh spinner.
 * Row buttons go through onRepairRequestClick, either to a delete confirmation that deletes
 * through repairViewModel or to openBottomSheet, which also handles creation with no entity.
 */
package com.torsanex.dsa.ui

import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.torsanex.dsa.R
import com.torsanex.dsa.database.RepairRequestItemEntity
import com.torsanex.dsa.database.RepairRequestItemEntityWithMachineInstance
import com.torsanex.dsa.databinding.FragMachineServiceBinding
import com.torsanex.dsa.ui.adapter.EmptyAdapter
import com.torsanex.dsa.ui.adapter.RepairRequestItemAdapter
import com.torsanex.dsa.utils.isPhone
import com.torsanex.dsa.viewmodel.MachineServiceViewModel
import com.torsanex.dsa.viewmodel.RepairRequestViewModel
import com.alretia.kaiteki.MenuProviderOwner
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.menuProvider
import com.alretia.kaiteki.recyclerview.addOnEmptyListener
import com.alretia.kaiteki.showMaterialAlertDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragMachineService : Hilt_FragMachineService<FragMachineServiceBinding>(
    FragMachineServiceBinding::inflate
), MenuProviderOwner {

    private val viewModel: MachineServiceViewModel by viewModels()
    private val repairViewModel: RepairRequestViewModel by viewModels()
    /**
     * Created on first access; its callback forwards each clicked row and button type to
     * onRepairRequestClick.
     */
    private val adapter by lazy {
        RepairRequestItemAdapter { entity, btn -> onRepairRequestClick(entity, btn) }
    }

    override val menuProvider = menuProvider(
        R.menu.toolbar_frag_machine_service,
        onPrepareMenu = {
            it.findItem(R.id.btnAdd)?.isVisible = isPhone
        },
        onMenuItemSelected = {
            if (it.itemId == R.id.btnAdd) {
                // A null entity opens the sheet for a new request on the current machine instance.
                openBottomSheet(null)
                true
            } else false
        }
    )

    override fun FragMachineServiceBinding.setupGUI() {
        val emptyAdapter = EmptyAdapter()
        // The placeholder comes first, so when visible it sits above any items; the empty listener
        // toggles it from the item adapter's empty state.
        serviceRecycler.adapter = ConcatAdapter(emptyAdapter, adapter)
        adapter.addOnEmptyListener { emptyAdapter.setVisible(it) }
        refresh.setOnRefreshListener {
            launchWhenViewCreated {
                viewModel.performRepairRequestItemSync()
            }
        }

        // Safe call because the binding field is nullable, so some layout variant lacks this
        // button.
        btnCreateRequest?.setOnClickListener {
            openBottomSheet(null)
        }

        collectLatestWithViewLifecycle(viewModel.serviceFlow) { list ->
            adapter.submitData(list)
        }

        // The spinner follows the sync flow, so it also clears when a sync ends.
        collectLatestWithViewLifecycle(viewModel.repairRequestItemSyncFlow) { syncing ->
            refresh.isRefreshing = syncing
        }
    }

    private fun onRepairRequestClick(
        entity: RepairRequestItemEntityWithMachineInstance,
        btn: RepairRequestItemAdapter.ButtonType
    ) {
        // Button types other than Delete and Edit do nothing.
        when (btn) {
            RepairRequestItemAdapter.ButtonType.Delete -> {
                askDelete(entity.repairRequestItem)
            }
            RepairRequestItemAdapter.ButtonType.Edit -> {
                openBottomSheet(entity)
            }
            else -> Unit
        }
    }

    private fun askDelete(repairRequestItem: RepairRequestItemEntity) {
        showMaterialAlertDialog(R.style.ThemeOverlay_App_MaterialAlertDialog_PositiveRed) {
            setTitle(getString(R.string.delete_service_request))
            setMessage(getString(R.string.delete_service_request_lbl))
            setPositiveButton(getString(R.string.delete_request)) { _, _ ->
                performDelete(repairRequestItem)
            }
            // A null listener means Back only dismisses the dialog without deleting.
            setNegativeButton(getString(R.string.back), null)
        }
    }

    private fun performDelete(repairRequestItem: RepairRequestItemEntity) {
        launchWhenViewCreated {
            // Shows a progress dialog while the item is deleted
            Progress(this@FragMachineService) {
                repairViewModel.deleteRepairRequestItem(repairRequestItem)
            }
        }
    }

    private fun openBottomSheet(entity: RepairRequestItemEntityWithMachineInstance?) {
        launchWhenViewCreated {
            // Editing uses the row's own machine instance. Creating asks the view model instead,
            // and if that yields null the sheet is not opened.
            val machineInstance = (if (entity != null) entity.machineInstance else viewModel.getMachineInstance()?.instance)
                ?: return@launchWhenViewCreated
            // The third argument is null when creating and the row's id when editing.
            val args = BottomSheetServiceAssignmentArgs(machineInstance.name, machineInstance.id, entity?.id)
            navigate(R.id.bottomSheetServiceAssignment, args.toBundle())
        }
    }
}
