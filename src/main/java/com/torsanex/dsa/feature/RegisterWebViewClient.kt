package com.torsanex.dsa.feature

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * WebView client for the embedded web flows (register, self service, solutions, Grafana). Pages on
 * the host of the page being shown stay in the WebView; a page-initiated navigation to another
 * host or scheme leaves the flow and is handed to [backRequest] (a path ending in "success" first
 * reports [onRegisterSuccess]). Callbacks run in [scope], so they stop with the screen.
 */
class RegisterWebViewClient(
    private val scope: CoroutineScope,
    private val onRegisterSuccess: () -> Unit = {},
    private val goBackpossible: (Boolean) -> Unit = {},
    private val backRequest: (String) -> Unit = {},
    private val onFailure: () -> Unit = {},
    private val onPageFinished: (String?) -> Unit = {}
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val target = request.url
        val current = view.url?.let(Uri::parse)
        val inFlow = target.scheme in listOf("http", "https") && (current == null || target.host == current.host)
        if (inFlow) return false
        // Returning true cancels the load in the WebView. The callbacks run later in scope and are
        // skipped once scope is cancelled.
        scope.launch {
            // trimEnd lets ".../success/" count as well as ".../success".
            if (target.path.orEmpty().trimEnd('/').endsWith("success")) onRegisterSuccess()
            backRequest(target.toString())
        }
        return true
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        scope.launch { goBackpossible(view.canGoBack()) }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        scope.launch {
            goBackpossible(view.canGoBack())
            this@RegisterWebViewClient.onPageFinished.invoke(url)
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Only main-frame errors end the flow; a failed image or script on the page is ignored.
        if (request.isForMainFrame) scope.launch { onFailure() }
    }
}
