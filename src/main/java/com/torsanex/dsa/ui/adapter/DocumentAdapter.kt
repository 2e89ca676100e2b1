/*
 * Shows paged DocumentEntity rows as folder or document items and reports clicks together with the
 * part that was tapped. getItemViewType chooses the layout from isDirectory. onCreateViewHolder
 * inflates the matching binding and installs click handlers once per holder, and onBindViewHolder
 * hands the holder to the update overload for its binding. Handlers look up the entity from
 * bindingAdapterPosition at click time, so a recycled holder reports the row it currently shows.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.torsanex.dsa.database.DocumentEntity
import com.torsanex.dsa.databinding.ItemDocumentBinding
import com.torsanex.dsa.databinding.ItemFolderBinding
import com.torsanex.dsa.utils.MimeTypeInfo
import com.torsanex.dsa.utils.getMimeTypeInfo
import com.torsanex.dsa.utils.toPrettyDateWithTime
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

/**
 * Rows are diffed by id, so an entity keeping its id counts as the same item across refreshes.
 */
class DocumentAdapter(
    private val listener: (entity: DocumentEntity, type: ButtonType) -> Unit
) : PagingDataAdapter<DocumentEntity, DocumentOrFolderViewHolder>(createDefaultDiffCallback { it.id }) {

    // region Constants
    companion object {
        /**
         * View type codes shared by getItemViewType and onCreateViewHolder; any other value makes
         * onCreateViewHolder throw.
         */
        private const val TYPE_DOCUMENT = 0
        private const val TYPE_FOLDER = 1
    }
    // endregion

    // region ButtonType
    enum class ButtonType {
        DOWNLOAD,
        ITEM
    }
    // endregion

    // region ViewHolder Lifecycle
    override fun onBindViewHolder(holder: DocumentOrFolderViewHolder, position: Int) {
        // The holder subclass, fixed at creation from the view type, decides which update overload
        // fills it.
        when (holder) {
            is DocumentOrFolderViewHolder.DocumentViewHolder -> update(
                holder.binding,
                getItem(position),
                holder.itemView.context
            )
            is DocumentOrFolderViewHolder.FolderViewHolder -> update(
                holder.binding,
                getItem(position)
            )
        }
    }

    private fun update(
        binding: ItemDocumentBinding,
        item: DocumentEntity?,
        context: Context
    ) {
        // Paging placeholders leave the views unchanged.
        if (item == null) return

        // A missing MIME type falls back to the UNKNOWN icon and label.
        val mimeTypeInfo = item.mimeType?.getMimeTypeInfo() ?: MimeTypeInfo.UNKNOWN

        binding.apply {
            tvDocumentTitle.text = item.displayFileName
            ivDocumentType.setImageResource(mimeTypeInfo.icon)
            // Joins the type label and the last change time into one line; without a timestamp the
            // date slot is an empty string.
            tvDocumentType.text = context.getString(
                com.torsanex.dsa.R.string.document_info,
                context.getString(mimeTypeInfo.textRes),
                item.lastChangedAt?.toPrettyDateWithTime() ?: ""
            )
            // A downloaded file gets the blue downloaded icon and a disabled button, so no further
            // DOWNLOAD click is sent. Otherwise the light gray download icon stays clickable.
            btnDownload.setIconResource(
                if (item.fileDownloaded) com.torsanex.dsa.R.drawable.ic_downloaded else com.torsanex.dsa.R.drawable.ic_download
            )
            btnDownload.iconTint = ColorStateList.valueOf(
                binding.root.context.getColor(
                    if (item.fileDownloaded) com.torsanex.dsa.R.color.blue else com.torsanex.dsa.R.color.lightGray
                )
            )
            btnDownload.isEnabled = !item.fileDownloaded
        }
    }

    private fun update(
        binding: ItemFolderBinding,
        item: DocumentEntity?
    ) {
        if (item == null) return

        binding.apply {
            tvName.text = item.displayFileName
        }
    }
    // endregion

    // region Adapter Setup
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentOrFolderViewHolder {
        return when (viewType) {
            TYPE_DOCUMENT -> {
                val binding = ItemDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DocumentOrFolderViewHolder.DocumentViewHolder(binding).apply {
                    binding.btnDownload.setOnClickListener {
                        // bindingAdapterPosition is negative while the holder has no valid
                        // position, for example during removal, so the click is dropped instead of
                        // passing that position to getItem.
                        if (bindingAdapterPosition < 0) return@setOnClickListener
                        // A null item is an unloaded placeholder and produces no callback.
                        getItem(bindingAdapterPosition)?.let { entity ->
                            listener(entity, ButtonType.DOWNLOAD)
                        }
                    }
                    binding.root.setOnClickListener {
                        if (bindingAdapterPosition < 0) return@setOnClickListener
                        getItem(bindingAdapterPosition)?.let { entity ->
                            listener(entity, ButtonType.ITEM)
                        }
                    }
                }
            }
            TYPE_FOLDER -> {
                val binding = ItemFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DocumentOrFolderViewHolder.FolderViewHolder(binding).apply {
                    binding.root.setOnClickListener {
                        if (bindingAdapterPosition < 0) return@setOnClickListener
                        getItem(bindingAdapterPosition)?.let { entity ->
                            listener(entity, ButtonType.ITEM)
                        }
                    }
                }
            }
            else -> throw IllegalStateException()
        }
    }

    // Placeholders have no isDirectory, so they default to the document layout. For example, a
    // null item yields TYPE_DOCUMENT, which is 0.
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.let {
            if (it.isDirectory) TYPE_FOLDER else TYPE_DOCUMENT
        } ?: TYPE_DOCUMENT
    }
    // endregion
}
