/*
 * Shows a searchable, paged list of machine instances for the preselection passed as a navigation
 * argument, and sends a tapped machine to a screen chosen by that preselection and by whether the
 * device is a phone. Search text and the preselection go into MachineListViewModel, whose paged
 * machine flow is submitted to a MachineAdapter placed after an EmptyAdapter. Pull-to-refresh
 * starts a machine instance sync, and the sync flow drives the refresh spinner. A scanned barcode
 * is looked up as a serial number and opens the machine details in maintenance mode. In spare
 * parts mode, a cart menu item shows a badge with the cart item count.
 */
package com.torsanex.dsa.ui

import android.graphics.drawable.LayerDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.activity.result.launch
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.torsanex.dsa.R
import com.torsanex.dsa.database.MachineInstanceWithMachineView
import com.torsanex.dsa.databinding.FragMachineListBinding
import com.torsanex.dsa.model.MachinePreselection
import com.torsanex.dsa.network.models.GrafanaDashboardScreenSize
import com.torsanex.dsa.ui.adapter.EmptyAdapter
import com.torsanex.dsa.ui.adapter.MachineAdapter
import com.torsanex.dsa.utils.errorStyle
import com.torsanex.dsa.utils.isPhone
import com.torsanex.dsa.utils.orFallback
import com.torsanex.dsa.utils.snackError
import com.torsanex.dsa.view.CountDrawable
import com.torsanex.dsa.viewmodel.MachineListViewModel
import com.alretia.kaiteki.MenuProviderOwner
import com.alretia.kaiteki.closeKeyboard
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.menuProvider
import com.alretia.kaiteki.onImeActionSearch
import com.alretia.kaiteki.recyclerview.addOnEmptyListener
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.snackBar
import com.alretia.kaiteki.viewLifecycleScope
import com.alretia.kaiteki.architecture.navigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FragMachineList : Hilt_FragMachineList<FragMachineListBinding>(FragMachineListBinding::inflate),
    MenuProviderOwner {

    /**
     * Registered as a field so the launcher exists before the fragment starts, as the activity
     * result API requires; a null scan result is ignored.
     */
    private val barcodeContract = registerForActivityResult(AcBarcodeScanner.Contract()) {
        it?.let(::onBarcodeResult)
    }

    private val viewModel: MachineListViewModel by viewModels()
    private val args: FragMachineListArgs by navArgs()

    /**
     * Lazy so that args, which reads the fragment's arguments, is not touched while the fragment
     * is being constructed.
     */
    private val adapter: MachineAdapter by lazy {
        MachineAdapter(::onMachineClick, args.preselection)
    }

    override val menuProvider: MenuProvider = menuProvider(
        menuId = R.menu.toolbar_frag_spare_parts,
        onPrepareMenu = {
            val spareParts = args.preselection == MachinePreselection.SpareParts
            it.findItem(R.id.btnGoToCart)?.let { item ->
                item.isVisible = spareParts
                // The count is read once with first(), so the badge shows the cart size when the
                // menu is prepared and does not track later changes.
                launchWhenViewCreated {
                    val numItemsInCart = viewModel.shoppingCartItemAmount.first()
                    val cart = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_cart
                    )
                    // Example: 0 items gives no badge and the plain cart icon, 7 gives a "7"
                    // badge, and 12 or any count of 10 or more gives "+".
                    val count = when {
                        numItemsInCart == 0 -> null
                        numItemsInCart < 10 -> CountDrawable(
                            requireContext(),
                            numItemsInCart.toString()
                        )
                        else -> CountDrawable(
                            requireContext(),
                            "+"
                        )
                    }
                    // Overlay the item count as a badge in the top-end corner of the cart icon
                    item.icon = count?.let {
                        LayerDrawable(arrayOf(cart, it)).apply {
                            // Index 1 is the count drawable, the second entry in the layer array;
                            // the cart at index 0 keeps its default placement.
                            setLayerGravity(1, Gravity.TOP or Gravity.END)
                        }
                    } ?: cart
                }
            }
        },
        onMenuItemSelected = {
            when (it.itemId) {
                // Returning true marks the item as handled; returning false for other ids lets
                // other menu handlers process them.
                R.id.btnGoToCart -> {
                    navigate(R.id.fragRequestSpareParts)
                    true
                }
                else -> false
            }
        }
    )

    override fun FragMachineListBinding.setupGUI() {
        // The preselection is set before the view model's flows are collected below.
        viewModel.setPreselection(args.preselection)

        val emptyAdapter = EmptyAdapter()
        // The EmptyAdapter comes first, so its placeholder sits above the machine rows in the same
        // list.
        machineRecycler.adapter = ConcatAdapter(emptyAdapter, adapter)

        // The placeholder is shown only while the machine adapter reports no items.
        adapter.addOnEmptyListener {
            emptyAdapter.setVisible(it)
        }

        edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                // Every edit updates the search string, so the list filters as the user types.
                viewModel.currentSearchString = editable.toString()
            }
        })

        // The search key only hides the keyboard, because the search is already driven by text
        // changes.
        edSearch.onImeActionSearch {
            edSearch.closeKeyboard()
        }

        // collectLatest cancels a pending submitData when newer paging data arrives.
        collectLatestWithViewLifecycle(viewModel.machineFlow) {
            adapter.submitData(it)
        }

        // The phone and tablet scan buttons both launch the same scanner contract.
        btnScanCodePhone.setOnClickListener { barcodeContract.launch() }
        btnScanCodeTablet.setOnClickListener { barcodeContract.launch() }

        collectLatestWithViewLifecycle(viewModel.machineInstanceSyncFlow) {
            refresh.isRefreshing = it
        }

        refresh.setOnRefreshListener {
            // The sync is a suspend call, so it runs in a coroutine tied to the view.
            launchWhenViewCreated {
                viewModel.performMachineInstanceSync()
            }
        }
    }

    private fun onMachineClick(machine: MachineInstanceWithMachineView) {
        // Built lazily, so the machine details arguments are created only on branches that open
        // machine details. A missing display name becomes an empty title.
        val machineDetailsArgs by lazy {
            FragMachineDetailsArgs(
                machineInstanceId = machine.instance.id,
                preselection = args.preselection,
                title = machine.instance.displayName ?: "",
                serialNo = machine.instance.serialNo.orFallback()
            )
        }
        when (args.preselection) {
            MachinePreselection.PerformanceMonitoring -> {
                // On phones this preselection requests a dashboard web view from the server
                // instead of opening the details screen.
                if (isPhone) {
                    viewLifecycleScope.launch {
                        val screenSize =
                            if (isPhone) GrafanaDashboardScreenSize.MOBILE else GrafanaDashboardScreenSize.TABLET
                        val result =
                            viewModel.getMobileMachineWebView(screenSize, machine.instance.id)
                        // A success that lacks either the url or the access token cannot open the
                        // dashboard, so an error snackbar is shown instead.
                        if (result is RetrofitResource.Success) {
                            val url = result.data?.url
                            val accessToken = result.data?.accessToken
                            if (url != null && accessToken != null) {
                                navigate(
                                    R.id.fragPerformanceMonitoring,
                                    FragPerformanceMonitoringArgs(url, accessToken).toBundle()
                                )
                            } else {
                                snackBar(R.string.error_no_performance_data) { errorStyle() }
                            }
                        }
                        // NoSuccess and Error results are reported through snackError. Any other
                        // result type shows nothing.
                        if (result is RetrofitResource.NoSuccess || result is RetrofitResource.Error) {
                            snackError(result)
                        }
                    }
                } else {
                    // Tablets skip the dashboard request and open the machine details directly.
                    navigate(R.id.fragMachineDetails, machineDetailsArgs.toBundle())
                }
            }
            MachinePreselection.Maintenance -> {
                if (isPhone) {
                    // The title joins the localized screen name and the position number with " -
                    // ". If posNo is null, listOfNotNull drops it, so the title is just the screen
                    // name.
                    navigate(
                        R.id.fragMaintenance,
                        FragMaintenanceArgs(
                            machineInstanceId = machine.instance.id,
                            title = listOfNotNull(
                                getString(R.string.maintenance),
                                machine.instance.posNo
                            ).joinToString(" - ")
                        ).toBundle()
                    )
                } else {
                    navigate(R.id.fragMachineDetails, machineDetailsArgs.toBundle())
                }
            }
            MachinePreselection.Service -> {
                if (isPhone) {
                    navigate(
                        R.id.fragMachineService,
                        FragMachineServiceArgs(
                            instanceId = machine.instance.id,
                            title = listOfNotNull(
                                getString(R.string.service),
                                machine.instance.posNo
                            ).joinToString(" - ")
                        ).toBundle()
                    )
                } else {
                    navigate(R.id.fragMachineDetails, machineDetailsArgs.toBundle())
                }
            }
            MachinePreselection.SpareParts -> {
                if (isPhone) {
                    navigate(
                        R.id.fragSpareParts,
                        FragSparePartsArgs(
                            machineInstanceId = machine.instance.id,
                            title = listOfNotNull(
                                getString(R.string.spare_parts),
                                machine.instance.posNo
                            ).joinToString(" - ")
                        ).toBundle()
                    )
                } else {
                    navigate(R.id.fragMachineDetails, machineDetailsArgs.toBundle())
                }
            }
            // With no preselection, every device opens the machine details.
            MachinePreselection.None -> {
                navigate(
                    R.id.fragMachineDetails, machineDetailsArgs.toBundle()
                )
            }
            else -> Unit
        }
    }

    /**
     * The scanned serial number is resolved in a view-bound coroutine. If no machine instance
     * matches, nothing happens. A match always opens the details with the Maintenance
     * preselection, whatever preselection this list was opened with.
     */
    private fun onBarcodeResult(serialNo: String) {
        launchWhenViewCreated {
            viewModel.getMachineInstanceBySerialNumber(serialNo)?.let {
                navigate(
                    R.id.fragMachineDetails,
                    FragMachineDetailsArgs(
                        machineInstanceId = it.id,
                        title = it.instance.displayName ?: "",
                        serialNo = it.instance.serialNo.orFallback(),
                        preselection = MachinePreselection.Maintenance
                    ).toBundle()
                )
            }
        }
    }
}
