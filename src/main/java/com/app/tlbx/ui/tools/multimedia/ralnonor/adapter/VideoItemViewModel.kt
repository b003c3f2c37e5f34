package com.app.tlbx.ui.tools.multimedia.ralnonor.adapter

import com.app.tlbx.domain.model.video.VideoItem

/** Written from its caller (VideoListAdapter): what a board video's row shows. */
class VideoItemViewModel(item: VideoItem?) {
    val title: String? = item?.title
    val views: String? = item?.views?.toString()
}
