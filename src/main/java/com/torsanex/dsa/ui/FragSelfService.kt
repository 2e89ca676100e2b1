/*
 * Hosts a self-service web page in a WebView inside a Hilt fragment. setupGUI wipes cookies and
 * cached state, enables JavaScript and storage, and attaches a progress client and a
 * RegisterWebViewClient before loading the page. The back callback is switched on and off by the
 * client's goBackpossible report, so system back walks web history only while the page can go
 * back.
 */
package com.torsanex.dsa.ui

import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.torsanex.dsa.databinding.FragSelfServiceBinding
import com.torsanex.dsa.feature.RegisterWebViewClient
import com.torsanex.dsa.viewmodel.SelfServiceViewModel
import com.alretia.kaiteki.viewLifecycleScope
import com.alretia.kaiteki.architecture.popBackStack
import dagger.hilt.android.AndroidEntryPoint
import logcat.logcat

@AndroidEntryPoint
class FragSelfService : Hilt_FragSelfService<FragSelfServiceBinding>(FragSelfServiceBinding::inflate) {

    private val viewModel: SelfServiceViewModel by viewModels()

    /**
     * Starts disabled, so back presses keep the default handling until the page reports history.
     */
    private val backPressCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            logcat { ">>> going back " }
            binding.webView.goBack()
        }
    }

    override fun FragSelfServiceBinding.setupGUI() {

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

        // Runs before loading so no cookies, cache or history carry over from an earlier session.
        webView.cleanup()
        webView.prepare()
        // backRequest pops this fragment; the other two callbacks do nothing here.
        webView.webViewClient = RegisterWebViewClient(
            scope = viewLifecycleScope,
            onRegisterSuccess = {
                //not needed. We are already logged in
            },
            goBackpossible = { canGoBack ->
                logcat { ">>> can go back : $canGoBack" }
                backPressCallback.isEnabled = canGoBack
            },
            backRequest = {
                popBackStack()
            }, onPageFinished = {

            }
        )
        // The view model's token travels in the query string.
        webView.loadUrl("https://web.selfservice.example/solutions/overview?token=${viewModel.token}&isWebView=true")
    }


    private fun WebView.prepare() {
        val webView = this
        with(settings) {
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // ignore progress updates once the view has been detached
                if (!webView.isAttachedToWindow) return
                binding.progress.run {
                    // For example, 42 shows the bar at 42, and 100 hides it.
                    if (newProgress < 100) show() else hide()
                    progress = newProgress.coerceIn(0, 100)
                }
            }
        }
    }

    private fun WebView.cleanup() {
        CookieManager.getInstance().run {
            removeAllCookies(null)
            flush()
        }

        // true also deletes cached files on disk.
        clearCache(true)
        clearFormData()
        clearHistory()
    }
}
