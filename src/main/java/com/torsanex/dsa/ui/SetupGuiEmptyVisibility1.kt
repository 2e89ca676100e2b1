/*
 * Passes the empty flag to the empty adapter, which is visible only while the list is empty.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.ui.adapter.EmptyAdapter

internal class SetupGuiEmptyVisibility1(
    private val emptyAdapter: EmptyAdapter
) : (Boolean) -> Unit {
    override fun invoke(empty: Boolean) {
        emptyAdapter.setVisible(empty)
    }
}
