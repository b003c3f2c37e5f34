package com.app.tlbx.domain.model.filemanager

import com.app.tlbx.domain.model.resource.ResourceModel

/**
 * A row of the media grid: a date header, a picture, a video, or the placeholder that fills a date's last row
 * (the media view model groups them by [model], the date's label).
 */
sealed class MediaListItem {
    abstract val model: ResourceModel

    data class DateHeader(override val model: ResourceModel) : MediaListItem()

    data class MediaItemMedia(val mediaFile: MediaFile, override val model: ResourceModel) : MediaListItem()

    data class MediaItemHeader(val mediaFile: MediaFile, override val model: ResourceModel) : MediaListItem()

    data class Placeholder(override val model: ResourceModel) : MediaListItem()
}
