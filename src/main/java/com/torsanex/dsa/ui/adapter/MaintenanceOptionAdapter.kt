/*
 * Shows paged maintenance options, each paired with an optional ticket, and reports button presses
 * to the listener with the row's item and a button type. Whether a ticket exists decides the row
 * layout: with one, the priority and the edit button show; without one, the add button shows, plus
 * the bulb button when the option has a control request. The click handlers read the item through
 * currentItem when clicked, not when set up, so each click reports whatever item the holder is
 * bound to at that moment.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import android.view.View
import com.torsanex.dsa.R
import com.torsanex.dsa.database.MaintenanceOptionEntityWithTicketAndTemplate
import com.torsanex.dsa.databinding.ItemMaintenanceBinding
import com.torsanex.dsa.utils.getStringRes
import com.torsanex.dsa.utils.toPrettyDate
import com.alretia.kaiteki.onClick
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

class MaintenanceOptionAdapter(
    val listener: (opt: MaintenanceOptionEntityWithTicketAndTemplate, type: ButtonType) -> Unit
) : ViewBindingPagingDataAdapter<MaintenanceOptionEntityWithTicketAndTemplate, ItemMaintenanceBinding>(
    ItemMaintenanceBinding::inflate,
    createDefaultDiffCallback { it.id }
) {

    enum class ButtonType {
        Edit, Add, Delete
    }

    override fun ItemMaintenanceBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemMaintenanceBinding>,
        context: Context,
        viewType: Int,
        item: MaintenanceOptionEntityWithTicketAndTemplate?
    ) {
        item ?: return
        // Destructuring takes the first two components, the option and its ticket, which may be
        // null.
        val (option, ticket) = item

        tvTitle.text = option.maintenanceOptionName
        // With no protocol date, the "none" label string is shown instead of a date.
        tvLastDate.text = option.latestProtocolCreatedAt?.toPrettyDate()
            ?: context.getString(R.string.lbl_maintenance_none)
        tvStatus.text = item.getStateString(context)

        val hasTicket = ticket != null
        lblPrio.visibility = if (hasTicket) View.VISIBLE else View.GONE
        tvPrio.visibility = if (hasTicket) View.VISIBLE else View.GONE
        // Priority text is set only when a ticket exists; otherwise its label and value are
        // hidden.
        if (ticket != null) {
            tvPrio.setText(ticket.maintenanceTicket.priority.getStringRes())
        }

        btnEdit.visibility = if (ticket != null) View.VISIBLE else View.GONE
        btnAdd.visibility = if (ticket == null) View.VISIBLE else View.GONE
        btnBulb.visibility =
            if (ticket == null && option.hasControlRequest) View.VISIBLE else View.GONE
    }

    override fun ItemMaintenanceBinding.injectListeners(
        viewHolder: ViewBindingBaseViewHolder<ItemMaintenanceBinding>,
        viewType: Int,
        currentItem: () -> MaintenanceOptionEntityWithTicketAndTemplate?
    ) {
        btnAdd.onClick { currentItem()?.let { listener(it, ButtonType.Add) } }
        // The bulb button is reported to the listener as ButtonType.Delete.
        btnBulb.onClick { currentItem()?.let { listener(it, ButtonType.Delete) } }
        btnEdit.onClick { currentItem()?.let { listener(it, ButtonType.Edit) } }
    }

}
