/*
 * Passes each empty flag straight to the held EmptyAdapter's setVisible, keeping no state.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.ui.adapter.EmptyAdapter

private class FragServicePageEmptyVisibilitySecond(private val emptyAdapter: EmptyAdapter) : (Boolean) -> Unit {
    override fun invoke(empty: Boolean) {
        emptyAdapter.setVisible(empty)
    }
}
