/*
 * Drives the home screen: it wires buttons to navigation destinations, shows live badge counts
 * from DashboardViewModel, fills in the account name, company and profile picture, and starts a
 * data sync. setupGUI builds the content bindings first, then registers the back callback and
 * shows account data. run chooses between a one-time first-start sync, guarded by a flag in the
 * activity-scoped MainViewModel, and a regular sync. Two buttons launch one shared barcode
 * contract, and its result is looked up as a machine serial number.
 */
package com.torsanex.dsa.ui

import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.launch
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import coil.load
import com.torsanex.dsa.R
import com.torsanex.dsa.database.dao.GlobalDao
import com.torsanex.dsa.databinding.FragDashboardBinding
import com.torsanex.dsa.databinding.FragDashboardContentBinding
import com.torsanex.dsa.model.LegalType
import com.torsanex.dsa.model.MachinePreselection
import com.torsanex.dsa.model.SupportPreselection
import com.torsanex.dsa.utils.errorStyle
import com.torsanex.dsa.utils.getFullName
import com.torsanex.dsa.utils.isPhone
import com.torsanex.dsa.utils.orFallback
import com.torsanex.dsa.utils.workInProgress
import com.torsanex.dsa.view.CountDrawable
import com.torsanex.dsa.viewmodel.DashboardViewModel
import com.torsanex.dsa.viewmodel.MainViewModel
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.progress
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.snackBar
import com.alretia.kaiteki.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.launch
import logcat.logcat

@AndroidEntryPoint
class FragDashboard : Hilt_FragDashboard<FragDashboardBinding>(FragDashboardBinding::inflate) {
    override fun FragDashboardBinding.setupGUI() {
        content.setupGUI()

        // Binding the callback to viewLifecycleOwner removes it when this view is destroyed, so a
        // recreated view does not stack a second registration.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backListener)

        content.setAccountData()
    }

