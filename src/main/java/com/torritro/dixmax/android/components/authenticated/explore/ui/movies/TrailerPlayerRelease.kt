/*
 * Works as a DisposableEffect result that calls release on the YouTube player view when the effect
 * is disposed.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies

import androidx.compose.runtime.DisposableEffectResult
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class TrailerPlayerRelease(
    private val youTubePlayerView: YouTubePlayerView
) : DisposableEffectResult {
    override fun dispose() {
        youTubePlayerView.release()
    }
}
