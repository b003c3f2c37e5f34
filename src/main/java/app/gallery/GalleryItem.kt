/*
 * A sealed set of gallery list entries, each carrying a date ResourceModel. Header and Empty hold
 * only that date, while Picture and Video each wrap the matching MediaFile subtype.
 */
package app.gallery

import com.app.tlbx.domain.model.resource.ResourceModel

sealed class GalleryItem {
    abstract val date: ResourceModel

    data class Header(
        override val date: ResourceModel
    ) : GalleryItem()

    data class Empty(
        override val date: ResourceModel
    ) : GalleryItem()

    data class Picture(
        val media: MediaFile.Picture,
        override val date: ResourceModel
    ) : GalleryItem()

    data class Video(
        val media: MediaFile.Video,
        override val date: ResourceModel
    ) : GalleryItem()
}
