/*
 * Shows the initial indicator on creation and swaps it for the page indicator when a page starts.
 * Then, 100 ms after each page finishes, it hides that indicator and reports whether the WebView
 * can go back.
 */
package com.torsanex.dsa.utils

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.progressindicator.BaseProgressIndicator

class ProgressWebViewClient(
	private val initialProgress: BaseProgressIndicator<*>,
	private val pageProgress: BaseProgressIndicator<*>,
	private val onCanGoBackChanged: (canGoBack: Boolean) -> Unit
) : WebViewClient() {

	init {
		initialProgress.show()
	}

	override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
		view.post {
			initialProgress.hide()
			pageProgress.show()
		}
	}

	override fun onPageFinished(view: WebView, url: String?) {
		view.postDelayed({
			pageProgress.hide()
			onCanGoBackChanged(view.canGoBack())
		}, 100)
	}
}
