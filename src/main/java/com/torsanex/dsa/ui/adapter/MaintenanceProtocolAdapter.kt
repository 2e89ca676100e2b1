/*
 * Fills each paged maintenance-protocol row with the template name and inspection date, the
 * inspector and the rejection reason, or with an in-progress layout when the record has neither a
 * date nor a reason. Rows are matched by id, and tapping a row passes its record to the listener.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import com.torsanex.dsa.R
import com.torsanex.dsa.database.MaintenanceProtocolEntity
import com.torsanex.dsa.databinding.ItemHistoryBinding
import com.torsanex.dsa.utils.toPrettyDate
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

class MaintenanceProtocolAdapter(
    private val listener: (MaintenanceProtocolEntity) -> Unit
): ViewBindingPagingDataAdapter<MaintenanceProtocolEntity, ItemHistoryBinding>(
    ItemHistoryBinding::inflate,
    createDefaultDiffCallback { it.id }
) {
    override fun ItemHistoryBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemHistoryBinding>,
        context: Context,
        viewType: Int,
        item: MaintenanceProtocolEntity?
    ) {
        // A null item leaves the row exactly as it was, including any click listener from the row
        // it showed before.
        item ?: return
        // A missing template name or date becomes an empty string in the formatted title.
        tvTitle.text = context.getString(R.string.service_title, item.templateName ?: "", item.inspectedAt?.toPrettyDate() ?: "")
        tvCarriedOutBy.text = item.inspectedBy
        tvComment.text = item.rejectionReason
        // A record with neither a rejection reason nor an inspection date counts as still running,
        // and these three assignments replace the values set just above.
        if (item.rejectionReason == null && item.inspectedAt == null) {
            tvTitle.text = item.templateName
            tvCarriedOutBy.text = item.createdBy
            tvComment.text = "Kontrolle läuft"
        }
        root.setOnClickListener {
            listener(item)
        }
    }
}
