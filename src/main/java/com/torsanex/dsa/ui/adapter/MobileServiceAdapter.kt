/*
 * Fills each paged service-ticket row with the id, subject and creation time, then sets the icon,
 * background and date weight. The status is fixed when the adapter is built, so every row in one
 * adapter takes the same open or closed branch. Rows are matched by freshDeskTicketId, and tapping
 * a row passes its ticket to rootClick.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import android.graphics.Typeface
import coil.load
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.ItemMobileServiceTicketBinding
import com.torsanex.dsa.network.models.ServiceTicket
import com.torsanex.dsa.utils.orFallback
import com.torsanex.dsa.utils.toPrettyDateWithTime
import com.alretia.kaiteki.progress
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback
import logcat.logcat

class MobileServiceAdapter(
    private val status: MobileServiceType,
    val rootClick: (ServiceTicket) -> Unit
): ViewBindingPagingDataAdapter<ServiceTicket, ItemMobileServiceTicketBinding>(
    ItemMobileServiceTicketBinding::inflate,
    createDefaultDiffCallback { it.freshDeskTicketId }
) {
    override fun ItemMobileServiceTicketBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemMobileServiceTicketBinding>,
        context: Context,
        viewType: Int,
        item: ServiceTicket?
    ) {
        // A null item leaves the recycled row unchanged.
        item ?: return
        tvId.text = context.getString(R.string.ticket_id_x, item.freshDeskTicketId.orFallback())
        tvName.text = item.subject.orFallback()
        // The parentheses make orFallback also run when createdAt is null; without them the safe
        // call would skip orFallback and the result would be null.
        tvDateTime.text = (item.createdAt?.toPrettyDateWithTime()).orFallback()
        root.setOnClickListener {
            rootClick(item)
        }

        logcat { ">>> status: $status" }

        // Every branch sets the icon, background and typeface, because rows are recycled; a branch
        // that skipped one would keep the styling of the ticket bound before.
        when(status) {
            MobileServiceType.OPEN -> {
                // newReply is nullable, so both null and false take the plain open style.
                if (item.newReply == true) {
                    ivState.load(R.drawable.ic_mobile_ticket_unread) {
                        progress(ivState)
                    }
                    backgroundHolder.background = context.resources.getDrawable(R.drawable.bg_service_ticket)
                    tvDateTime.typeface = Typeface.DEFAULT_BOLD
                } else {
                    ivState.load(R.drawable.ic_mobile_ticket_open) {
                        progress(ivState)
                    }
                    backgroundHolder.setBackgroundColor(context.resources.getColor(R.color.white))
                    tvDateTime.typeface = Typeface.DEFAULT
                }
            }
            MobileServiceType.CLOSED -> {
                ivState.load(R.drawable.mobile_ticket_completed) {
                    progress(ivState)
                }
                backgroundHolder.setBackgroundColor(context.resources.getColor(R.color.item_blue_bg))
                tvDateTime.typeface = Typeface.DEFAULT
            }
        }
    }
}
