/*
 * Shows paged repair requests as service history rows, and tells rows apart by id when diffing.
 * Each row shows a title built from the request number and the pretty-printed creation date, the
 * number again, and the creator. A tap on the row passes the whole entity to the constructor
 * listener.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import com.torsanex.dsa.R
import com.torsanex.dsa.database.RepairRequestEntity
import com.torsanex.dsa.databinding.ItemServiceHistoryBinding
import com.torsanex.dsa.utils.toPrettyDate
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

class RepairRequestAdapter(
    private val listener: (RepairRequestEntity) -> Unit,
) :
    ViewBindingPagingDataAdapter<RepairRequestEntity, ItemServiceHistoryBinding>(
        ItemServiceHistoryBinding::inflate,
        callback = createDefaultDiffCallback { oldItem: RepairRequestEntity -> oldItem.id },
    ) {
    override fun ItemServiceHistoryBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemServiceHistoryBinding>,
        context: Context,
        viewType: Int,
        item: RepairRequestEntity?,
    ) {
        val binding = this
        // A null item leaves the row unchanged, including any click listener set by an earlier
        // bind.
        item?.let { repairRequest ->
            with(binding) {
                tvTitle.text = context.getString(
                    R.string.service_history_title,
                    repairRequest.requestNumber.toString(),
                    repairRequest.createdAt?.toPrettyDate()
                )
                tvId.text = repairRequest.requestNumber.toString()
                tvFrom.text = repairRequest.creator
                // The listener is set again on every bind, so a reused row reports the request it
                // now shows.
                root.setOnClickListener {
                    listener.invoke(repairRequest)
                }
            }
        }
    }
}
