/*
 * Binds paged maintenance tickets, each joined with its template and protocol, into task cards and
 * forwards taps to a single callback. Items are diffed by id. update first resets the card's
 * controls to defaults, then the ticket state turns on the controls it needs and sets the card
 * color. injectListeners maps each button to a ButtonType and reads the bound item when the tap
 * happens, so a recycled holder reports the ticket it shows at that moment.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.torsanex.dsa.R
import com.torsanex.dsa.database.MaintenanceTicketEntityWithTemplateAndProtocol
import com.torsanex.dsa.databinding.ItemTaskBinding
import com.torsanex.dsa.model.TicketState
import com.torsanex.dsa.utils.toPrettyDate
import com.alretia.kaiteki.nullIfBlank
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

/**
 * canAssign only controls whether the assign button is visible. listener receives the ButtonType
 * together with the tapped ticket row.
 */
class MaintenanceTicketAdapter(
    private val listener: (ButtonType, MaintenanceTicketEntityWithTemplateAndProtocol) -> Unit,
    private val canAssign: Boolean
) : ViewBindingPagingDataAdapter<MaintenanceTicketEntityWithTemplateAndProtocol, ItemTaskBinding>(
    ItemTaskBinding::inflate,
    createDefaultDiffCallback { it.id }
) {
    override fun ItemTaskBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemTaskBinding>,
        context: Context,
        viewType: Int,
        item: MaintenanceTicketEntityWithTemplateAndProtocol?
    ) {
        // A null item leaves the card as it was last bound.
        item ?: return
        val ticket = item.maintenanceTicket
        val template = item.template
        val protocol = item.protocol

        // The date is the assignment time, falling back to the creation time. It becomes empty
        // when both are null.
        tvTitle.text =
            context.getString(
                R.string.task_title,
                template?.name.orEmpty(),
                (ticket.assignedAt ?: ticket.createdAt)?.toPrettyDate().orEmpty()
            )

        tvComment.text = ticket.comment.nullIfBlank() ?: context.getString(R.string.no_comment)
        // Views are recycled, so these flags are reset before the state branch. Without the reset,
        // a card reused from a Reviewable ticket would keep its accept and decline buttons.
        root.isClickable = true
        btnAccept.isVisible = false
        btnDecline.isVisible = false
        btnProtocol.isVisible = false
        tvController.isVisible = false
        btnVideo.isVisible = ticket.videoSrc != null
        btnImage.isVisible = ticket.imageSrc != null
        icReport.isVisible = false
        btnAssign.isVisible = canAssign

        val state = item.ticketState

        root.setCardBackgroundColor(ContextCompat.getColor(context, state.colorRes))
        when (state) {
            TicketState.Open -> tvEditor.text =
                "${context.getString(R.string.assigned_by)}: ${ticket.assignedBy ?: "-"}"
            // Reviewable and ApprovalRequired cards turn off clickability, so only accept, decline
            // and, for Reviewable, the protocol button act on them.
            TicketState.Reviewable -> {
                tvController.isVisible = true
                tvEditor.text =
                    "${context.getString(R.string.carried_out_by)}: ${protocol?.createdBy ?: "-"}"
                tvController.text = context.getString(R.string.approval_required)
                root.isClickable = false
                btnAccept.isVisible = true
                btnDecline.isVisible = true
                btnProtocol.isVisible = true
                // The problem icon shows only when a protocol exists and reports a problem.
                icReport.isVisible = protocol?.hasProblem ?: false
            }
            TicketState.ApprovalRequired -> {
                tvEditor.text =
                    "${context.getString(R.string.requested_by)}: ${ticket.creator ?: "-"}"
                tvController.isVisible = true
                tvController.setText(R.string.approval_required)
                btnAccept.isVisible = true
                btnDecline.isVisible = true
                root.isClickable = false
            }
            TicketState.Rejected -> {
                tvController.isVisible = true
                tvEditor.text =
                    "${context.getString(R.string.carried_out_by)}: ${protocol?.createdBy ?: "-"}"
                tvController.text =
                    "${context.getString(R.string.control_by)}: ${protocol?.inspectedBy ?: "-"}"
                btnProtocol.isVisible = true
            }
            else -> Unit
        }

        // The chevron follows clickability. It is hidden for Reviewable and ApprovalRequired
        // tickets and shown for Open, Rejected and the other states.
        ivChevronRoot.isVisible = root.isClickable
    }

    override fun ItemTaskBinding.injectListeners(
        viewHolder: ViewBindingBaseViewHolder<ItemTaskBinding>,
        viewType: Int,
        currentItem: () -> MaintenanceTicketEntityWithTemplateAndProtocol?
    ) {
        // Drops the tap when the holder currently has no item.
        fun notifyListener(type: ButtonType) {
            currentItem()?.let {
                listener(type, it)
            }
        }

        root.setOnClickListener {
            notifyListener(ButtonType.StartMaintenance)
        }
        btnImage.setOnClickListener {
            notifyListener(ButtonType.Image)
        }
        btnVideo.setOnClickListener {
            notifyListener(ButtonType.Video)
        }
        btnProtocol.setOnClickListener {
            notifyListener(ButtonType.Document)
        }
        btnAccept.setOnClickListener {
            notifyListener(ButtonType.Accept)
        }
        btnDecline.setOnClickListener {
            notifyListener(ButtonType.Decline)
        }

        btnAssign.setOnClickListener {
            notifyListener(ButtonType.Assign)
        }
    }

    // Document is sent by btnProtocol, and StartMaintenance by a tap on the card itself.
    enum class ButtonType { Image, Video, Document, Decline, Accept, StartMaintenance, Assign }
}
