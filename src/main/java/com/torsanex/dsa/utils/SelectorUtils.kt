/*
 * Turns a TextInputLayout whose edit text is a MaterialAutoCompleteTextView into a dropdown picker
 * over typed items. Each item is shown as text through the formatter. A text-change listener maps
 * the typed or picked text back to its item, stores that item as a view tag under tagId, and calls
 * onSelected.
 */
package com.torsanex.dsa.utils

import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.annotation.IdRes
import androidx.core.widget.addTextChangedListener
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

fun <T> TextInputLayout.setupSelector(
    @IdRes tagId: Int,
    items: List<T>,
    formatter: (T) -> CharSequence = { it.toString() },
    onSelected: ((T) -> Unit)? = null
) {
    // Throws ClassCastException if the layout holds any other kind of edit text.
    val input = editText as MaterialAutoCompleteTextView
    val strings = items.map(formatter)

    input.setAdapter(object : ArrayAdapter<CharSequence>(
        input.context,
        android.R.layout.simple_list_item_1,
        strings
    ) {
        // Never filters, so the dropdown always shows every entry
        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(constraint: CharSequence?): FilterResults {
                    return FilterResults().apply {
                        values = items
                        count = items.size
                    }
                }

                override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                    notifyDataSetChanged()
                }
            }
        }
    })

    input.addTextChangedListener {
        if (it != null) {
            // Matching is by exact formatted text, so if two items format alike the first one
            // wins, and unmatched text clears the tag.
            val idx = strings.indexOf(it.toString())
            if (idx < 0) {
                setTag(tagId, null)
            } else {
                items[idx].let {
                    setTag(tagId, it)
                    onSelected?.invoke(it)
                }
            }
        }
    }
}
