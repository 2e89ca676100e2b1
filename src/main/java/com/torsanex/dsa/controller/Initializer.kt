/*
 * Performs app startup wiring from its injected dependencies. It disables WebView content
 * debugging, installs the global Coil image loader, initializes the token store, hands the network
 * decorator to ApiHolder, and then initializes OneSignal. Code that uses ApiHolder or Coil sees
 * these settings only after init() has run.
 */
package com.torsanex.dsa.controller

import android.app.Application
import android.webkit.WebView
import coil.Coil
import coil.ImageLoader
import coil.decode.VideoFrameDecoder
import coil.disk.DiskCache
import com.torsanex.dsa.R
import com.torsanex.dsa.network.ApiHolder
import com.torsanex.dsa.network.NetworkDecorator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Initializer @Inject internal constructor(
    private val context: Application,
    private val tokenStore: TokenStore,
    private val networkDecorator: NetworkDecorator,
    private val oneSignalController: OneSignalController,
) {
    fun init() {
        initApp()
        initCoil()
        tokenStore.init()
        ApiHolder.decorator = networkDecorator
        oneSignalController.init()
    }

    private fun initApp() {
        WebView.setWebContentsDebuggingEnabled(false)
    }

    private fun initCoil() {
        // Images are cached on disk under image_cache in the app cache directory, and video frames
        // are decoded as images. Hardware bitmaps are off, and the same drawable is shown for
        // failed loads and for null data.
        val imageLoader = ImageLoader.Builder(context)
            .diskCache {
                DiskCache.Builder()
                    .directory(context.cacheDir.resolve("image_cache"))
                    .build()
            }
            .components {
                add(VideoFrameDecoder.Factory())
            }
            .allowHardware(false)
            .crossfade(true)
            .error(R.drawable.ic_image_error_large)
            .fallback(R.drawable.ic_image_error_large)
            .build()

        Coil.setImageLoader(imageLoader)
    }
}
