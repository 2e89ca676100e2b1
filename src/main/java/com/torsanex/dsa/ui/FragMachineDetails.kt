/*
 * Shows one machine instance's details and routes its feature buttons, either into a child pane or
 * to separate destinations. setupGUI runs first: when the binding has a container view, it picks
 * the initial child fragment from args.preselection. It also starts a dashboard fetch, wires the
 * buttons and loads the machine, then either fills the views through setData or leaves the screen
 * when no machine comes back. openOrNavigate and showFragment choose between replacing the child
 * in the container and navigating by destination id. A child-fragment attach listener keeps the
 * tab button of whichever child is showing marked active.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import coil.load
import com.torsanex.dsa.R
import com.torsanex.dsa.database.MachineInstanceWithMachineView
import com.torsanex.dsa.databinding.FragMachineDetailsBinding
import com.torsanex.dsa.model.MachinePreselection
import com.torsanex.dsa.network.models.GrafanaDashboardScreenSize
import com.torsanex.dsa.utils.errorStyle
import com.torsanex.dsa.utils.isPhone
import com.torsanex.dsa.utils.isTablet
import com.torsanex.dsa.utils.orFallback
import com.torsanex.dsa.utils.snackError
import com.torsanex.dsa.utils.toPrettyDate
import com.torsanex.dsa.viewmodel.MachineDetailsViewModel
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.progress
import com.alretia.kaiteki.snackBar
import com.alretia.kaiteki.viewLifecycleScope
import com.alretia.kaiteki.retrofit.RetrofitResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FragMachineDetails : Hilt_FragMachineDetails<FragMachineDetailsBinding>(FragMachineDetailsBinding::inflate) {

    /**
     * Holds the instance name, or the serial number when the name is empty. Only setData assigns
     * it, and the documents button reads it.
     */
    private lateinit var documentSearchString: String

    private val viewModel: MachineDetailsViewModel by viewModels()
    internal val args: FragMachineDetailsArgs by navArgs()

    /**
     * Every attach sets all five flags, so exactly the button matching the new child is active and
     * the rest are cleared. FragMachineService and FragMobileService share the service button.
     */
    private val childFragmentAttachListener = FragmentOnAttachListener { _, fragment ->
        binding.btnMaintenance.isActive = fragment is FragMaintenance
        binding.btnService.isActive = fragment is FragMachineService || fragment is FragMobileService
        binding.btnSpareParts.isActive = fragment is FragSpareParts
        binding.btnDocuments.isActive = fragment is FragDocuments
        binding.btnPerformance.isActive = fragment is FragPerformanceMonitoring
    }

    /**
     * A null container means this layout has no child pane; every feature button then navigates
     * instead of filling a pane.
     */
    override fun FragMachineDetailsBinding.setupGUI() {
        //tablet support
        container?.let { container ->
            initTwoPaneLayout(container)
        }

        //prepare performance monitoring
        viewLifecycleScope.launch {
            // isPhone picks the mobile-sized dashboard; any other device gets the tablet size.
            val screenSize = if (isPhone) GrafanaDashboardScreenSize.MOBILE else GrafanaDashboardScreenSize.TABLET
            // Only failures are acted on here, as an error snackbar; a success result is not used
            // in this block.
            when (val resource = viewModel.getMobileMachineWebView(screenSize)) {
                is RetrofitResource.Error, is RetrofitResource.NoSuccess -> snackError(resource)
                else -> {}
            }
        }

        //setup button navigation
        binding.btnDocuments.setOnButtonClick {
            // Blank names and serial numbers give no search string, so the tap does nothing. This
            // is set in setData, which runs after the machine loads; a tap before that does
            // nothing, because the lateinit value is not set yet.
            if (this@FragMachineDetails::documentSearchString.isInitialized && documentSearchString.isNotBlank()) {
                val args = FragFilesArgs(documentSearchString)
                navigate(R.id.fragFiles, args.toBundle())
            }
        }

        // On tablets the maintenance button shows no count labels and badgeFlow is never
        // collected.
        if (isTablet) {
            binding.btnMaintenance.labelBlue = null
            binding.btnMaintenance.labelGreen = null
        } else {
            collectLatestWithViewLifecycle(viewModel.badgeFlow) {
                // The pair's first value feeds the blue label and its second the green one; zero
                // hides a label. For example, (3, 0) shows a blue "3" and no green label.
                binding.btnMaintenance.labelBlue = if (it.first == 0L) null else it.first.toString()
                binding.btnMaintenance.labelGreen = if (it.second == 0L) null else it.second.toString()
            }
        }

        launchWhenViewCreated {
            val machine = viewModel.getMachine()
            // A null machine pops this screen off the back stack, so setData never runs with
            // missing data.
            if (machine != null) setData(machine)
            else popBackStack()
        }
    }

    private fun initTwoPaneLayout(container: FragmentContainerView) {
        // After the fragment is recreated, the restored child is already in the container, so the
        // preselection is applied only the first time.
        val current = childFragmentManager.findFragmentById(container.id)

        //if we already set the default fragment tab, skip this
        if (current == null)
            when (args.preselection) {
                // None falls through to the maintenance tab, so the pane is never left empty for
                // that value.
                MachinePreselection.None,
                MachinePreselection.Maintenance -> {
                    container.showFragment(FragMaintenanceArgs(args.machineInstanceId, getString(R.string.maintenance)).toBundle()) { FragMaintenance() }
                }

                MachinePreselection.Service ->
                    if (args.isMobileMachine) {
                        // serialNo.orFallback() fills the first serial argument with a fallback
                        // when serialNo is absent, while the raw, possibly null, value is passed
                        // as well.
                        container.showFragment(FragMobileServiceArgs(args.machineInstanceId, args.serialNo.orFallback(), args.serialNo).toBundle()) { FragMobileService() }
                    } else {
                        container.showFragment(FragMachineServiceArgs(args.machineInstanceId, getString(R.string.service)).toBundle()) { FragMachineService() }
                    }

                MachinePreselection.SpareParts -> {
                    container.showFragment(FragSparePartsArgs(args.machineInstanceId, getString(R.string.spare_parts)).toBundle()) { FragSpareParts() }
                }

                MachinePreselection.CreateMobileServiceRequest -> {
                    container.showFragment(FragMobileServiceNewArgs(args.machineInstanceId).toBundle()) { FragMobileServiceNew() }
                }

                MachinePreselection.PerformanceMonitoring -> {
                    // This second dashboard request runs separately from the one in setupGUI. The
                    // pane is filled only after it completes.
                    viewLifecycleScope.launch {
                        val dashboard = viewModel.getMobileMachineWebView(
                            if (isPhone)
                                GrafanaDashboardScreenSize.MOBILE
                            else
                                GrafanaDashboardScreenSize.TABLET
                        )

                        if (dashboard is RetrofitResource.Success) {
                            // A success with a null payload, URL or access token shows nothing and
                            // no error, so the pane stays empty.
                            dashboard.data?.let { data ->
                                val url = data.url ?: return@let
                                val accessToken = data.accessToken ?: return@let
                                container.showFragment(FragPerformanceMonitoringArgs(url, accessToken).toBundle()) { FragPerformanceMonitoring() }
                            }
                        }

                        // Only NoSuccess and Error get a snackbar. Any other resource type, or a
                        // success missing its data, is silently ignored.
                        if (dashboard is RetrofitResource.NoSuccess || dashboard is RetrofitResource.Error) {
                            snackError(dashboard)
                        }
                    }
                }
            }

        // The listener is registered only in the two-pane layout, because it is only reached when
        // a container exists.
        childFragmentManager.addFragmentOnAttachListener(childFragmentAttachListener)
        // A restored child attached before the listener existed, so the listener is called by hand
        // to mark its button active.
        current?.let {
            childFragmentAttachListener.onAttachFragment(childFragmentManager, it)
        }
    }

    /**
     * The listener writes to binding, so it is removed together with the view to stop later
     * attaches from touching a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        childFragmentManager.removeFragmentOnAttachListener(childFragmentAttachListener)
    }

    /**
     * Switches to another machine while keeping args.preselection, so the same tab opens for the
     * neighbour.
     */
    internal fun navigateToMachine(machine: MachineInstanceWithMachineView, ltr: Boolean) = navigate(
        R.id.fragMachineDetails, FragMachineDetailsArgs(
            machine.id,
            args.preselection,
            machine.instance.posNo.orFallback(),
            machine.instance.serialNo.orFallback()
        ).toBundle(), navOptions {
            // Popping this destination inclusively before pushing the new one keeps a single
            // details entry on the back stack, however many neighbours are visited.
            popUpTo(R.id.fragMachineDetails) {
                inclusive = true
            }
            anim {
                // The ltr flag picks the slide direction; the previous button passes true and the
                // next button false.
                enter = if (ltr) R.anim.switch_machine_ltr_enter else R.anim.switch_machine_rtl_enter
                exit = if (ltr) R.anim.switch_machine_ltr_exit else R.anim.switch_machine_rtl_exit
            }
        })

    private fun FragMachineDetailsBinding.setData(machineAndInstance: MachineInstanceWithMachineView) {
        val machine = machineAndInstance.machine
        val instance = machineAndInstance.instance

        // A null mobile flag counts as a stationary machine.
        val isMobile = instance.mobile == true

        binding.btnPerformance.isVisible = isMobile
        // On phones the dashboard opens as its own destination. Otherwise it goes into the
        // container, and nothing happens if there is no container. With no stored URL or token, an
        // error snackbar is shown instead.
        binding.btnPerformance.setOnButtonClick click@{
            val url = viewModel.grafanaUrl
            val accessToken = viewModel.grafanaAccessToken
            if (url != null && accessToken != null) {
                val dashboardArgs = FragPerformanceMonitoringArgs(url, accessToken).toBundle()
                if (isPhone) {
                    this@FragMachineDetails.navigate(R.id.fragPerformanceMonitoring, dashboardArgs)
                } else {
                    container?.let {
                        it.showFragment(dashboardArgs) { FragPerformanceMonitoring() }
                    }
                }
                return@click
            }

            snackBar(R.string.error_no_performance_data) { errorStyle() }
        }

        launchWhenViewCreated {
            //prev + next
            val (prev, next) = viewModel.getPreviousAndNextMachine(isMobile)

            // A missing neighbour hides its button, and no click listener is attached to it.
            binding.btnPrev.isVisible = prev != null
            binding.btnPrev.text = prev?.instance?.displayName.orFallback()
            binding.btnNext.isVisible = next != null
            binding.btnNext.text = next?.instance?.displayName.orFallback()

            if (prev != null) binding.btnPrev.setOnClickListener {
                navigateToMachine(prev, ltr = true)
            }
            if (next != null) binding.btnNext.setOnClickListener {
                navigateToMachine(next, ltr = false)
            }
        }

        //save name (or serial number) for the document search
        instance.name.ifEmpty { instance.serialNo.orEmpty() }.also { documentSearchString = it }

        //image
        viewModel.getMachineImage(machine?.id).let { image ->
            ivMachineImage.load(image?.first ?: machine?.imageUrl) { progress(ivMachineImage) }
        }

        //buttons
        binding.btnSpareParts.setOnButtonClick {
            // Inside this initializer, args still refers to the fragment's navigation arguments;
            // the local name only takes effect once it is declared.
            val args = FragSparePartsArgs(
                args.machineInstanceId,
                listOfNotNull(
                    getString(R.string.spare_parts),
                    if (isPhone) instance.displayName else null
                ).joinToString(" - ")
            ).toBundle()
            openOrNavigate(R.id.fragSpareParts, args) { FragSpareParts() }
        }
        binding.btnService.setOnButtonClick {
            if (isMobile) {
                // The first serial comes from the loaded instance, unlike the preselection path,
                // which takes it from args.
                val moArgs = FragMobileServiceArgs(args.machineInstanceId, instance.serialNo.orFallback(), args.serialNo).toBundle()
                openOrNavigate(R.id.fragMobileService, moArgs) { FragMobileService() }
            } else {
                val machArgs = FragMachineServiceArgs(
                    args.machineInstanceId,
                    listOfNotNull(
                        getString(R.string.service),
                        if (isPhone) instance.displayName else null
                    ).joinToString(" - ")
                ).toBundle()
                openOrNavigate(R.id.fragMachineService, machArgs) { FragMachineService() }
            }
        }
        binding.btnMaintenance.setOnButtonClick {
            val args = FragMaintenanceArgs(
                args.machineInstanceId,
                listOfNotNull(
                    getString(R.string.maintenance),
                    if (isPhone) instance.displayName else null
                ).joinToString(" - ")
            ).toBundle()
            openOrNavigate(R.id.fragMaintenance, args) { FragMaintenance() }
        }

        binding.tvId.text = instance.displayName.orFallback()

        //visibilities
        listOf(binding.lblBrand, binding.tvBrand).forEach { it.isVisible = isMobile }
        // Brand rows show only for mobile machines and name rows only for stationary ones; they
        // are never both visible.
        listOf(binding.lblName, binding.tvName).forEach { it.isVisible = !isMobile }

        //texts
        binding.tvName.text = instance.name.orFallback()
        binding.tvBrand.text = machine?.brand.orFallback()
        binding.tvYearBuilt.text = instance.dateBuilt.orFallback()
        binding.tvType.text = machine?.machineType.orFallback()

        binding.tvLabels.isVisible = instance.tags.isNotEmpty()
        binding.tvLabels.text = instance.tags.joinToString()

        //mobile machine
        listOf(
            lblImei, tvImei, lblMobile, tvMobile, lblChassisNo, tvChassisNo,
            lblEngineNo, tvEngineNo, lblEngine, tvEngine
        ).forEach { view ->
            view.isVisible = instance.mobile == true
        }
        binding.tvImei.text = instance.imei.orFallback()
        binding.tvMobile.text = instance.phone.orFallback()
        binding.tvChassisNo.text = instance.chassis.orFallback()
        binding.tvEngineNo.text = instance.engineNo.orFallback()
        binding.tvEngine.text = instance.engine.orFallback()

        //mobile machine reservations
        val reservation = instance.currentReservation
        val company = reservation?.company

        // A reservation without a company hides the whole reservation group.
        binding.groupReservation.isVisible = reservation != null && company != null
        binding.tvMobileCompany.text = company?.name.orFallback()
        binding.tvMobileDate.isVisible = reservation?.reservedTo != null
        // When reservedTo is null the text is still formatted, with a null argument, but the view
        // is hidden by the line above.
        binding.tvMobileDate.text = getString(R.string.until_x, reservation?.reservedTo?.toPrettyDate())
    }

    internal fun FragMachineDetailsBinding.openOrNavigate(
        fragmentId: Int,
        args: Bundle? = null,
        fragmentProvider: () -> Fragment,
    ) {
        // showFragment returns Unit, so the navigate branch runs only when container is null.
        container?.let { container ->
            container.showFragment(args, fragmentProvider)
        } ?: navigate(fragmentId, args)
    }

    /**
     * A new fragment is built on every call and receives its arguments before the replace. commit
     * is asynchronous, so the attach listener fires once the transaction runs, not during this
     * call.
     */
    private fun FragmentContainerView.showFragment(args: Bundle? = null, fragmentProvider: () -> Fragment) {
        childFragmentManager.beginTransaction()
            .replace(this.id, fragmentProvider().apply { arguments = args })
            .commit()
    }
}
