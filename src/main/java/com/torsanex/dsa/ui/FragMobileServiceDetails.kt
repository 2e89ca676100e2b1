/*
 * Drives the detail screen for one service ticket: a header with ticket, machine and agent data, a
 * paged chat history, and an input area that sends text with picked image or PDF attachments.
 * setupGUI wires everything once: it loads the ticket into the header, binds the view model's
 * attachment and chat flows to their adapters, and routes button presses to the view model.
 * Loading, sending and closing each run inside Progress, and any NoSuccess or Error result is
 * shown as a snackbar. Only after a successful send are the input and attachments cleared and the
 * chat refreshed.
 */
package com.torsanex.dsa.ui

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import coil.load
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.FragMobileServiceDetailsBinding
import com.torsanex.dsa.network.models.ServiceRequestTopic
import com.torsanex.dsa.network.models.ServiceTicket
import com.torsanex.dsa.ui.adapter.ChatAttachmentAdapter
import com.torsanex.dsa.ui.adapter.EmptyAdapter
import com.torsanex.dsa.ui.adapter.MobileServiceChatAdapter
import com.torsanex.dsa.ui.adapter.TicketCreatedAdapter
import com.torsanex.dsa.utils.getName
import com.torsanex.dsa.utils.openPhoneIntent
import com.torsanex.dsa.utils.orFallback
import com.torsanex.dsa.utils.snackError
import com.torsanex.dsa.viewmodel.ServiceDetailViewModel
import com.alretia.kaiteki.launchAndCollectWithViewLifecycleState
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.openCustomChromeTab
import com.alretia.kaiteki.progress
import com.alretia.kaiteki.recyclerview.addOnEmptyListener
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.string
import dagger.hilt.android.AndroidEntryPoint
import logcat.logcat

