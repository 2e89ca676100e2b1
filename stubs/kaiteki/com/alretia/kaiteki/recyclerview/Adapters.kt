// Stands in for the com.alretia.kaiteki library (it cannot be had): written from its callers in this app.
package com.alretia.kaiteki.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.divider.MaterialDividerItemDecoration

typealias BindingInflater<VB> = (LayoutInflater, ViewGroup?, Boolean) -> VB

open class ViewBindingBaseViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

/** Items are the same when [id] gives equal keys, unchanged when they are equal. */
fun <T : Any> createDefaultDiffCallback(id: (T) -> Any?): DiffUtil.ItemCallback<T> =
    object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = id(oldItem) == id(newItem)

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }

/**
 * Paged list of view binding rows. [update] binds an item (null for a placeholder),
 * [injectListeners] wires a new holder once; [clickListener] gets the item of a tapped row.
 */
abstract class ViewBindingPagingDataAdapter<T : Any, VB : ViewBinding>(
    private val bindingInflater: BindingInflater<VB>,
    callback: DiffUtil.ItemCallback<T>,
    private val clickListener: ((T?) -> Unit)? = null
) : PagingDataAdapter<T, ViewBindingBaseViewHolder<VB>>(callback) {

    protected abstract fun VB.update(viewHolder: ViewBindingBaseViewHolder<VB>, context: Context, viewType: Int, item: T?)

    protected open fun VB.injectListeners(viewHolder: ViewBindingBaseViewHolder<VB>, viewType: Int, currentItem: () -> T?) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingBaseViewHolder<VB> {
        val holder = ViewBindingBaseViewHolder(bindingInflater(LayoutInflater.from(parent.context), parent, false))
        val currentItem = { holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(::getItem) }
        clickListener?.let { listener -> holder.itemView.setOnClickListener { listener(currentItem()) } }
        holder.binding.injectListeners(holder, viewType, currentItem)
        return holder
    }

    override fun onBindViewHolder(holder: ViewBindingBaseViewHolder<VB>, position: Int) =
        holder.binding.update(holder, holder.itemView.context, getItemViewType(position), getItem(position))
}

/** Like [ViewBindingPagingDataAdapter] for a plain list. */
abstract class ViewBindingListAdapter<T : Any, VB : ViewBinding>(
    private val bindingInflater: BindingInflater<VB>,
    callback: DiffUtil.ItemCallback<T>,
    private val clickListener: ((T?) -> Unit)? = null
) : ListAdapter<T, ViewBindingBaseViewHolder<VB>>(callback) {

    protected abstract fun VB.update(viewHolder: ViewBindingBaseViewHolder<VB>, context: Context, viewType: Int, item: T?)

    protected open fun VB.injectListeners(viewHolder: ViewBindingBaseViewHolder<VB>, viewType: Int, currentItem: () -> T?) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingBaseViewHolder<VB> {
        val holder = ViewBindingBaseViewHolder(bindingInflater(LayoutInflater.from(parent.context), parent, false))
        val currentItem = { holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(::getItem) }
        clickListener?.let { listener -> holder.itemView.setOnClickListener { listener(currentItem()) } }
        holder.binding.injectListeners(holder, viewType, currentItem)
        return holder
    }

    override fun onBindViewHolder(holder: ViewBindingBaseViewHolder<VB>, position: Int) =
        holder.binding.update(holder, holder.itemView.context, getItemViewType(position), getItem(position))
}

/** At most one row showing the value given to [setValue]; [setVisible] shows or hides it. */
abstract class SingleItemAdapter<T : Any, VB : ViewBinding>(
    private val bindingInflater: BindingInflater<VB>
) : RecyclerView.Adapter<ViewBindingBaseViewHolder<VB>>() {

    private var shown = true
    private var item: T? = null

    fun setValue(value: T) = changeRow { item = value }

    /** Pass to addOnEmptyListener: the row shows while the list is empty. */
    val emptyStateListener: (Boolean) -> Unit = ::setVisible

    fun setVisible(visible: Boolean) = changeRow { shown = visible }

    private fun changeRow(change: () -> Unit) {
        val hadRow = itemCount == 1
        change()
        when {
            hadRow && itemCount == 1 -> notifyItemChanged(0)
            hadRow -> notifyItemRemoved(0)
            itemCount == 1 -> notifyItemInserted(0)
        }
    }

    protected abstract fun VB.update(value: T)

    override fun getItemCount(): Int = if (shown && item != null) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingBaseViewHolder<VB> =
        ViewBindingBaseViewHolder(bindingInflater(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewBindingBaseViewHolder<VB>, position: Int) {
        item?.let { holder.binding.update(it) }
    }
}

/** Calls [listener] with true when a finished load left the list empty, false when it has items. */
fun PagingDataAdapter<*, *>.addOnEmptyListener(listener: (Boolean) -> Unit) =
    addLoadStateListener { states ->
        if (states.refresh is LoadState.NotLoading) listener(itemCount == 0)
    }

/** Draws dividers between the rows, along the layout manager's orientation. */
fun RecyclerView.addDividers() {
    val orientation = (layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.orientation
        ?: RecyclerView.VERTICAL
    addItemDecoration(MaterialDividerItemDecoration(context, orientation).apply { isLastItemDecorated = false })
}
