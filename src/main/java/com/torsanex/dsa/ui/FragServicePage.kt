/*
 * Shows one of three service lists, picked by the type argument: machine instances, open repair
 * request items, or past repair requests. setupGUI builds the list for that type from an
 * EmptyAdapter placed in front of the data adapter, a paging flow from a view model and a sync
 * flow that drives the pull-to-refresh spinner. A pull to refresh waits until that same sync flow
 * reports false before reloading. Item actions either navigate with generated argument bundles or
 * run a view-model call inside Progress and report the outcome by snackbar, dialog or file viewer.
 * Deleting an item and sending a request each need a confirmation dialog first.
 */
package com.torsanex.dsa.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsanex.dsa.R
import com.torsanex.dsa.database.MachineInstanceWithMachineView
import com.torsanex.dsa.database.RepairRequestEntity
import com.torsanex.dsa.database.RepairRequestItemEntity
import com.torsanex.dsa.database.RepairRequestItemEntityWithMachineInstance
import com.torsanex.dsa.databinding.FragServicePageBinding
import com.torsanex.dsa.model.MachinePreselection
import com.torsanex.dsa.model.SendRepairRequestResult
import com.torsanex.dsa.model.ServicePageType
import com.torsanex.dsa.ui.adapter.EmptyAdapter
import com.torsanex.dsa.ui.adapter.MachineAdapter
import com.torsanex.dsa.ui.adapter.RepairRequestAdapter
import com.torsanex.dsa.ui.adapter.RepairRequestItemAdapter
import com.torsanex.dsa.utils.isPhone
import com.torsanex.dsa.utils.isServiceRequestAllowed
import com.torsanex.dsa.utils.isTablet
import com.torsanex.dsa.utils.orFallback
import com.torsanex.dsa.utils.showFile
import com.torsanex.dsa.utils.snackError
import com.torsanex.dsa.viewmodel.MachineListViewModel
import com.torsanex.dsa.viewmodel.RepairRequestViewModel
import com.torsanex.dsa.viewmodel.ServicePageViewModel
import com.alretia.kaiteki.argument
import com.alretia.kaiteki.findMenuHost
import com.alretia.kaiteki.get
import com.alretia.kaiteki.menuProvider
import com.alretia.kaiteki.onClick
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.bundle
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.recyclerview.addOnEmptyListener
import com.alretia.kaiteki.recyclerview.layout.AutofitLayoutManager
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

@AndroidEntryPoint
class FragServicePage : Hilt_FragServicePage<FragServicePageBinding>(FragServicePageBinding::inflate) {

    companion object {
        const val ARG_TYPE = "type"

        /**
         * The type is stored as a Serializable under ARG_TYPE, which is the key the type property
         * reads back.
         */
        fun makeInstance(type: ServicePageType): FragServicePage {
            val instance = FragServicePage()
            instance.arguments = bundle {
                putSerializable(ARG_TYPE, type)
            }
            return instance
        }
    }

    /**
     * Read from the arguments under ARG_TYPE, with Machines passed as the default value.
     */
    internal val type: ServicePageType by argument(ARG_TYPE, ServicePageType.Machines)

    /**
     * All three view models are scoped to this fragment through viewModels(), so they outlive view
     * recreation but not the fragment.
     */
    internal val machineViewModel: MachineListViewModel by viewModels()
    internal val serviceViewModel: ServicePageViewModel by viewModels()
    private val repairViewModel: RepairRequestViewModel by viewModels()

    /**
     * The adapters are lazy fields of the fragment, so the same instances are attached again each
     * time setupGUI runs for a new view.
     */
    private val machineAdapter by lazy {
        MachineAdapter(
            listener = ::machineClick,
            preselection = MachinePreselection.Service
        )
    }

    private val repairRequestItemAdapter by lazy {
        RepairRequestItemAdapter(::onRepairRequestClick)
    }

    private val repairRequestAdapter by lazy {
        RepairRequestAdapter(::onProtocolClick)
    }

    /**
     * This provider is registered only for the Requests page on phones. The send item is hidden
     * unless the account role allows service requests; a null role also hides it, because the
     * check compares with true.
     */
    private val menuProvider: MenuProvider = menuProvider(
        R.menu.toolbar_service_request,
        onPrepareMenu = { menu ->
            menu[R.id.btnSendOrder]?.isVisible = serviceViewModel.accountRole?.isServiceRequestAllowed() == true
        },
        onMenuItemSelected = { item ->
            when (item.itemId) {
                // Returning true marks the click as handled; any other item id returns false so
                // other menu providers can handle it.
                R.id.btnSendOrder -> {
                    askSendOrder()
                    true
                }
                else -> false
            }
        }
    )

