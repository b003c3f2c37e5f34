package com.app.tlbx.ui.tools.multimedia.videogardi.related

import androidx.databinding.ObservableField
import com.app.tlbx.domain.model.video.VideoItem

/** What ItemRelatedMediaBinding shows of a related video: its picture, title, date and views. */
class RelatedMediaViewModel(item: VideoItem) {
    val image = ObservableField(item.thumbnailUrl)
    val title = ObservableField(item.title)
    val addDate = ObservableField(item.addDate)
    val views = ObservableField(item.views?.toString())
}
