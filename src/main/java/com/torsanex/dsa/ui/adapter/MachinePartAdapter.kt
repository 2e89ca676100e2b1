/*
 * Shows paged machine parts in a list and keeps a per-part quantity, chosen with a counter, that
 * the cart button hands to the caller together with the part. The quantity lives in the counts map
 * keyed by part id rather than in the entity, so it is kept when a row is rebound, and a missing
 * entry means 1. Counter presses and cart presses both write to the map and then ask for the row
 * to be rebound, and update reads the map back into the counter view and the cart button.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import com.torsanex.dsa.R
import com.torsanex.dsa.database.MachinePartEntity
import com.torsanex.dsa.databinding.ItemPartBinding
import com.torsanex.dsa.view.CounterView
import com.alretia.kaiteki.nullIfBlank
import com.alretia.kaiteki.onClick
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

class MachinePartAdapter(
    val listener: (part: MachinePartEntity, count: Int) -> Unit
) : ViewBindingPagingDataAdapter<MachinePartEntity, ItemPartBinding>(
    ItemPartBinding::inflate,
    createDefaultDiffCallback { it.id }
) {

    // Chosen quantity per part id; an id only gets an entry after its counter or cart button is
    // used.
    private val counts = mutableMapOf<String, Int>()

    override fun ItemPartBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemPartBinding>,
        context: Context,
        viewType: Int,
        item: MachinePartEntity?
    ) {
        if (item == null) return
        // The shown index is the adapter position plus one, so the first row reads as number 1.
        tvTitle.text = context.getString(
            R.string.spare_part_title,
            viewHolder.bindingAdapterPosition + 1,
            item.desTxt
        )
        tvAmount.text = item.builtInAmount.toString()
        tvEab.text = item.eabPartNumber
        tvDeliveryTime.text = item.formatDeliveryTimeDays(context)
        // Falls back to a dash when nullIfBlank gives null for the length.
        tvDimensions.text = item.length.nullIfBlank() ?: "-"

        val count = counts[item.id] ?: 1
        counter.count = count
        btnToCart.isEnabled = count > 0
    }

    override fun ItemPartBinding.injectListeners(
        viewHolder: ViewBindingBaseViewHolder<ItemPartBinding>,
        viewType: Int,
        currentItem: () -> MachinePartEntity?
    ) {
        btnToCart.onClick {
            val item = currentItem() ?: return@onClick
            val count = counts[item.id] ?: 1
            listener(item, count)
            // After the listener gets the count, the quantity goes back to 1 and the row is
            // rebound so the counter shows it.
            counts[item.id] = 1
            notifyItemChanged(viewHolder.bindingAdapterPosition)
        }
        counter.listener = CounterView.OnButtonPressListener { _, type ->
            val item = currentItem() ?: return@OnButtonPressListener
            val oldCount = counts.getOrDefault(item.id, 1)
            val addition = when (type) {
                CounterView.ButtonType.Add -> 1
                CounterView.ButtonType.Subtract -> -1
            }
            // The floor is 1: pressing Subtract at 1 gives 0, which coerceAtLeast raises back to
            // 1.
            val newCount = (oldCount + addition).coerceAtLeast(1)
            counts[item.id] = newCount
            notifyItemChanged(viewHolder.bindingAdapterPosition)
        }
    }

}
