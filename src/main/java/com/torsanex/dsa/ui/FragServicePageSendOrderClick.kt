/*
 * Ignores which button was clicked and simply calls the page's askSendOrder.
 */
package com.torsanex.dsa.ui

import com.google.android.material.button.MaterialButton

private class FragServicePageSendOrderClick(private val page: FragServicePage) : (MaterialButton) -> Unit {
    override fun invoke(button: MaterialButton) {
        page.askSendOrder()
    }
}
