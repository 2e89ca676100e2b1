/*
 * Shows a paged list of maintenance protocols for the dashboard. Each row shows the machine's
 * position number, the inspector's name, the inspection time and the machine image. Row clicks go
 * through the lambda given to the base adapter, which drops null items, so the listener only ever
 * receives a loaded protocol.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import coil.load
import com.torsanex.dsa.databinding.ItemDashboardTaskActivityBinding
import com.torsanex.dsa.network.models.MaintenanceProtocolWithTicket
import com.torsanex.dsa.utils.getFullName
import com.torsanex.dsa.utils.toPrettyDateWithTime
import com.alretia.kaiteki.progress
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

class DashboardActivityAdapter(listener: (ticket: MaintenanceProtocolWithTicket) -> Unit) :
    ViewBindingPagingDataAdapter<MaintenanceProtocolWithTicket, ItemDashboardTaskActivityBinding>(
        ItemDashboardTaskActivityBinding::inflate,
        createDefaultDiffCallback { it.id },
        { ticket -> if (ticket != null) listener(ticket) }
    ) {
    override fun ItemDashboardTaskActivityBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemDashboardTaskActivityBinding>,
        context: Context,
        viewType: Int,
        item: MaintenanceProtocolWithTicket?
    ) {
        item ?: return
        // Missing nested data, such as no machine instance or no inspector, leaves the text field
        // empty.
        tvId.text = item.machineInstance?.posNo
        tvAssignedBy.text = item.inspectedBy?.getFullName()
        tvTime.text = item.inspectedAt?.toPrettyDateWithTime()
        // The image request is tied to this view. The library's progress helper is configured for
        // the same view while the image loads.
        ivMachineImage.load(item.machineInstance?.machine?.imageUrl) {
            progress(ivMachineImage)
        }
    }
}
