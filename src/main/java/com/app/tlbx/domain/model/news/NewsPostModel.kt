/*
 * Describes one news post: its id and channel timestamp, text, source channel, media, five
 * reaction counters, the viewer's own reaction and bookmark, and advertisement data. Moshi maps it
 * from snake_case JSON keys, and Android moves it between components as a Parcelable. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them. Any field that is
 * added, removed or reordered must therefore be changed in both methods together.
 */
package com.app.tlbx.domain.model.news

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class NewsPostModel(
	@Json(name = "id") val postId: Long,
	@Json(name = "add_to_channel_date") val addToChannelDate: Long,
	@Json(name = "title") val title: String,
	@Json(name = "summary") val summary: String,
	@Json(name = "content") val content: String,
	@Json(name = "source") val source: NewsChannelModel,
	@Json(name = "media") val media: NewsPostMediaModel,
	@Json(name = "thumbs_up") val thumbsUp: Long,
	@Json(name = "thumbs_down") val thumbsDown: Long,
	@Json(name = "star_struck") val starStruck: Long,
	@Json(name = "crying_face") val cryingFace: Long,
	@Json(name = "enraged_face") val enragedFace: Long,
	@Json(name = "user_reaction") val userReaction: NewsPostReactionModel?,
	@Json(name = "bookmark") val bookmark: Long?,
	@Json(name = "is_ad") val isAd: Boolean,
	@Json(name = "ad_url") val adUrl: String?,
) : Parcelable {
	/**
	 * title, summary and content are required, so a null string at those positions throws through
	 * !!. userReaction and bookmark are each preceded by a 0/1 presence flag.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readLong(),
		parcel.readLong(),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		NewsChannelModel.CREATOR.createFromParcel(parcel),
		parcelableCreator<NewsPostMediaModel>().createFromParcel(parcel),
		parcel.readLong(),
		parcel.readLong(),
		parcel.readLong(),
		parcel.readLong(),
		parcel.readLong(),
		if (parcel.readInt() == 0) null else parcelableCreator<NewsPostReactionModel>().createFromParcel(parcel),
		if (parcel.readInt() == 0) null else parcel.readLong(),
		(parcel.readInt() != 0),
		parcel.readString()
	)
	
	
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(parcel: Parcel, parcelFlags: Int) {
		parcel.writeLong(postId)
		parcel.writeLong(addToChannelDate)
		parcel.writeString(title)
		parcel.writeString(summary)
		parcel.writeString(content)
		// Source and media are written inline, with no type marker, so the constructor must read
		// them back with their own creators at this exact position.
		source.writeToParcel(parcel, parcelFlags)
		media.writeToParcel(parcel, parcelFlags)
		parcel.writeLong(thumbsUp)
		parcel.writeLong(thumbsDown)
		parcel.writeLong(starStruck)
		parcel.writeLong(cryingFace)
		parcel.writeLong(enragedFace)
		parcel.writeInt(if (userReaction == null) 0 else 1)
		// For a bookmark of 42, the output is 1 then 42; a null bookmark writes only 0, and the
		// constructor then skips reading a long.
		userReaction?.let { userReaction.writeToParcel(parcel, parcelFlags) }
		parcel.writeInt(if (bookmark == null) 0 else 1)
		bookmark?.let { parcel.writeLong(it) }
		// The boolean is stored as an int, and the constructor treats any non-zero value as true.
		parcel.writeInt(if (isAd) 1 else 0)
		parcel.writeString(adUrl)
	}
	
	companion object CREATOR : Parcelable.Creator<NewsPostModel> {
		override fun createFromParcel(parcel: Parcel): NewsPostModel {
			return NewsPostModel(parcel)
		}
		
		override fun newArray(size: Int): Array<NewsPostModel?> {
			return arrayOfNulls(size)
		}
	}
}
