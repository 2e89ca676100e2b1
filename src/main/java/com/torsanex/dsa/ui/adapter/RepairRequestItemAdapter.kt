/*
 * Binds paged repair request items, each paired with an optional machine instance, into service
 * rows and reports taps on their edit and delete buttons to a callback given by the caller. The
 * base adapter inflates the row binding and diffs rows by item id. update fills the text views
 * from the bound item, and injectListeners wires the buttons so they look up the item at click
 * time rather than keeping it.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import com.torsanex.dsa.R
import com.torsanex.dsa.database.RepairRequestItemEntityWithMachineInstance
import com.torsanex.dsa.databinding.ItemServiceBinding
import com.torsanex.dsa.network.models.RepairType
import com.torsanex.dsa.utils.toPrettyDate
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

/**
 * Receives the tapped item together with which of the two buttons was pressed.
 */
typealias ServiceNeededClick = (RepairRequestItemEntityWithMachineInstance, RepairRequestItemAdapter.ButtonType) -> Unit

class RepairRequestItemAdapter(private val listener: ServiceNeededClick) :
    ViewBindingPagingDataAdapter<RepairRequestItemEntityWithMachineInstance, ItemServiceBinding>(
        ItemServiceBinding::inflate,
        createDefaultDiffCallback { it.id }
    ) {

    override fun ItemServiceBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemServiceBinding>,
        context: Context,
        viewType: Int,
        item: RepairRequestItemEntityWithMachineInstance?
    ) {
        // A null item leaves the row's views as they were last bound.
        item ?: return
        val (repairRequestItem, machineInstance) = item
        // A missing creation date puts an empty string into the title format instead of a date.
        val createdAt = repairRequestItem.createdAt?.toPrettyDate()
        tvTitle.text = context.getString(
            R.string.repair_request_title,
            createdAt ?: ""
        )
        tvId.text = machineInstance?.name
        tvType.text = repairRequestItem.repairType?.name
        // STANDARD and URGENT map to localized labels, and a missing repair type shows empty text.
        tvType.text = when (repairRequestItem.repairType) {
            RepairType.STANDARD -> context.getString(R.string.standard_service)
            RepairType.URGENT -> context.getString(R.string.express_service)
            null -> ""
        }
        tvCarriedOutBy.text = repairRequestItem.creator
    }

    override fun ItemServiceBinding.injectListeners(
        viewHolder: ViewBindingBaseViewHolder<ItemServiceBinding>,
        viewType: Int,
        currentItem: () -> RepairRequestItemEntityWithMachineInstance?
    ) {
        // currentItem is read when the click happens, so a recycled holder reports the item bound
        // now, and a null result drops the click.
        btnEdit.setOnClickListener { currentItem()?.let { item -> listener(item, ButtonType.Edit) } }
        btnDelete.setOnClickListener { currentItem()?.let { item -> listener(item, ButtonType.Delete) } }
    }

    enum class ButtonType {
        Delete, Edit
    }
}
