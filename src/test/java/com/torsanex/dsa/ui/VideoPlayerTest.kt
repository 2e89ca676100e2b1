/*
 * Navigates to the acVideoPlayer destination with a signed backend file URL. It then checks that
 * the started AcVideoPlayer's ExoPlayer has that URL as its current media item and plays when
 * ready.
 */
package com.torsanex.dsa.ui

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.R
import com.torsanex.dsa.navHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Video player: the acVideoPlayer destination starts AcVideoPlayer, which prepares the given URL to play. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    @Test
    fun preparesTheUrl() {
        val app = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        // Any signed file URL will do, since only the prepared URI is compared and not its
        // content.
        val url = AppDriver.backend.fileUrl("img-part")
        app.navHost.navController.navigate(R.id.acVideoPlayer, AcVideoPlayerArgs(url).toBundle())
        // Robolectric only records the started activity, so the test builds AcVideoPlayer from
        // that intent and runs it through setup.
        val started = shadowOf(app.application).nextStartedActivity
        val player = Robolectric.buildActivity(AcVideoPlayer::class.java, started).setup().get()
        val exo = player.requireViewById<PlayerView>(R.id.playerView).player as ExoPlayer
        assertEquals(url, exo.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(exo.playWhenReady)
        player.finish()
    }
}
