/*
 * Shows a paged list of either open or closed service tickets for one machine instance, with the
 * list chosen by the fragment's type argument. makeInstance packs the type, instance id and serial
 * number into the arguments, and the argument delegates read them back. setupGUI places the chosen
 * ticket adapter behind an empty-state adapter and feeds it from the matching view-model paging
 * flow. It also ties swipe-to-refresh to that adapter's refresh load state. The add button and
 * ticket clicks lead to other destinations, and the add button's target depends on whether the
 * device is a phone.
 */
package com.torsanex.dsa.ui

import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.FragMobileServicePageBinding
import com.torsanex.dsa.model.MachinePreselection
import com.torsanex.dsa.model.MobileServicePageType
import com.torsanex.dsa.network.models.ServiceTicket
import com.torsanex.dsa.ui.adapter.EmptyAdapter
import com.torsanex.dsa.ui.adapter.MobileServiceAdapter
import com.torsanex.dsa.ui.adapter.MobileServiceType
import com.torsanex.dsa.utils.isPhone
import com.torsanex.dsa.utils.orFallback
import com.torsanex.dsa.utils.toPrettyDate
import com.torsanex.dsa.viewmodel.MobileServicePageViewModel
import com.alretia.kaiteki.argument
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.bundle
import com.alretia.kaiteki.launchAndCollectLatestWithViewLifecycleState
import com.alretia.kaiteki.recyclerview.addOnEmptyListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragMobileServicePage :
    Hilt_FragMobileServicePage<FragMobileServicePageBinding>(FragMobileServicePageBinding::inflate) {

    companion object {
        const val ARG_TYPE = "type"
        const val INSTANCE_ID = "instanceId"
        const val SERIAL_NO = "serialNo"

        /**
         * Arguments must be set before the fragment is attached, because the delegates below only
         * read them from the bundle.
         */
        fun makeInstance(type: MobileServicePageType, machineInstance: String, serialNo: String): FragMobileServicePage {
            return FragMobileServicePage().apply {
                arguments = bundle {
                    putSerializable(ARG_TYPE, type)
                    putSerializable(INSTANCE_ID, machineInstance)
                    putSerializable(SERIAL_NO, serialNo)
                }
            }
        }
    }

    private val viewModel: MobileServicePageViewModel by viewModels()

    /**
     * A missing key falls back to the default, so a fragment created without makeInstance shows
     * open tickets with an empty instance id and serial number.
     */
    private val type: MobileServicePageType by argument(ARG_TYPE, MobileServicePageType.OPEN)
    private val instanceId: String by argument(INSTANCE_ID, "")
    private val serialNo: String by argument(SERIAL_NO, "")

    /**
     * Lazy, so only the adapter for the current type is ever built; both adapters route clicks to
     * onTicketClick.
     */
    private val openTicketAdapter by lazy {
        MobileServiceAdapter(MobileServiceType.OPEN, this::onTicketClick)
    }

    private val closedTicketAdapter by lazy {
        MobileServiceAdapter(MobileServiceType.CLOSED, this::onTicketClick)
    }

    override fun FragMobileServicePageBinding.setupGUI() {
        val emptyAdapter = EmptyAdapter()
        binding.btnAddTicket.apply {
            setOnClickListener {
                // Phones open the new-ticket screen directly. Other devices open machine details
                // with CreateMobileServiceRequest preselected, using serialNo.orFallback() as the
                // title and a positional true as the last argument.
                if (isPhone) {
                    navigate(
                        R.id.fragMobileServiceNew,
                        FragMobileServiceNewArgs(
                            instanceId
                        ).toBundle()
                    )
                } else {
                    navigate(
                        R.id.fragMachineDetails,
                        FragMachineDetailsArgs(
                            machineInstanceId = instanceId,
                            preselection = MachinePreselection.CreateMobileServiceRequest,
                            title = serialNo.orFallback(),
                            serialNo = serialNo,
                            true
                        ).toBundle()
                    )
                }
            }
        }

        // Both branches follow the same steps. The empty adapter comes first in the ConcatAdapter,
        // so it sits above the tickets, and its visibility follows the paging adapter's empty
        // state.
        when (type) {
            MobileServicePageType.OPEN -> {
                binding.recycler.adapter = ConcatAdapter(emptyAdapter, openTicketAdapter)
                openTicketAdapter.addOnEmptyListener {
                    emptyAdapter.setVisible(it)
                }

                // Collection is bound to the view lifecycle, and a newer PagingData cancels the
                // previous submitData call, which suspends.
                launchAndCollectLatestWithViewLifecycleState(viewModel.openTicketsFlow) {
                    openTicketAdapter.submitData(it)
                }

                binding.refresh.setOnRefreshListener { viewModel.refreshOpenTickets() }
                // The spinner follows only the refresh state, so append loads never show it, and
                // it stops on either NotLoading or Error.
                openTicketAdapter.addLoadStateListener { loadState ->
                    binding.refresh.isRefreshing = loadState.refresh is LoadState.Loading
                }
            }

            MobileServicePageType.CLOSED -> {
                binding.recycler.adapter = ConcatAdapter(emptyAdapter, closedTicketAdapter)
                closedTicketAdapter.addOnEmptyListener {
                    emptyAdapter.setVisible(it)
                }

                launchAndCollectLatestWithViewLifecycleState(viewModel.closedTicketsFlow) {
                    closedTicketAdapter.submitData(it)
                }

                binding.refresh.setOnRefreshListener { viewModel.refreshClosedTickets() }
                closedTicketAdapter.addLoadStateListener { loadState ->
                    binding.refresh.isRefreshing = loadState.refresh is LoadState.Loading
                }
            }
        }
    }

    /**
     * Each return inside the argument list ends onTicketClick without navigating, so a ticket with
     * a null id or null createdAt cannot be opened. A null freshDeskTicketId is interpolated as
     * "#null".
     */
    private fun onTicketClick(serviceTicket: ServiceTicket) {
        navigate(
            R.id.fragMobileServiceDetails,
            FragMobileServiceDetailsArgs(
                ticketId = serviceTicket.id ?: return,
                title = "#${serviceTicket.freshDeskTicketId}",
                ticketCreatedAt = serviceTicket.createdAt?.toPrettyDate() ?: return
            ).toBundle()
        )
    }
}
