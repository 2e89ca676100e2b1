package com.torsanex.dsa.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torsanex.dsa.databinding.ItemDocumentBinding
import com.torsanex.dsa.databinding.ItemFolderBinding

/**
 * The two row kinds of DocumentAdapter, each holding its own binding.
 */
sealed class DocumentOrFolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Sealed, so a when over a holder covers both row kinds without an else branch.
     */
    class DocumentViewHolder(val binding: ItemDocumentBinding) : DocumentOrFolderViewHolder(binding.root)

    class FolderViewHolder(val binding: ItemFolderBinding) : DocumentOrFolderViewHolder(binding.root)
}