    /**
     * The callback is created disabled and nothing here enables it, so the dispatcher skips it and
     * back works normally; once enabled, handleOnBackPressed would swallow every back press.
     */
    private val backListener = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = Unit
    }

    override fun run() {
        if (mainViewModel.firstRun) {
            logcat { ">>> perform First Start Sync" }
            viewLifecycleScope.launch {
                Progress(this@FragDashboard) {
                    viewModel.performFirstStartSync()
                }
                // The flag is cleared only after the sync block returns; if the coroutine is
                // cancelled or the block throws first, firstRun stays true and the next run
                // repeats the first-start sync. Because the flag lives in the activity-scoped view
                // model, it outlives this fragment's view.
                mainViewModel.firstRun = false
            }
        } else {
            logcat { ">>> perform Basic Sync" }
            viewModel.performSync()
        }
    }

    @Inject
    lateinit var globalDao: GlobalDao

    private fun FragDashboardContentBinding.setupGUI() {
        btnBell.setOnClickListener {
            navigate(R.id.bottomSheetDashboardTasks)
            // Records when the task sheet was opened, right after navigating to it.
            viewModel.tasksLastOpened = OffsetDateTime.now()
        }

        viewModel.taskAmount
            .collectLatestWithViewLifecycle { taskCount ->
                logcat { "setting task amount to : $taskCount" }
                val bell = ContextCompat.getDrawable(
                    requireContext(),
                    com.onesignal.R.drawable.ic_os_notification_fallback_white_24dp
                )
                // 0 tasks shows the plain bell, 42 shows a "42" badge and 150 shows "+", which
                // keeps the badge to at most two characters.
                val count = when {
                    taskCount == 0L -> null
                    taskCount < 100L -> CountDrawable(
                        requireContext(),
                        "$taskCount",
                        R.color.red,
                        android.R.color.transparent,
                        R.color.white
                    )
                    else -> CountDrawable(
                        requireContext(),
                        "+",
                        R.color.red,
                        android.R.color.transparent,
                        R.color.white
                    )
                }
                btnBell.setImageDrawable(
                    count?.let {
                        // Layer 0 is the bell and layer 1 the badge, so gravity index 1 pins the
                        // count to the bell's top end corner.
                        LayerDrawable(arrayOf(bell, it)).apply {
                            setLayerGravity(1, Gravity.END or Gravity.TOP)
                        }
                    } ?: bell
                )
            }

        // The end icon of the quick start button opens the scanner, while a tap on the button
        // itself, set further down, opens the unfiltered machine list.
        btnQuickStart.setOnEndIconListener {
            barcodeContract.launch()
        }
        // btnScan is nullable in the binding because some layout variants lack it; there the safe
        // call simply skips the listener.
        btnScan?.setOnClickListener {
            barcodeContract.launch()
        }
        btnUpdateData.setOnClickListener {
            navigate(R.id.dlgSuperSync)
        }

        btnMenu.setOnClickListener {
            navigate(R.id.dlgDashboardDrawer)
        }

        btnQuickStart.setOnClickListener {
            navigate(
                R.id.fragMachineList,
                FragMachineListArgs(MachinePreselection.None).toBundle()
            )
        }

        btnMaintenance.setOnClickListener {
            navigate(
                R.id.fragMachineList,
                FragMachineListArgs(MachinePreselection.Maintenance).toBundle()
            )
        }

        btnService.setOnClickListener {
            navigate(R.id.fragService)
        }

        btnSpareParts.setOnClickListener {
            navigate(
                R.id.fragMachineList,
                FragMachineListArgs(MachinePreselection.SpareParts).toBundle()
            )
        }

        btnDocuments.setOnClickListener {
            navigate(R.id.fragDocuments)
        }

        ivProfilePic.setOnClickListener {
            navigate(R.id.fragProfile)
        }

        btnSelfService.setOnClickListener {
            navigate(R.id.fragSelfService)
        }

        btnPerformanceMonitoring.setOnClickListener {
            navigate(
                R.id.fragMachineList,
                FragMachineListArgs(MachinePreselection.PerformanceMonitoring).toBundle()
            )
        }

        btnAcademy.setOnClickListener {
            workInProgress()
        }

        btnFeedback.setOnClickListener {
            workInProgress()
        }

        viewModel.taskAndMaintenanceAmount.collectLatestWithViewLifecycle {
            // A count of 0 hides the label, and any other value, e.g. 7, is shown as "7".
            btnMaintenance.label =
                when (it) {
                    0L -> null
                    else -> it.toString()
                }
        }

        viewModel.repairRequestBadgeAmount.collectLatestWithViewLifecycle {
            btnService.label =
                when (it) {
                    0L -> null
                    else -> it.toString()
                }
        }

        // Long press on the dashboard clears all local tables after confirmation
        root.setOnLongClickListener {
            showMaterialAlertDialog {
                setMessage("Clear all local data?")
                // The tables are cleared in a coroutine only when OK is tapped; cancel just closes
                // the dialog.
                setPositiveButton(android.R.string.ok) { _, _ ->
                    launchWhenViewCreated {
                        globalDao.clearTables()
                    }
                }
                setNegativeButton(android.R.string.cancel, null)
            }
            // Returning true consumes the long press so no other long-click handling runs.
            true
        }
    }

    private fun FragDashboardContentBinding.setAccountData() {
        // With no account, the name, picture URL and company all become null, leaving the views
        // empty.
        tvFullName?.text = viewModel.account?.getFullName()
        ivProfilePic.load(viewModel.account?.profileImageUrl) {
            progress(ivProfilePic)
        }
        tvCompany?.text = viewModel.account?.company?.name
    }

    /**
     * On phones this opens the legal page titled from legalType. On other devices it opens the
     * support screen with the preselection instead, and legalType is not used there.
     */
    private fun navigateLegalConditional(legalType: LegalType, preselection: SupportPreselection) {
        if (isPhone) {
            navigate(
                R.id.fragLegal, FragLegalArgs(
                    title = getString(legalType.titleRes),
                    type = legalType
                ).toBundle()
            )
        } else {
            navigate(R.id.fragSupport, FragSupportArgs(preselection).toBundle())
        }
    }

    private val viewModel: DashboardViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * The contract is registered as a property initializer because activity result launchers must
     * be registered while the fragment is being created, not later in a click handler.
     */
    private val barcodeContract = registerForActivityResult(AcBarcodeScanner.Contract()) { code ->
        code ?: return@registerForActivityResult
        launchWhenViewCreated {
            // When a machine matches the serial number, its details open preselected to
            // Maintenance, with fallbacks for a missing name or serial; otherwise an error-styled
            // snackbar reports that no machine was found.
            viewModel.getMachineInstanceForSerialNumber(code)?.let {
                navigate(
                    R.id.fragMachineDetails,
                    FragMachineDetailsArgs(
                        machineInstanceId = it.id,
                        preselection = MachinePreselection.Maintenance,
                        title = it.instance.displayName.orFallback(),
                        serialNo = it.instance.serialNo.orFallback()
                    ).toBundle()
                )
            } ?: snackBar(R.string.snack_machine_not_found) {
                errorStyle()
            }
        }
    }
}
