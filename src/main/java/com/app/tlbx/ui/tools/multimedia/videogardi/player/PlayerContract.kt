package com.app.tlbx.ui.tools.multimedia.videogardi.player

import com.app.tlbx.domain.model.video.VideoDetail

/** What PlayerViewModel asks of the player screen (PlayerFragment). */
interface PlayerContract {
    fun onVideoDetailLoaded(videoDetail: VideoDetail)
    fun onExpandRequested()
    fun onServiceStop()
}
