/*
 * Shows solution recommendations as a list, each row with a title and a description, and diffs the
 * rows by id. Tapping anywhere on a row passes the bound item to onArticleClick.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import com.torsanex.dsa.databinding.ItemSolutionRecommendationBinding
import com.torsanex.dsa.network.models.SolutionListItem
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingListAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

class SolutionsAdapter(
    val onArticleClick: (item: SolutionListItem) -> Unit
) : ViewBindingListAdapter<SolutionListItem, ItemSolutionRecommendationBinding>(
    ItemSolutionRecommendationBinding::inflate,
    createDefaultDiffCallback { it.id }
) {
    override fun ItemSolutionRecommendationBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemSolutionRecommendationBinding>,
        context: Context,
        viewType: Int,
        item: SolutionListItem?
    ) {
        item ?: return
        tvTitle.text = item.title
        tvDesc.text = item.description

        // The click listener is set again on every bind and captures this item, so a recycled row
        // reports its current item.
        root.setOnClickListener { onArticleClick(item) }
    }
}
