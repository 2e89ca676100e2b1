/*
 * Shows one placeholder row for an empty list, built from an optional icon, title and label
 * resource. The constructor stores the three as a single EmptyInfo value, and update copies each
 * field onto emptyListView.
 */
package com.torsanex.dsa.ui.adapter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.ItemEmptyListBinding
import com.alretia.kaiteki.recyclerview.SingleItemAdapter

class EmptyAdapter(
    @DrawableRes iconRes: Int? = R.drawable.ic_empty_folder,
    @StringRes titleRes: Int? = R.string.empty_list,
    @StringRes labelRes: Int? = null
) :
    SingleItemAdapter<EmptyAdapter.EmptyInfo, ItemEmptyListBinding>(ItemEmptyListBinding::inflate) {

    init {
        setValue(EmptyInfo(
            iconRes = iconRes,
            titleRes = titleRes,
            labelRes = labelRes
        ))
        // The row starts hidden and appears only after setVisible(true) is called.
        setVisible(false)
    }

    override fun ItemEmptyListBinding.update(value: EmptyInfo) {
        emptyListView.setIconRes(value.iconRes)
        emptyListView.setTitleRes(value.titleRes)
        emptyListView.setLabelRes(value.labelRes)
    }

    data class EmptyInfo(
        @DrawableRes val iconRes: Int?,
        @StringRes val titleRes: Int?,
        @StringRes val labelRes: Int?,
    )
}
