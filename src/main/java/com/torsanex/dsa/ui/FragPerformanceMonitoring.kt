/*
 * Shows a web page in a WebView after first opening an access-token page on the same host.
 * setupGUI clears cookies, cache, form data and history. It then enables cookies, JavaScript and
 * storage, and loads the access URL with the token sent as a header. When that page finishes
 * loading, the client loads the target URL with the token appended as a query parameter. Back
 * presses walk the WebView history while the client reports it can go back, and a back request
 * from the client pops this fragment.
 */
package com.torsanex.dsa.ui

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.torsanex.dsa.databinding.FragPerformanceMonitoringBinding
import com.torsanex.dsa.feature.RegisterWebViewClient
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import logcat.logcat

@AndroidEntryPoint
class FragPerformanceMonitoring : Hilt_FragPerformanceMonitoring<FragPerformanceMonitoringBinding>(FragPerformanceMonitoringBinding::inflate) {

    private val args by navArgs<FragPerformanceMonitoringArgs>()

    /**
     * This callback starts disabled, so normal system back applies until goBackpossible enables
     * it.
     */
    private val backPressCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            logcat { ">>> going back " }
            binding.webView.goBack()
        }
    }

    override fun FragPerformanceMonitoringBinding.setupGUI() {
        // Tied to viewLifecycleOwner, the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

        webView.apply {
            // cleanup runs before prepare and before any load, so the token request starts with no
            // stored cookies, cache or history.
            cleanup(this)
            prepare(this)

            webViewClient = RegisterWebViewClient(
                viewLifecycleScope,
                onRegisterSuccess = {
                },
                goBackpossible = {
                    this@setupGUI.logcat { ">>> can go back : $it" }
                    backPressCallback.isEnabled = it
                },
                backRequest = {
                    popBackStack()
                },
                onFailure = {
                },
                onPageFinished = {
                    // once the access token page is loaded, open the target url with the token appended
                    if ("https://grafana.dsa.example/tenant/auth/accessToken" == it) {
                        val char = if (Uri.parse(args.url).queryParameterNames.isNotEmpty()) "&" else "?"
                        val url = "${args.url}${char}var-auth=${args.accessToken}"
                        // The logged copy masks the token.
                        this@setupGUI.logcat { ">>> url with token : ${args.url}${char}var-auth=***" }
                        this@setupGUI.webView.loadUrl(url)
                    }
                }
            )

            val accessUrl = "https://${URL(args.url).host}/tenant/auth/accessToken"
            this@setupGUI.logcat { ">>> trying to load access url : $accessUrl" }

            // The extra headers go with this first request only. The later target load relies on
            // the query parameter instead.
            loadUrl(
                accessUrl,
                mapOf(
                    "Access-Token" to args.accessToken,
                    "Mobile-Machine" to true.toString(),
                )
            )
        }
    }

    private fun prepare(webView : WebView) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        CookieManager.getInstance().setAcceptCookie(true)
        webView.settings.apply {
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress updates that arrive after the WebView leaves the window are ignored.
                if (!webView.isAttachedToWindow) {
                    return
                }
                val progress = binding.progress
                // The bar is shown while loading and hidden once progress reaches 100.
                if (newProgress < 100) {
                    progress.show()
                } else {
                    progress.hide()
                }
                progress.progress = newProgress.coerceIn(0, 100)
            }
        }
    }

    private fun cleanup(webView : WebView) {
        val cm = CookieManager.getInstance()
        // Passing a null callback means no notice is given when the removal finishes. flush then
        // writes the emptied cookie store to storage.
        cm.removeAllCookies(null)
        cm.flush()
        webView.clearCache(true)
        webView.clearFormData()
        webView.clearHistory()

    }
}
