/*
 * Holds one page of chat messages, together with count, next and previous links and the total page
 * count, for both JSON and Parcel use. The Parcel layout is a flagged count, two strings, a
 * flagged totalPages, then a flagged list that gives its size before the entries. Each message
 * writes and reads its own layout through AiBotSessionMessageDetailModel. The creator must read
 * the values in exactly the order writeToParcel writes them.
 */
package com.app.tlbx.domain.model.ai

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

/**
 * No parameter has a default. The JSON key results fills the property messages.
 */
@JsonClass(generateAdapter = true)
data class AiBotSessionMessageModel(
    @Json(name = "count")
    val count: Int?,
    @Json(name = "next")
    val next: String?,
    @Json(name = "previous")
    val previous: String?,
    @Json(name = "total_pages")
    val totalPages: Int?,
    @Json(name = "results")
    val messages: List<AiBotSessionMessageDetailModel>?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiBotSessionMessageModel> = AiBotSessionMessageModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The null check above lets count be written as a plain int.
            parcel.writeInt(count)
        }
        parcel.writeString(next)
        parcel.writeString(previous)
        if (totalPages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPages)
        }
        if (messages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(messages.size)
            // Each message appends its own layout, which AiBotSessionMessageDetailModel.CREATOR
            // reads back in the same order.
            messages.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    class AiBotSessionMessageModelCreator : Parcelable.Creator<AiBotSessionMessageModel> {
        override fun createFromParcel(parcel: Parcel): AiBotSessionMessageModel {
            // The presence flag for count or totalPages is read first, and the value is read only
            // when the flag is non-zero.
            return AiBotSessionMessageModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size written before the list fixes how many messages are read.
                    val size = parcel.readInt()
                    ArrayList<AiBotSessionMessageDetailModel>(size).apply {
                        repeat(size) { add(AiBotSessionMessageDetailModel.CREATOR.createFromParcel(parcel)) }
                    }
                },
            )
        }

        /**
         * Required by Parcelable.Creator; it returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<AiBotSessionMessageModel?> {
            return arrayOfNulls(size)
        }
    }
}