@AndroidEntryPoint
class FragMobileServiceDetails :
    Hilt_FragMobileServiceDetails<FragMobileServiceDetailsBinding>(FragMobileServiceDetailsBinding::inflate) {

    internal val viewModel by viewModels<ServiceDetailViewModel>()
    /**
     * The chat adapter reports attachment taps here, and each non-null URL opens in a custom tab.
     */
    private val chatAdapter by lazy { MobileServiceChatAdapter(::onAttachmentClick) }
    /**
     * Deleting only tells the view model; the shortened list comes back through the attachments
     * flow collected in setupGUI.
     */
    private val attachmentAdapter by lazy { ChatAttachmentAdapter(::onDeleteAttachment) }
    private val ticketCreatedAdapter by lazy { TicketCreatedAdapter() }

    private val args by navArgs<FragMobileServiceDetailsArgs>()

    private fun onAttachmentClick(url: String?) {
        url ?: return
        requireContext().openCustomChromeTab(url.toUri())
    }

    override fun FragMobileServiceDetailsBinding.setupGUI() {

        // Top section data
        launchWhenViewCreated {
            // Only Success fills the header and only NoSuccess or Error shows a snackbar; any
            // other result type leaves the screen unchanged.
            Progress(this@FragMobileServiceDetails) {
                val res = viewModel.getTicketData()
                if (res is RetrofitResource.Success) {
                    setTopSectionData(this@setupGUI, res.data)
                }
                if (res is RetrofitResource.NoSuccess || res is RetrofitResource.Error) {
                    snackError(res)
                }
            }
        }

        // Chat input
        btnAddAttachment.setOnClickListener {
            // These MIME types limit the picker to images and PDFs, and the chosen Uri goes to
            // documentPicked.
            galleryContract.launch(arrayOf("image/*", "application/pdf"))
        }
        attachmentRecycler.adapter = attachmentAdapter

        launchAndCollectWithViewLifecycleState(viewModel.attachments) {
            attachmentAdapter.submitList(it)
        }

        // Chat main
        val emptyAdapter = EmptyAdapter()
        // The order fixes the layout: the ticket-created row first, then the empty placeholder,
        // then the chat pages. The placeholder's visibility follows whether chatAdapter is empty.
        recycler.adapter = ConcatAdapter(ticketCreatedAdapter, emptyAdapter, chatAdapter)
        ticketCreatedAdapter.setValue(args.ticketCreatedAt)
        chatAdapter.addOnEmptyListener { emptyAdapter.setVisible(it) }

        launchAndCollectWithViewLifecycleState(viewModel.chatFlow) { data ->
            chatAdapter.submitData(data)
        }
        // The spinner follows only the refresh state, so loading more pages at the end of the list
        // does not show it.
        chatAdapter.addLoadStateListener { loadState ->
            refresh.isRefreshing = loadState.refresh == LoadState.Loading
        }
        refresh.setOnRefreshListener {
            viewModel.refreshChat()
        }

        // Chat input
        btnSendMessage.setOnClickListener {
            sendMessage(this)
        }
        btnCloseTicket.setOnClickListener {
            launchWhenViewCreated {
                val res = Progress(this@FragMobileServiceDetails) {
                    viewModel.closeTicket()
                }

                // A successful close needs no action here; only failures are reported, anchored on
                // the close button.
                if (res is RetrofitResource.NoSuccess || res is RetrofitResource.Error) {
                    btnCloseTicket.snackError(res)
                }
            }
        }
    }

    /**
     * Registered as a field initializer so that registration happens while the fragment is being
     * created, before it can be started.
     */
    private val galleryContract = registerForActivityResult(ActivityResultContracts.OpenDocument(), ::documentPicked)

    private fun documentPicked(it: Uri?) {
        logcat { "galleryPicked($it)" }
        // The Uri is null when the picker is cancelled, and then nothing is added.
        it ?: return
        viewModel.addAttachment(it)
    }

    private fun onDeleteAttachment(uri: Uri) {
        viewModel.removeAttachment(uri)
    }

    private fun sendMessage(binding: FragMobileServiceDetailsBinding) {
        binding.run {
            val text = edInput.string

            // Either non-blank text or at least one attachment is enough to send. For example, "
            // " with one PDF still sends, with the untrimmed text.
            if (text.trim().isEmpty() && viewModel.attachmentsEmpty) return

            launchWhenViewCreated {
                val res = Progress(this@FragMobileServiceDetails) {
                    viewModel.sendMessage(text)
                }

                if (res is RetrofitResource.Success) {
                    // Input and attachments are cleared only on success, so a failed send keeps
                    // them for a retry.
                    edInput.string = ""

                    // reset attachments
                    viewModel.clearAttachments()

                    viewModel.refreshChat()
                    // The target position is the chat count read before the refreshed pages
                    // arrive.
                    recycler.smoothScrollToPosition(chatAdapter.itemCount)
                }

                if (res is RetrofitResource.NoSuccess || res is RetrofitResource.Error) {
                    snackError(res)
                }
            }
        }
    }

    private fun setTopSectionData(binding: FragMobileServiceDetailsBinding, ticket: ServiceTicket?) {

        binding.apply {

            tvSerialNo.text = ticket?.machineInstance?.serialNo?.orFallback()
            // A ticket without a topic is labelled as ADVERTISING.
            tvSubject.text = getString((ticket?.requestTopic ?: ServiceRequestTopic.ADVERTISING).getName)
            tvTitle.text = ticket?.subject?.orFallback()

            tvTicketId?.text = getString(R.string.ticket_id_x, ticket?.id)

            val machineInstance = ticket?.machineInstance
            // Views accessed with ?. are absent from some layout variants and are skipped there.
            ivMachineImage?.let { image ->
                image.load(machineInstance?.imageUrl) { progress(image) }
            }

            // The agent section is shown only when the ticket names an agent.
            agentGroup.isVisible = ticket?.agentName != null
            tvAgentName.text = ticket?.agentName
            tvAgentPosition.text = ticket?.agentJobPosition
            ivAgent.load(ticket?.agentAvatar) { progress(ivAgent) }

            // Both btnCall and callGroup dial the agent's phone; a tap does nothing when the phone
            // is null.
            btnCall?.setOnClickListener {
                ticket?.agentPhone?.let { openPhoneIntent(it) }
            }

            tvPhone?.text = ticket?.agentPhone
            tvMail?.text = ticket?.agentEmail
            callGroup?.setOnClickListener {
                ticket?.agentPhone?.let { openPhoneIntent(it) }
            }

        }
    }
}
