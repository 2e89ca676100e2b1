/*
 * Lists the content Uris picked as chat attachments, showing each file's name and formatted size.
 * Each row has a delete button that hands its Uri back to the caller, which is expected to remove
 * it from the list. The Uri itself serves as the diff identity.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import android.net.Uri
import android.text.format.Formatter
import androidx.documentfile.provider.DocumentFile
import com.torsanex.dsa.databinding.ItemChatUploadFileBinding
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingListAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

class ChatAttachmentAdapter(val onDeleteClick: (Uri) -> Unit) : ViewBindingListAdapter<Uri, ItemChatUploadFileBinding>(
    ItemChatUploadFileBinding::inflate,
    createDefaultDiffCallback { it }
) {
    override fun ItemChatUploadFileBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemChatUploadFileBinding>,
        context: Context,
        viewType: Int,
        item: Uri?
    ) {
        item ?: return
        // When no DocumentFile is available, the name is left empty and the size falls back to 0.
        val documentFile = DocumentFile.fromSingleUri(context, item)
        tvFileName.text = documentFile?.name
        tvFileSize.text = Formatter.formatFileSize(context, documentFile?.length() ?: 0)
        // Setting the listener on every bind keeps it tied to the Uri currently shown, because
        // recycled rows get a new item.
        btnDelete.setOnClickListener {
            onDeleteClick(item)
        }
    }
}
