/*
 * Shows a solution article in a web view under a toolbar titled from the navigation arguments. On
 * each GUI setup the web view is wiped of cookies, cache, form data and history, then configured,
 * then given a register client and loaded. The chrome client drives a progress bar from page load
 * progress. The view model supplies the token placed in the article address.
 */
package com.torsanex.dsa.ui

import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.torsanex.dsa.databinding.DlgSolutionArticleBinding
import com.torsanex.dsa.feature.RegisterWebViewClient
import com.torsanex.dsa.viewmodel.SolutionArticleViewModel
import com.alretia.kaiteki.viewLifecycleScope
import com.alretia.kaiteki.architecture.popBackStack

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DlgSolutionArticle : Hilt_DlgSolutionArticle<DlgSolutionArticleBinding>(
    DlgSolutionArticleBinding::inflate
) {

    private val args by navArgs<DlgSolutionArticleArgs>()
    private val viewModel by viewModels<SolutionArticleViewModel>()


    /**
     * Runs on the binding, so toolbar, webView and progress refer to its views.
     */
    override fun DlgSolutionArticleBinding.setupGUI() {
        toolbar.title = args.title

        // Cleanup comes before prepare, so the first load starts without cookies, cache or history
        // from earlier sessions.
        cleanup(webView)
        prepare(webView)

        // The client is tied to the view lifecycle scope, and a back request pops this screen off
        // the back stack.
        webView.webViewClient = RegisterWebViewClient(
            scope = viewLifecycleScope,
            backRequest = {
                popBackStack()
            },
            onRegisterSuccess = {

            }
        )

        webView.loadUrl("https://web.portal.example/register/start?navigatedFromMobile=true")
        // The article address combines the solutionId argument with the view model's token, both
        // as plain strings.
        webView.loadUrl("https://web.portal.example/solutions/article/" + args.solutionId + "?token=" + viewModel.token + "&isWebView=true")
    }

    private fun prepare(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
        }
        val webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress events can still arrive after the view is detached; they are ignored
                // then.
                if (!webView.isAttachedToWindow) return
                binding.progress.run {
                    if (newProgress < 100) show() else hide()
                    // A value of 100 hides the bar, and out-of-range values are clamped to 0..100.
                    progress = newProgress.coerceIn(0, 100)
                }
            }
        }
        webView.webChromeClient = webChromeClient
    }

    private fun cleanup(webView: WebView) {
        webView.run {
            CookieManager.getInstance().run {
                // Passing null means no callback is told when the removal finishes; flush then
                // persists the cookie store.
                removeAllCookies(null)
                flush()
            }
            clearCache(true)
            clearFormData()
            clearHistory()
        }
    }
}
