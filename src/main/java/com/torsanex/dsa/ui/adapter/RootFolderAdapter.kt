/*
 * Shows root folder documents in a paged list and highlights the one whose id matches
 * selectedItemId. The owner sets selectedItemId to move the highlight. The third lambda passed to
 * the base adapter forwards only non-null items to listener.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import androidx.core.view.isVisible
import com.torsanex.dsa.R
import com.torsanex.dsa.database.DocumentEntity
import com.torsanex.dsa.databinding.ItemFolderBinding
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

/**
 * For displaying root folders
 */
class RootFolderAdapter(private val listener: (DocumentEntity) -> Unit) :
    ViewBindingPagingDataAdapter<DocumentEntity, ItemFolderBinding>(
        ItemFolderBinding::inflate,
        createDefaultDiffCallback { it.id },
        { item -> item?.let { listener(it) } }
    ) {

    var selectedItemId: String? = null
        set(value) {
            field = value
            // Every row is rebound because the previously selected row is not tracked. Setting
            // null clears the highlight.
            notifyDataSetChanged()
        }

    override fun ItemFolderBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemFolderBinding>,
        context: Context,
        viewType: Int,
        item: DocumentEntity?
    ) {
        item ?: return
        tvName.text = item.displayFileName
        // For example, with selectedItemId "a", the row with id "a" gets a highlight card, blue
        // text and a visible chevron, while all other rows get a transparent card, black text and
        // no chevron.
        val isSelected = selectedItemId == item.id
        root.setCardBackgroundColor(
            context.getColor(
                if (isSelected) R.color.blueHighlight
                else android.R.color.transparent
            )
        )
        tvName.setTextColor(context.getColor(if (isSelected) R.color.blue else R.color.black))
        ivChevron.isVisible = isSelected
    }
}
