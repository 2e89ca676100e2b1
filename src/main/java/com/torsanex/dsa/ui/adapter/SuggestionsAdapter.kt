/*
 * Shows a list of suggestion strings, one per inflated row, and passes a suggestion to the given
 * listener through the base adapter's item callback.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import com.torsanex.dsa.databinding.ItemSuggestionBinding
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingListAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

/**
 * The string itself is the diff key, and the callback calls listener only for a non-null item.
 */
class SuggestionsAdapter(
    listener: (String) -> Unit
) : ViewBindingListAdapter<String, ItemSuggestionBinding>(
    ItemSuggestionBinding::inflate,
    createDefaultDiffCallback { it },
    { item -> item?.also(listener) }
) {

    override fun ItemSuggestionBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemSuggestionBinding>,
        context: Context,
        viewType: Int,
        item: String?
    ) {
        // A null item leaves the row's text as it was.
        if (item == null) return

        textView.text = item
    }

}
