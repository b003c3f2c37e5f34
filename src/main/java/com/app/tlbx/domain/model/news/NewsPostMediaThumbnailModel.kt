/*
 * Holds a thumbnail's URL, MIME type and optional pixel size, read from JSON through Moshi and
 * passed between Android components as a Parcelable. The parcel constructor must read values in
 * exactly the order writeToParcel writes them: two strings, then width and height, each as a
 * presence flag followed by its value.
 */
package com.app.tlbx.domain.model.news

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsPostMediaThumbnailModel(
	@Json(name = "url") val url: String?,
	@Json(name = "mime_type") val mime: String?,
	@Json(name = "width") val width: Int?,
	@Json(name = "height") val height: Int?,
): Parcelable {
	
	
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt()
	)
	
	override fun writeToParcel(parcel: Parcel, parcelFlags: Int) {
		parcel.writeString(url)
		parcel.writeString(mime)
		// A flag of 0 means null and no value follows, so width 320 is written as 1 then 320,
		// while a null width is just 0.
		parcel.writeInt(if (width == null) 0 else 1)
		width?.let { parcel.writeInt(it) }
		parcel.writeInt(if (height == null) 0 else 1)
		height?.let { parcel.writeInt(it) }
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	companion object CREATOR : Parcelable.Creator<NewsPostMediaThumbnailModel> {
		override fun createFromParcel(parcel: Parcel): NewsPostMediaThumbnailModel {
			return NewsPostMediaThumbnailModel(parcel)
		}
		
		override fun newArray(size: Int): Array<NewsPostMediaThumbnailModel?> {
			return arrayOfNulls(size)
		}
	}
}
