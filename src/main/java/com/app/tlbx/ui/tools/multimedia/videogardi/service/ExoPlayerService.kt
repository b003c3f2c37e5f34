package com.app.tlbx.ui.tools.multimedia.videogardi.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.app.tlbx.domain.model.video.VideoDetail
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Started and bound in process by PlayerFragment: holds the one ExoPlayer
 * and its view, so a video goes on playing while the screen is away, and hands both back on a new binding
 * with the video it plays. The service component that would inject its repositories (ToolboxServiceBase)
 * is not in the build; the player needs none of them.
 */
class ExoPlayerService : Service() {

    inner class LocalBinder : Binder() {
        val service: ExoPlayerService get() = this@ExoPlayerService
    }

    private val binder = LocalBinder()

    var player: ExoPlayer? = null
        private set
    var playerView: PlayerView? = null
        private set
    var videoData: VideoDetail? = null
        private set
    var videoId: String? = null
        private set

    override fun onBind(intent: Intent?): IBinder = binder

    /** Plays url in a new player (the one before is released) shown in a new view, and keeps the video. */
    fun playVideo(videoId: String, url: String, thumbnailUrl: String?, videoDetail: VideoDetail?, isFilm: Boolean): ExoPlayer {
        player?.release()
        val exoPlayer = ExoPlayer.Builder(this).build()
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        player = exoPlayer
        playerView = PlayerView(this).also { it.player = exoPlayer }
        videoData = videoDetail
        this.videoId = videoId
        return exoPlayer
    }

    /** Playback leaves the screen and goes on in this service (no window over other apps is drawn). */
    fun showOverlay() {
        playerView?.player = null
    }

    /** The view report (postMediaView) needs the repositories that the service component would inject: none is sent. */
    fun flushReport() {}

    override fun onDestroy() {
        player?.release()
        player = null
        playerView = null
        super.onDestroy()
    }
}
