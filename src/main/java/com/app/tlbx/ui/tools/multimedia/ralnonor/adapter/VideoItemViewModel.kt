package com.app.tlbx.ui.tools.multimedia.ralnonor.adapter

import com.app.tlbx.domain.model.video.VideoItem

/** What a board video's row in VideoListAdapter shows. */
class VideoItemViewModel(item: VideoItem?) {
    val title: String? = item?.title
    val views: String? = item?.views?.toString()
}
