package com.torsanex.dsa.ui

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.torsanex.dsa.R
import com.torsanex.dsa.database.MaintenanceOptionEntityWithTicketAndTemplate
import com.torsanex.dsa.database.MaintenanceProtocolEntity
import com.torsanex.dsa.database.MaintenanceTicketEntity
import com.torsanex.dsa.database.MaintenanceTicketEntityWithTemplateAndProtocol
import com.torsanex.dsa.databinding.FragMaintenancePageBinding
import com.torsanex.dsa.model.MaintenancePageType
import com.torsanex.dsa.model.TicketState
import com.torsanex.dsa.network.models.Account
import com.torsanex.dsa.network.models.AccountPaginated
import com.torsanex.dsa.ui.adapter.EmptyAdapter
import com.torsanex.dsa.ui.adapter.MaintenanceOptionAdapter
import com.torsanex.dsa.ui.adapter.MaintenanceProtocolAdapter
import com.torsanex.dsa.ui.adapter.MaintenanceTicketAdapter
import com.torsanex.dsa.ui.utils.setRejectStyle
import com.torsanex.dsa.utils.canAssignTask
import com.torsanex.dsa.utils.extractFileNameFromUrl
import com.torsanex.dsa.utils.findNavRoot
import com.torsanex.dsa.utils.showFile
import com.torsanex.dsa.utils.snackError
import com.torsanex.dsa.viewmodel.MaintenancePageViewModel
import com.torsanex.dsa.viewmodel.MaintenanceViewModel
import com.google.android.material.snackbar.Snackbar
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.argument
import com.alretia.kaiteki.bundle
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.recyclerview.addOnEmptyListener
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragMaintenancePage : Hilt_FragMaintenancePage<FragMaintenancePageBinding>(FragMaintenancePageBinding::inflate) {

    internal val maintenanceViewModel by viewModels<MaintenanceViewModel>(
        ownerProducer = {
            requireParentFragment()
        }
    )
    private val viewModel by viewModels<MaintenancePageViewModel>()

    private val maintenanceTicketAdapter: MaintenanceTicketAdapter by lazy {
        MaintenanceTicketAdapter(
            listener = { type, ticket ->
                onMaintenanceTicketClick(type, ticket)
            },
            canAssign = viewModel.role?.canAssignTask() ?: false,
        )
    }

    private val maintenanceOptionAdapter: MaintenanceOptionAdapter by lazy {
        MaintenanceOptionAdapter(
            listener = { option, type ->
                onMaintenanceClick(option, type)
            }
        )
    }

    private val maintenanceProtocolAdapter: MaintenanceProtocolAdapter by lazy {
        MaintenanceProtocolAdapter(
            listener = { protocol ->
                onProtocolClick(protocol)
            }
        )
    }

    override fun FragMaintenancePageBinding.setupGUI() {
        val emptyAdapter = EmptyAdapter()
        when (type) {
            MaintenancePageType.Task -> {
                maintenanceRecycler.adapter = ConcatAdapter(emptyAdapter, maintenanceTicketAdapter)
                maintenanceTicketAdapter.addOnEmptyListener(emptyAdapter.emptyStateListener)
                collectLatestWithViewLifecycle(maintenanceViewModel.ticketRefreshingFlow) {
                    refresh.isRefreshing = it
                }
                collectLatestWithViewLifecycle(viewModel.ticketFlow) {
                    maintenanceTicketAdapter.submitData(it)
                }
                findNavRoot()?.setFragmentResultListener(FragExecuteMaintenance.RESULT_PERFORM_REFRESH) { _, _ ->
                    launchWhenViewCreated {
                        maintenanceViewModel.performTicketSync()
                    }
                }
            }

            MaintenancePageType.Maintenance -> {
                maintenanceRecycler.adapter = ConcatAdapter(emptyAdapter, maintenanceOptionAdapter)
                maintenanceOptionAdapter.addOnEmptyListener(emptyAdapter.emptyStateListener)
                collectLatestWithViewLifecycle(maintenanceViewModel.maintenanceOptionsRefreshingFlow) {
                    refresh.isRefreshing = it
                }
                collectLatestWithViewLifecycle(viewModel.maintenanceOptionFlow) {
                    maintenanceOptionAdapter.submitData(it)
                }
                // One listener per key: this one replaces the Task page's, so it syncs the tickets too.
                findNavRoot()?.setFragmentResultListener(FragExecuteMaintenance.RESULT_PERFORM_REFRESH) { _, _ ->
                    launchWhenViewCreated {
                        maintenanceViewModel.performTicketSync()
                        maintenanceViewModel.performMaintenanceOptionSync()
                    }
                }
                findNavRoot()?.setFragmentResultListener(BottomSheetRequestMaintenance.RESULT_REQUEST_MAINTENANCE) { _, _ ->
                    launchWhenViewCreated {
                        maintenanceViewModel.performTicketSync()
                    }
                }

            }

            MaintenancePageType.History -> {
                maintenanceRecycler.adapter = ConcatAdapter(emptyAdapter, maintenanceProtocolAdapter)
                maintenanceProtocolAdapter.addOnEmptyListener(emptyAdapter.emptyStateListener)
                collectLatestWithViewLifecycle(maintenanceViewModel.repairRequestRefreshingFlow) {
                    refresh.isRefreshing = it
                }
                collectLatestWithViewLifecycle(viewModel.protocolFlow) {
                    maintenanceProtocolAdapter.submitData(it)
                }
            }
        }
        requireParentFragment().setFragmentResultListener(BottomSheetAssignUser.REQUEST_KEY) { _, _ ->
            launchWhenViewCreated {
                maintenanceViewModel.performTicketSync()
            }
        }
        refresh.setOnRefreshListener {
            launchWhenViewCreated {
                maintenanceViewModel.performTicketSync()
                maintenanceViewModel.performMaintenanceOptionSync()
            }
        }
    }


    internal val type: MaintenancePageType by argument(ARG_TYPE, MaintenancePageType.Maintenance)

    internal fun onMaintenanceClick(entity: MaintenanceOptionEntityWithTicketAndTemplate, buttonType: MaintenanceOptionAdapter.ButtonType) {
        when (buttonType) {
            MaintenanceOptionAdapter.ButtonType.Edit -> {
                navigate(R.id.bottomSheetRequestMaintenance, BottomSheetRequestMaintenanceArgs(
                    true,
                    entity.option.maintenanceTemplateId,
                    entity.option.machineInstanceId
                ).toBundle())
            }

            MaintenanceOptionAdapter.ButtonType.Add -> {
                navigate(R.id.bottomSheetRequestMaintenance, BottomSheetRequestMaintenanceArgs(
                    false,
                    entity.option.maintenanceTemplateId,
                    entity.option.machineInstanceId
                ).toBundle())
            }

            MaintenanceOptionAdapter.ButtonType.Delete -> {
                performDelete(entity)
            }
        }
    }

    private fun performDelete(entity: MaintenanceOptionEntityWithTicketAndTemplate) {
        launchWhenViewCreated {
            val deleteResult = Progress(childFragmentManager) {
                viewModel.deleteControlRequest(entity)
            }
            if (deleteResult is RetrofitResource.NoSuccess || deleteResult is RetrofitResource.Error) {
                snackError(deleteResult)
            }
        }
    }

    internal fun onProtocolClick(protocolEntity: MaintenanceProtocolEntity) {
        launchWhenViewCreated {
            val file = Progress(childFragmentManager) {
                protocolEntity.pdfUrl?.let { viewModel.prepareMaintenanceProtocolPDF(protocolEntity.id, it) }
            }
            if (file?.isSuccess == true) {
                val f = file.getOrThrow()
                parentFragment?.showFile(false, f.second, "application/pdf")
            }
            if (file?.exceptionOrNull() != null) {
                snackBar(getString(R.string.error_while_loading_label))
            }
        }
    }

    internal fun onMaintenanceTicketClick(type: MaintenanceTicketAdapter.ButtonType, maintenanceTicketEntityWithTemplateAndProtocol: MaintenanceTicketEntityWithTemplateAndProtocol) {
        val maintenanceTicket = maintenanceTicketEntityWithTemplateAndProtocol.maintenanceTicket
        val template = maintenanceTicketEntityWithTemplateAndProtocol.template
        val protocol = maintenanceTicketEntityWithTemplateAndProtocol.protocol
        when (type) {
            MaintenanceTicketAdapter.ButtonType.Image -> {
                onImageClick(maintenanceTicket)
            }

            MaintenanceTicketAdapter.ButtonType.Video -> {
                onVideoClick(maintenanceTicket)
            }

            MaintenanceTicketAdapter.ButtonType.Document -> {
                onDocumentClick(protocol ?: return)
            }

            MaintenanceTicketAdapter.ButtonType.Decline -> {
                onDeclineClick(maintenanceTicketEntityWithTemplateAndProtocol)
            }

            MaintenanceTicketAdapter.ButtonType.Accept -> {
                onAcceptClick(maintenanceTicket.id, protocol?.id)
            }

            MaintenanceTicketAdapter.ButtonType.StartMaintenance -> {
                onStartMaintenanceClick(
                    template?.id ?: return,
                    maintenanceTicket.machineInstanceId ?: return,
                    protocol?.rejectionReason ?: "",
                    maintenanceTicketEntityWithTemplateAndProtocol.machineInstance?.posNo ?: ""
                )
            }

            MaintenanceTicketAdapter.ButtonType.Assign -> {
                navigate(R.id.bottomSheetAssignUser, BottomSheetAssignUserArgs(maintenanceTicket.machineInstanceId ?: return, template?.id ?: return).toBundle())
            }

            else -> {}
        }
    }

    private fun onImageClick(ticket: MaintenanceTicketEntity) {
        val imageUrl = ticket.imageSrc ?: return

        val title = imageUrl.extractFileNameFromUrl()

        navigate(R.id.fragImage, FragImageArgs(title, imageUrl).toBundle())
    }

    private fun onVideoClick(ticket: MaintenanceTicketEntity) {
        val videoUrl = ticket.videoSrc ?: return

        navigate(R.id.acVideoPlayer, AcVideoPlayerArgs(videoUrl).toBundle())
    }

    private fun onDocumentClick(protocol: MaintenanceProtocolEntity) {
        val id = protocol.id
        val pdfUrl = protocol.pdfUrl ?: return
        launchWhenViewCreated {
            val result = Progress(childFragmentManager) {
                viewModel.prepareMaintenanceProtocolPDF(id, pdfUrl)
            }
            if (result.isSuccess) {
                val f = result.getOrThrow()
                parentFragment?.showFile(false, f.second, "application/pdf")
            }
            if (result.exceptionOrNull() != null) {
                snackBar(getString(R.string.error_while_loading_label))
            }
        }
    }

    private fun onDeclineClick(ticket: MaintenanceTicketEntityWithTemplateAndProtocol) {
        launchWhenViewCreated {
            val getAccountsResult = Progress(childFragmentManager) {
                viewModel.getMyAccounts()
            }
            if (getAccountsResult is RetrofitResource.NoSuccess || getAccountsResult is RetrofitResource.Error) {
                snackError(getAccountsResult)
            }
            if (getAccountsResult is RetrofitResource.Success<AccountPaginated>) {
                val list = getAccountsResult.data?.data ?: return@launchWhenViewCreated
                showDeclineDialog(ticket, list, ticket.maintenanceTicket.assignedBy)
            }

        }
    }

    private fun showDeclineDialog(targetTicket: MaintenanceTicketEntityWithTemplateAndProtocol, accounts: List<Account>, currentAssignee: String?) {
        if (targetTicket.ticketState == TicketState.ApprovalRequired) {
            showMaterialAlertDialog(R.style.ThemeOverlay_App_MaterialAlertDialog_PositiveRed) {
                setTitle(R.string.decline_request)
                setMessage(R.string.decline_request_message)
                setNegativeButton(R.string.back, null)
                setPositiveButton(R.string.decline) { _, _ ->
                    performDecline(targetTicket)
                }
            }
        } else {
            var reason = ""
            var reassign = false
            var selectedAccount: Account? = null
            showMaterialAlertDialog(R.style.ThemeOverlay_App_MaterialAlertDialog_PositiveRed) {
                setTitle(getString(R.string.reject_maintenance))
                setMessage(getString(R.string.reject_maintenance_lbl))
                setRejectStyle(
                    hint = getString(R.string.comment),
                    preselection = currentAssignee,
                    selectors = accounts,
                    onTextChanged = { r ->
                        reason = r
                    },
                    onItemSelected = { picked ->
                        selectedAccount = picked
                    },
                    onReassignChanged = { re ->
                        reassign = re
                    }
                )
                setPositiveButton(getString(R.string.reject_maintenance)) { _, _ ->
                    performDecline(targetTicket, reason, reassign, if (selectedAccount != null && reassign) selectedAccount else null)
                }
                setNegativeButton(getString(R.string.back), null)
            }
        }

    }

    private fun performDecline(ticket: MaintenanceTicketEntityWithTemplateAndProtocol) {
        launchWhenViewCreated {
            val declineResult = Progress(childFragmentManager) {
                viewModel.rejectMaintenanceTicket(ticket)
            }
            if (declineResult is RetrofitResource.NoSuccess || declineResult is RetrofitResource.Error) {
                snackError(declineResult)
            }
            if (declineResult is RetrofitResource.Success) {
                maintenanceViewModel.performTicketSync()
            }
        }
    }

    private fun performDecline(ticket: MaintenanceTicketEntityWithTemplateAndProtocol, reason: String, reassign: Boolean, reassignTo: Account?) {
        if (reassign && reassignTo == null) {
            snackBar(getString(R.string.snack_reassign_error)) {
                duration = Snackbar.LENGTH_LONG
            }
            return
        }

        launchWhenViewCreated {
            val declineResult = Progress(childFragmentManager) {
                viewModel.rejectMaintenanceTicket(ticket.maintenanceTicket, ticket.protocol ?: return@launchWhenViewCreated, reason, reassignTo)
            }
            if (declineResult is RetrofitResource.NoSuccess || declineResult is RetrofitResource.Error) {
                snackError(declineResult)
            }
            if (declineResult is RetrofitResource.Success) {
                maintenanceViewModel.performTicketSync()
            }
        }
    }

    private fun onAcceptClick(ticketId: String, protocolId: String?) {
        launchWhenViewCreated {
            val acceptResult = Progress(childFragmentManager) {
                viewModel.acceptMaintenanceProtocolOrTicket(ticketId, protocolId)
            }
            if (acceptResult is RetrofitResource.NoSuccess || acceptResult is RetrofitResource.Error) {
                snackError(acceptResult)
            }
            if (acceptResult is RetrofitResource.Success<Unit>) {
                maintenanceViewModel.performTicketSync()
            }
        }
    }

    private fun onStartMaintenanceClick(templateId: String, machineInstanceId: String, comment: String, posNo: String) {
        launchWhenViewCreated {
            val warningsCount = viewModel.getWarningsCount(templateId)
            if (warningsCount != 0) {
                val args = DlgStartMaintenanceArgs(templateId, comment, posNo, machineInstanceId)
                navigate(R.id.dlgStartMaintenance, args.toBundle())
            } else {
                val title = getString(R.string.maintenance) + " - " + posNo
                val args = FragExecuteMaintenanceArgs(title, templateId, machineInstanceId)
                navigate(R.id.fragExecuteMaintenance, args.toBundle())
            }
        }
    }

    companion object {

        private const val ARG_TYPE = "type"

        const val ARG_MACHINE_INSTANCE_ID = "machine.instance.id"

        fun makeInstance(type: MaintenancePageType, machineInstanceId: String): FragMaintenancePage {
            return FragMaintenancePage().apply {
                arguments = bundle {
                    putSerializable(ARG_TYPE, type)
                    putString(ARG_MACHINE_INSTANCE_ID, machineInstanceId)
                }
            }
        }
    }
}
