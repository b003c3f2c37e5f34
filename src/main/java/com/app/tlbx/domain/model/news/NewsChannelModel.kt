package com.app.tlbx.domain.model.news

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A news channel (the list of channels, a post's source). The channel
 * list reads id, title, description, image, unreadCount and newestPost, and NewsPostModel parcels
 * it inline. "unread_count" and "newest_post" are not named in the tree: the property names in
 * snake_case are used.
 */
@JsonClass(generateAdapter = true)
data class NewsChannelModel(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "unread_count") val unreadCount: Long?,
    @Json(name = "newest_post") val newestPost: NewsPostModel?,
) : Parcelable {
    /** Field order mirrors writeToParcel; each nullable value is preceded by a presence flag. */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else NewsPostModel.CREATOR.createFromParcel(parcel),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, parcelFlags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeInt(if (unreadCount == null) 0 else 1)
        unreadCount?.let { parcel.writeLong(it) }
        parcel.writeInt(if (newestPost == null) 0 else 1)
        newestPost?.writeToParcel(parcel, parcelFlags)
    }

    companion object CREATOR : Parcelable.Creator<NewsChannelModel> {
        override fun createFromParcel(parcel: Parcel): NewsChannelModel = NewsChannelModel(parcel)

        override fun newArray(size: Int): Array<NewsChannelModel?> = arrayOfNulls(size)
    }
}
