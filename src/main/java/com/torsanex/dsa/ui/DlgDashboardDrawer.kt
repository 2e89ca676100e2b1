/*
 * Drawer dialog fragment that binds every menu button to a navigation action or a view-model call.
 * The machine-related buttons all open one machine list destination and differ only in the
 * MachinePreselection packed into FragMachineListArgs. The three legal buttons likewise share one
 * legal destination, passing a LegalType together with its resolved title. The view model supplies
 * the account for the profile picture and handles logout.
 */
package com.torsanex.dsa.ui

import coil.load
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.DlgDashboardDrawerBinding
import com.torsanex.dsa.model.LegalType
import com.torsanex.dsa.model.MachinePreselection
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.progress
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.viewModels

@AndroidEntryPoint
class DlgDashboardDrawer :
    Hilt_DlgDashboardDrawer<DlgDashboardDrawerBinding>(DlgDashboardDrawerBinding::inflate) {
    private val viewModel: DashboardDrawerViewModel by viewModels()
    override fun DlgDashboardDrawerBinding.setupGUI() {
        btnCloseDrawer.setOnClickListener {
            popBackStack()
        }

        // getAccount may return null; the safe call then passes null to load instead of throwing.
        val url = viewModel.getAccount()?.profileImageUrl
        ivProfilePic.load(url) {
            progress(ivProfilePic)
        }
        ivProfilePic.setOnClickListener {
            navigate(R.id.fragProfile)
        }


        btnUpdateData.setOnClickListener {
            viewModel.performSync()
        }

        btnMachines.setOnClickListener {
            // The bundle from the generated args class carries the preselection, so the list
            // screen learns which section was picked without any shared state.
            val args = FragMachineListArgs(preselection = MachinePreselection.None)
            navigate(R.id.fragMachineList, args.toBundle())
        }
        btnMaintenance.setOnClickListener {
            val args = FragMachineListArgs(preselection = MachinePreselection.Maintenance)
            navigate(R.id.fragMachineList, args.toBundle())
        }
        btnSpareParts.setOnClickListener {
            val args = FragMachineListArgs(preselection = MachinePreselection.SpareParts)
            navigate(R.id.fragMachineList, args.toBundle())
        }
        btnService.setOnClickListener {
            navigate(R.id.fragService)
        }
        btnProfile.setOnClickListener {
            navigate(R.id.fragProfile)
        }

        btnPerformanceMonitoring.setOnClickListener {
            val args = FragMachineListArgs(preselection = MachinePreselection.PerformanceMonitoring)
            navigate(R.id.fragMachineList, args.toBundle())
        }

        btnSelfService.setOnClickListener { navigate(R.id.fragSelfService) }

        btnTerms.setOnClickListener {
            // The title string is resolved here from the type's titleRes, so the legal screen
            // receives ready display text alongside the LegalType.
            val args = FragLegalArgs(
                getString(LegalType.Terms.titleRes),
                LegalType.Terms
            )
            navigate(R.id.fragLegal, args.toBundle())
        }

        btnImprint.setOnClickListener {
            val args = FragLegalArgs(
                getString(LegalType.Imprint.titleRes),
                LegalType.Imprint
            )
            navigate(R.id.fragLegal, args.toBundle())
        }


        btnPrivacy.setOnClickListener {
            val args = FragLegalArgs(
                getString(LegalType.Privacy.titleRes),
                LegalType.Privacy
            )
            navigate(R.id.fragLegal, args.toBundle())
        }

        btnUpdateData.setOnClickListener {
            navigate(R.id.dlgSuperSync)
        }

        btnDocuments.setOnClickListener {
            navigate(R.id.fragDocuments)
        }

        btnLogout.setOnClickListener {
            // The coroutine is tied to this fragment's view, so logout and the navigation after it
            // run in sequence inside one scope.
            launchWhenViewCreated {
                // shows a progress dialog while logging out
                Progress(childFragmentManager) {
                    viewModel.logout()
                }
                // Runs only after the Progress block has finished, so the login screen opens once
                // logout has been called.
                navigate(R.id.fragLogin)
            }
        }
    }
}
