/*
 * Shows a paged list of accounts, each with full name and role, and lets the user select accounts
 * by tapping rows. The selected ids live only in this adapter, in an insertion-ordered set. A tap
 * flips membership, rebinds that row so its check image matches the set, and reports the new
 * selection count to the constructor callback.
 */
package com.torsanex.dsa.ui.adapter

import android.content.Context
import com.torsanex.dsa.databinding.ItemAssignUserBinding
import com.torsanex.dsa.network.models.Account
import com.torsanex.dsa.utils.getFullName
import com.torsanex.dsa.utils.toNameRes
import com.alretia.kaiteki.recyclerview.ViewBindingBaseViewHolder
import com.alretia.kaiteki.recyclerview.ViewBindingPagingDataAdapter
import com.alretia.kaiteki.recyclerview.createDefaultDiffCallback

class AssignUserAdapter(private val checkedChangeListener: (checkedCount: Int) -> Unit) :
    ViewBindingPagingDataAdapter<Account, ItemAssignUserBinding>(
        ItemAssignUserBinding::inflate,
        createDefaultDiffCallback { it.id }
    ) {
    private val _checkedIds = linkedSetOf<String>()
    // Returns a fresh list copy in the order accounts were picked, so callers cannot change the
    // selection through it.
    val checkedIds get() = _checkedIds.toList()

    override fun ItemAssignUserBinding.update(
        viewHolder: ViewBindingBaseViewHolder<ItemAssignUserBinding>,
        context: Context,
        viewType: Int,
        item: Account?
    ) {
        item ?: return
        val roleText = item.role?.toNameRes()?.let(context::getString)
        tvName.text = "${item.getFullName()} ($roleText)"
        val checked = item.id in _checkedIds
        // A negated state attribute means "not checked" in Android state sets, so the image
        // drawable switches between its checked and unchecked states.
        checkable.setImageState(
            intArrayOf(if (checked) android.R.attr.state_checked else -android.R.attr.state_checked),
            true
        )
    }

    override fun ItemAssignUserBinding.injectListeners(
        viewHolder: ViewBindingBaseViewHolder<ItemAssignUserBinding>,
        viewType: Int,
        currentItem: () -> Account?
    ) {
        // Toggles the selection of the clicked account
        root.setOnClickListener {
            val account = currentItem() ?: return@setOnClickListener
            // Accounts without an id can never be selected.
            val accountId = account.id ?: return@setOnClickListener
            // remove returns false when the id was absent, so one call both deselects and selects.
            // For example, tapping a row twice leaves the set unchanged.
            if (!_checkedIds.remove(accountId)) _checkedIds.add(accountId)
            // Rebinding runs update again, which reads the set and redraws the check image for
            // this row.
            notifyItemChanged(viewHolder.bindingAdapterPosition)
            checkedChangeListener(_checkedIds.size)
        }
    }
}
