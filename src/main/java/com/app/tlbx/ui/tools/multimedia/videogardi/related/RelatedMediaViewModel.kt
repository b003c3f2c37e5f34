package com.app.tlbx.ui.tools.multimedia.videogardi.related

import androidx.databinding.ObservableField
import com.app.tlbx.domain.model.video.VideoItem

/** Written from its binding (ItemRelatedMediaBinding): a related video's picture, title, date and views. */
class RelatedMediaViewModel(item: VideoItem) {
    val image = ObservableField(item.thumbnailUrl)
    val title = ObservableField(item.title)
    val addDate = ObservableField(item.addDate)
    val views = ObservableField(item.views?.toString())
}
