/*
 * Shows paged support-ticket messages as chat bubbles, and tells rows apart by their createdAt
 * value. Each bind sets the date, the sender name and the HTML body. It then moves the card to one
 * side using margins and gravity, based on the incoming flag. Attachments that have a URL are
 * shown in a group of reused attachment views, which grows or shrinks to match the count. The flow
 * helper is then pointed at the current views, and a tap on an attachment sends its URL to the
 * constructor callback.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import android.text.format.Formatter
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.parseAsHtml
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.ItemMobileMachineMessageBinding
import com.torsanex.dsa.network.models.ServiceTicketConversation
import com.torsanex.dsa.utils.toZoneAndFormat
import com.torsanex.dsa.view.ServiceAttachmentView
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback
import com.alretia.kaiteki.getDimensionPixelOffset
import logcat.logcat

/**
 * Rows are diffed by createdAt, so two messages with the same timestamp count as the same item.
 */
class MobileServiceChatAdapter(
    val onAttachmentClick: (String) -> Unit
) : ViewBindingPagingDataAdapter<ServiceTicketConversation, ItemMobileMachineMessageBinding>(
    ItemMobileMachineMessageBinding::inflate,
    callback = createDefaultDiffCallback { oldItem: ServiceTicketConversation -> oldItem.createdAt }) {
    override fun ItemMobileMachineMessageBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemMobileMachineMessageBinding>,
        context: Context,
        viewType: Int,
        item: ServiceTicketConversation?
    ) {
        val binding = this
        logcat {
            ">>> item in chat: $item"
        }
        // A null item, such as a paging placeholder, leaves the reused views as they were.
        item?.let { message ->
            with(binding) {

                with(tvDateTime) {
                    text = message.createdAt?.toZoneAndFormat( )
                }

                // Incoming messages show the creator's name and all others show the sender name; a
                // null incoming flag counts as outgoing.
                tvName.text = if (message.incoming == true) message.createdByName else message.fromName
                tvMessage.text = message.body?.parseAsHtml()


                val incoming = message.incoming == true
                // Incoming cards get the wide margin at the start and END gravity, so they sit at
                // the end; outgoing cards are the mirror image, with the wide margin at the end
                // and START gravity.
                card.updateLayoutParams<LinearLayout.LayoutParams> {
                    marginEnd =
                        if (incoming) context.getDimensionPixelOffset(R.dimen.spaceS)
                        else context.getDimensionPixelOffset(R.dimen.chat_space_incoming)

                    marginStart =
                        if (incoming) context.getDimensionPixelOffset(R.dimen.chat_space_incoming)
                        else context.getDimensionPixelOffset(R.dimen.spaceS)

                    gravity = if (incoming) Gravity.END else Gravity.START
                }

                //attach files
                val files = message.attachments?.filter { it.attachmentUrl != null }.orEmpty()
                val filesSize = files.size
                fileGroup.isVisible = filesSize != 0
                // The group always holds one child more than the attachment count: extra views are
                // removed from the end and missing ones are added, so attachment views sit at
                // indexes 1 to filesSize.
                while (fileGroup.childCount > filesSize + 1)
                    fileGroup.removeViewAt(fileGroup.childCount - 1)
                while (fileGroup.childCount < filesSize + 1) {
                    with(ServiceAttachmentView(context)) {
                        // A generated id is needed because the flow finds its views by id.
                        id = View.generateViewId()
                        fileGroup.addView(
                            this,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                    }
                }
                attachmentFlow.referencedIds = fileGroup.children
                    .filterIsInstance<ServiceAttachmentView>()
                    .map { it.id }
                    .toList()
                    .toIntArray()

                // The attachment at list index i fills the child at group index i + 1.
                files.forEachIndexed { index, attachment ->
                    (fileGroup[index + 1] as ServiceAttachmentView).apply {
                        name = attachment.name
                        // A missing size is shown as zero bytes.
                        size = Formatter.formatFileSize(context, attachment.size?.toLong() ?: 0L)

                        setOnClickListener {
                            // The URL cannot be null here because the list was filtered on it.
                            onAttachmentClick.invoke(attachment.attachmentUrl!!)
                        }
                    }
                }
            }
        }
    }
}
