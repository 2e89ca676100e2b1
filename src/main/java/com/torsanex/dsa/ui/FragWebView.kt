/*
 * Shows web content in a fragment, with progress indicators passed to the web view client, and
 * lets the back button step back through page history. Setup registers a back callback that starts
 * disabled, and the client's callback flag turns it on and off.
 */
package com.torsanex.dsa.ui

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.torsanex.dsa.databinding.FragWebviewBinding
import com.torsanex.dsa.utils.ProgressWebViewClient
import com.torsanex.dsa.utils.initializeDefaultSettings
import com.torsanex.dsa.viewmodel.WebViewViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragWebView : Hilt_FragWebView<FragWebviewBinding>(FragWebviewBinding::inflate) {
    private val viewModel: WebViewViewModel by viewModels()

    override fun FragWebviewBinding.setupGUI() {
        // With no dialog, nothing is registered; tying it to the view lifecycle removes it when
        // the view is destroyed.
        dialog?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressListener)
        // Back navigation inside the web view is only active while it can go back
        webView.webViewClient = ProgressWebViewClient(progressMain, progress) {
            backPressListener.isEnabled = it
        }

        webView.initializeDefaultSettings()
    }

    /**
     * Starts disabled so back presses get default handling until the client enables it.
     */
    private val backPressListener = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() { binding.webView.goBack() }
    }
}
