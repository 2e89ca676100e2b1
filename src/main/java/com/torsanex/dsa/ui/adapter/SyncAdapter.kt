/*
 * Renders one row per sync ProgressInfo, turning each entry's state into a label color, an
 * optional error line, and either a spinner or a result icon.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import androidx.core.view.isGone
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.ItemSyncInfoBinding
import com.torsanex.dsa.sync.SuperSyncController
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingListAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

/**
 * The label is the diff key, so it identifies a row across list updates.
 */
class SyncAdapter : ViewBindingListAdapter<SuperSyncController.ProgressInfo, ItemSyncInfoBinding>(
    ItemSyncInfoBinding::inflate,
    createDefaultDiffCallback { it.label }
) {

    override fun ItemSyncInfoBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemSyncInfoBinding>,
        context: Context,
        viewType: Int,
        item: SuperSyncController.ProgressInfo?
    ) {
        if (item == null) return

        tvLabel.text = item.label
        tvLabel.setTextColor(context.getColor(if (item.state is SuperSyncController.ProgressState.Failure) R.color.red else R.color.blue))
        if (item.state is SuperSyncController.ProgressState.Failure) {
            tvError.isGone = false
            // state smart-casts to Failure here, which exposes its error text.
            tvError.text = item.state.error
        } else {
            tvError.isGone = true
        }
        // While Running, only the spinner shows; every other state hides it and shows the icon.
        progressIndicator.isGone = item.state != SuperSyncController.ProgressState.Running
        ivCheck.isGone = item.state == SuperSyncController.ProgressState.Running
        // Any non-running state other than Success, Failure included, gets the cross mark.
        ivCheck.setImageResource(if (item.state == SuperSyncController.ProgressState.Success) R.drawable.ic_checkmark else R.drawable.ic_crossmark)
    }
}
