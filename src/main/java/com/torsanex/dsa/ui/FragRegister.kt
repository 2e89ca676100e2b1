/*
 * Shows the web registration flow inside a WebView: setupGUI first wipes cookies, cache, form
 * data, history and web storage, then sets up the view's settings and clients, then loads the
 * start page. A back-press callback, switched on only through RegisterWebViewClient's boolean
 * lambda, steps the WebView back instead of leaving the fragment.
 */
package com.torsanex.dsa.ui

import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import com.torsanex.dsa.databinding.FragRegisterBinding
import com.torsanex.dsa.feature.RegisterWebViewClient
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import logcat.logcat

@AndroidEntryPoint
class FragRegister : Hilt_FragRegister<FragRegisterBinding>(FragRegisterBinding::inflate) {

    /**
     * Starts disabled, so back presses leave the fragment normally until the web client's boolean
     * callback enables it.
     */
    private val backPressCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            binding.webView.goBack()
        }
    }

    override fun FragRegisterBinding.setupGUI() {
        // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed and
        // never touches binding afterwards.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressCallback
        )

        // Cleanup runs before loading, so the page starts without cookies or storage left from an
        // earlier visit.
        cleanup(webView)
        prepare(webView)
        webView.webViewClient = RegisterWebViewClient(
            viewLifecycleScope,
            { },
            { backPressCallback.isEnabled = it },
            {
                logcat { ">>>redirect uri $it" }
                // Receiving the redirect ends registration by returning to the previous
                // destination.
                popBackStack()
            },
            { },
            {
                logcat { ">>> page finished $it" }
            }
        )
        webView.loadUrl("https://web.portal.example/register/start?navigatedFromMobile=true")
    }

    private fun prepare(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress can still arrive after the view is detached; returning early keeps the
                // progress bar untouched then.
                if (!webView.isAttachedToWindow) return

                binding.progress.run {
                    when {
                        newProgress < 100 -> show()
                        else -> hide()
                    }
                    // Clamped, so a value such as 105 is shown as 100.
                    progress = newProgress.coerceIn(0, 100)
                }
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                logcat {
                    ">>> webview message ${consoleMessage?.lineNumber()}: ${consoleMessage?.message()}"
                }
                // Returning true marks the message as handled by this client.
                return true
            }
        }
    }

    private fun cleanup(webView: WebView) {
        val cookieManager = CookieManager.getInstance()
        // The null callback means the asynchronous removal is not awaited; flush then writes the
        // cookie store.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()

        // Passing true clears disk cache files as well as memory.
        webView.clearCache(true)
        webView.clearFormData()
        webView.clearHistory()

        WebStorage.getInstance().deleteAllData()
    }
}
