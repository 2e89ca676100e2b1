/*
 * Shows a single item holding a string and writes that string into the date text view of the
 * chat-begin binding.
 */
package com.torsanex.dsa.ui.adapter

import com.torsanex.dsa.databinding.ItemMobileTicketChatBeginBinding
import com.alretia.kaiteki.recyclerview.SingleItemAdapter

class TicketCreatedAdapter :
    SingleItemAdapter<String, ItemMobileTicketChatBeginBinding>(ItemMobileTicketChatBeginBinding::inflate) {

    override fun ItemMobileTicketChatBeginBinding.update(
        value: String
    ) {
        tvDate.text = value
    }
}