    override fun FragServicePageBinding.setupGUI() {
        // Each branch puts emptyAdapter before the data adapter in a ConcatAdapter, and the data
        // adapter's empty listener toggles it. The empty view therefore appears at the top of the
        // list.
        val emptyAdapter = EmptyAdapter()
        when (type) {
            ServicePageType.Machines -> {
                machineViewModel.setPreselection(MachinePreselection.Service)
                // tabletGroup and btnSendAssignment are nullable binding fields, so those views
                // exist only in some layout variants; the safe calls skip them where they are
                // absent.
                tabletGroup?.isGone = true
                searchGroup.isVisible = true
                recycler.layoutManager = AutofitLayoutManager(requireContext())
                recycler.adapter = ConcatAdapter(emptyAdapter, machineAdapter)
                machineAdapter.addOnEmptyListener { emptyAdapter.setVisible(it) }
                // Only onTextChanged does work. Every keystroke replaces the view model's search
                // string with the full current text.
                edSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun afterTextChanged(s: Editable?) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        machineViewModel.currentSearchString = s.toString()
                    }
                })
                // With collectLatest semantics, a newer paging emission cancels the handling of
                // the one before it.
                collectLatestWithViewLifecycle(machineViewModel.machineFlow) {
                    machineAdapter.submitData(it)
                }
                collectLatestWithViewLifecycle(machineViewModel.machineInstanceSyncFlow) {
                    refresh.isRefreshing = it
                }
            }
            ServicePageType.Requests -> {
                if (isPhone) {
                    // Bound to viewLifecycleOwner at RESUMED, so the menu is added while the view
                    // is resumed and removed when it drops below that state.
                    findMenuHost()?.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
                }
                // On tablets the send button in tabletGroup takes the place of the toolbar menu
                // item.
                tabletGroup?.isVisible = isTablet
                btnSendAssignment?.isVisible = serviceViewModel.accountRole?.isServiceRequestAllowed() == true
                btnSendAssignment?.onClick {
                    askSendOrder()
                }
                searchGroup.isGone = true
                recycler.layoutManager = LinearLayoutManager(context)
                recycler.adapter = ConcatAdapter(emptyAdapter, repairRequestItemAdapter)
                repairRequestItemAdapter.addOnEmptyListener { emptyAdapter.setVisible(it) }
                collectLatestWithViewLifecycle(serviceViewModel.repairRequestItemsCountFlow) {
                    // The button is enabled only while at least one request item exists, for
                    // example disabled at 0 and enabled at 1.
                    btnSendAssignment?.isEnabled = it > 0L
                }
                collectLatestWithViewLifecycle(serviceViewModel.repairRequestItems) {
                    repairRequestItemAdapter.submitData(it)
                }
                collectLatestWithViewLifecycle(serviceViewModel.repairRequestItemSyncFlow) {
                    refresh.isRefreshing = it
                }
            }
            ServicePageType.History -> {
                tabletGroup?.isGone = true
                searchGroup.isGone = true
                recycler.layoutManager = LinearLayoutManager(context)
                recycler.adapter = ConcatAdapter(emptyAdapter, repairRequestAdapter)
                repairRequestAdapter.addOnEmptyListener { emptyAdapter.setVisible(it) }
                collectLatestWithViewLifecycle(serviceViewModel.repairRequests) {
                    repairRequestAdapter.submitData(it)
                }
                collectLatestWithViewLifecycle(serviceViewModel.repairRequestSyncFlow) {
                    refresh.isRefreshing = it
                }
            }
        }

        refresh.setOnRefreshListener {
            // The refresh spinner is cleared here as well as by the sync-flow collectors.
            launchWhenViewCreated {
                // Data is reloaded once the page's running sync has ended, so the two do not write
                // to the same rows at once.
                pauseSync {
                    refreshData()
                    // Runs after refreshData returns, which happens only once the loading work has
                    // finished.
                    binding.refresh.isRefreshing = false
                }
            }
        }
    }

    /**
     * Returns the same sync flow that setupGUI collects for the spinner of this page type.
     */
    private fun syncFlow() = when (type) {
        ServicePageType.Machines -> machineViewModel.machineInstanceSyncFlow
        ServicePageType.Requests -> serviceViewModel.repairRequestItemSyncFlow
        ServicePageType.History -> serviceViewModel.repairRequestSyncFlow
    }

    /** Runs [block] once no sync of this page's data is running. */
    private suspend inline fun pauseSync(block: () -> Unit) {
        // Suspends until the flow delivers its first false value. If it never delivers false,
        // block never runs.
        syncFlow().first { !it }
        block()
    }

    /**
     * coroutineScope returns only when every child started in the scope has completed. That is why
     * the caller can clear the spinner directly afterwards.
     */
    private suspend fun refreshData() = coroutineScope { FragServicePageLoadData(this@FragServicePage)(this) }

    internal fun onRepairRequestClick(entity: RepairRequestItemEntityWithMachineInstance, buttonType: RepairRequestItemAdapter.ButtonType) {
        when (buttonType) {
            RepairRequestItemAdapter.ButtonType.Edit -> openBottomSheet(entity)
            RepairRequestItemAdapter.ButtonType.Delete -> askDelete(entity.repairRequestItem)
        }
    }

    private fun openBottomSheet(entity: RepairRequestItemEntityWithMachineInstance) {
        // Items without a machine instance are ignored, so no sheet opens for them.
        val machine = entity.machineInstance ?: return
        val navArgs = BottomSheetServiceAssignmentArgs(
            title = machine.name,
            machineInstanceId = machine.id,
            repairRequestItemId = entity.id
        )
        navigate(R.id.bottomSheetServiceAssignment, navArgs.toBundle())
    }

    private fun askDelete(repairRequestItem: RepairRequestItemEntity) {
        // The delete happens only from the positive button; the negative button has a null
        // listener and just dismisses the dialog.
        showMaterialAlertDialog(R.style.ThemeOverlay_App_MaterialAlertDialog_PositiveRed) {
            setTitle(getString(R.string.delete_service_request))
            setMessage(getString(R.string.delete_service_request_lbl))
            setPositiveButton(getString(R.string.delete_request)) { _, _ ->
                performDelete(repairRequestItem)
            }
            setNegativeButton(getString(R.string.back), null)
        }
    }

    private fun performDelete(repairRequestItem: RepairRequestItemEntity) {
        launchWhenViewCreated {
            Progress(this@FragServicePage) {
                repairViewModel.deleteRepairRequestItem(repairRequestItem)
            }
        }
    }

    internal fun onProtocolClick(repairRequest: RepairRequestEntity) {
        launchWhenViewCreated {
            val result = Progress(this@FragServicePage) {
                serviceViewModel.prepareRepairRequestPDF(repairRequest.id)
            }
            // The success value is destructured into a file and a URI; only the URI and the PDF
            // MIME type are passed on. Without a parent fragment nothing is shown.
            result.onSuccess {
                val (file, uri) = it
                parentFragment?.showFile(false, uri, "application/pdf")
            }
            result.onFailure {
                snackBar(getString(R.string.error_while_loading_label))
            }
        }
    }

    internal fun machineClick(machine: MachineInstanceWithMachineView) {
        // A null mobile flag counts as not mobile.
        val mobile = machine.instance.mobile == true
        // Phones open a mobile-service or machine-service screen depending on the mobile flag.
        // Tablets always open the details screen and pass the flag along.
        if (isPhone) {
            if (mobile) {
                val navArgs = FragMobileServiceArgs(
                    instanceId = machine.instance.id,
                    title = machine.instance.serialNo.orFallback(),
                    serialNo = machine.instance.serialNo.orEmpty()
                )
                navigate(R.id.fragMobileService, navArgs.toBundle())
            } else {
                // The title joins the service label and posNo with " - ", so posNo "12" gives
                // "<service> - 12". A null posNo leaves just the label.
                val navArgs = FragMachineServiceArgs(
                    instanceId = machine.instance.id,
                    title = listOfNotNull(getString(R.string.service), machine.instance.posNo).joinToString(" - ")
                )
                navigate(R.id.fragMachineService, navArgs.toBundle())
            }
        } else {
            val navArgs = FragMachineDetailsArgs(
                machineInstanceId = machine.instance.id,
                preselection = MachinePreselection.Service,
                title = machine.instance.displayName.orEmpty(),
                serialNo = machine.instance.serialNo.orFallback(),
                isMobileMachine = mobile
            )
            navigate(R.id.fragMachineDetails, navArgs.toBundle())
        }
    }

    internal fun askSendOrder() {
        showMaterialAlertDialog {
            setTitle(getString(R.string.send_service_request))
            setMessage(getString(R.string.send_service_request_title))
            setPositiveButton(getString(R.string.send_request)) { _, _ ->
                performSendOrder()
            }
            setNegativeButton(getString(R.string.cancel), null)
        }
    }

    private fun performSendOrder() {
        launchWhenViewCreated {
            val result = Progress(this@FragServicePage) {
                serviceViewModel.sendRepairRequest()
            }
            // Error shows its message in a snackbar of up to five lines. For a network result,
            // NoSuccess or Error show an error snackbar, Success shows the confirmation dialog,
            // and any other resource state shows nothing.
            when (result) {
                is SendRepairRequestResult.Error -> snackBar(result()) {
                    setTextMaxLines(5)
                }
                is SendRepairRequestResult.NetworkResult -> {
                    val networkResponse = result()
                    if (networkResponse is RetrofitResource.NoSuccess || networkResponse is RetrofitResource.Error) {
                        snackError(networkResponse)
                    }
                    if (networkResponse is RetrofitResource.Success) {
                        showSendSuccess()
                    }
                }
            }
        }
    }

    /**
     * The confirmation has only a title and an OK button that dismisses it.
     */
    private fun showSendSuccess() {
        showMaterialAlertDialog {
            setTitle(R.string.send_service_request)
            setPositiveButton(android.R.string.ok, null)
        }
    }
}
