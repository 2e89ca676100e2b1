/*
 * Plays the URL passed in the navigation arguments in full screen with ExoPlayer. The player is
 * built in setupGUI and kept in a field. Playback pauses in onPause, and the player is released in
 * onDestroy.
 */
package com.torsanex.dsa.ui

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.navArgs
import com.torsanex.dsa.databinding.AcVideoPlayerBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AcVideoPlayer : Hilt_AcVideoPlayer<AcVideoPlayerBinding>(AcVideoPlayerBinding::inflate) {

    /**
     * Stays null until setupGUI runs, so the lifecycle overrides use safe calls.
     */
    private var player: ExoPlayer? = null
    private val args: AcVideoPlayerArgs by navArgs()

    private fun hideSystemBars() {
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Hidden bars reappear for a short time when the user swipes from an edge.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    override fun AcVideoPlayerBinding.setupGUI() = with(binding) {
        hideSystemBars()

        val videoUrl = args.videoUrl
        val exo = ExoPlayer
            .Builder(this@AcVideoPlayer)
            .build()
            .apply {
                setMediaItem(MediaItem.fromUri(videoUrl))
                prepare()
                // Playback starts on its own once prepare has buffered enough.
                playWhenReady = true
            }
        player = exo
        playerView.player = exo
        playerView.showController()
    }

    override fun onPause() {
        // Pauses playback but keeps the player and its position until onDestroy.
        player?.playWhenReady = false
        super.onPause()
    }

    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }
}
