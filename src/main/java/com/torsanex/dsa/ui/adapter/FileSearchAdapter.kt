/*
 * Binds paged DocumentEntity rows to the document item layout, showing name, type text, type icon
 * and a download button. The type info comes from the MIME type, or from MimeTypeInfo.UNKNOWN when
 * it is null. Row taps and download taps both go to the one listener, told apart by ButtonType
 * ITEM or DOWNLOAD.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import com.torsanex.dsa.R
import com.torsanex.dsa.database.DocumentEntity
import com.torsanex.dsa.databinding.ItemDocumentBinding
import com.torsanex.dsa.utils.MimeTypeInfo
import com.torsanex.dsa.utils.getMimeTypeInfo
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

/**
 * Diffing matches rows by id, so an entity that keeps its id counts as the same row even if its
 * other fields change.
 */
class FileSearchAdapter(val listener: (DocumentEntity, DocumentAdapter.ButtonType) -> Unit) :
    ViewBindingPagingDataAdapter<DocumentEntity, ItemDocumentBinding>(
        ItemDocumentBinding::inflate,
        callback = createDefaultDiffCallback { it.id }
    ) {

    override fun ItemDocumentBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemDocumentBinding>,
        context: Context,
        viewType: Int,
        item: DocumentEntity?
    ) {
        // A null item is a paging placeholder, and the row keeps whatever it showed before.
        if (item == null) return
        val mimeInfo = item.mimeType?.getMimeTypeInfo() ?: MimeTypeInfo.UNKNOWN

        tvDocumentTitle.text = item.displayFileName
        tvDocumentType.setText(mimeInfo.textRes)
        ivDocumentType.setImageResource(mimeInfo.icon)

        btnDownload.apply {
            setIconResource(if (item.fileDownloaded) R.drawable.ic_downloaded else R.drawable.ic_download)
            iconTint = ColorStateList.valueOf(
                root.context.getColor(
                    if (item.fileDownloaded) R.color.blue else R.color.lightGray
                )
            )
            // Once the file is downloaded, the button shows the downloaded icon in blue and is
            // disabled, so its click listener cannot fire. Otherwise it shows the download icon in
            // light gray and can be tapped.
            isEnabled = !item.fileDownloaded
            setOnClickListener {
                listener.invoke(item, DocumentAdapter.ButtonType.DOWNLOAD)
            }
        }

        root.setOnClickListener {
            listener.invoke(item, DocumentAdapter.ButtonType.ITEM)
        }
    }
}
