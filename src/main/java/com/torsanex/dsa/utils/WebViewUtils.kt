/*
 * Extension on WebView that returns its WebSettings object through an apply block.
 */
package com.torsanex.dsa.utils

import android.webkit.WebView

fun WebView.initializeDefaultSettings() = settings.apply {
}
