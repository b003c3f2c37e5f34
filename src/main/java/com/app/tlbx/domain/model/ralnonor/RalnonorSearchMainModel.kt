/*
 * Carries one page of search results and can travel both as JSON through Moshi and as a Parcel.
 * writeToParcel and CREATOR share a fixed field order.
 */
package com.app.tlbx.domain.model.ralnonor

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class RalnonorSearchMainModel(
    @Json(name = "count")
    val count: Int?,
    @Json(name = "next")
    val next: String?,
    @Json(name = "total_pages")
    val totalPages: Int?,
    @Json(name = "results")
    val results: List<RalnonorDefaultItemModel>?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The nullable ints and the list are each preceded by a presence flag of 1 or 0, and the list
     * then writes its size and each item in turn. An empty list writes 1 then 0, so it comes back
     * empty rather than null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        if (count != null) {
            writeInt(1)
            writeInt(count)
        } else {
            writeInt(0)
        }
        writeString(next)
        if (totalPages != null) {
            writeInt(1)
            writeInt(totalPages)
        } else {
            writeInt(0)
        }
        if (results != null) {
            writeInt(1)
            writeInt(results.size)
            results.forEach {
                it.writeToParcel(out, flags)
            }
        } else {
            writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RalnonorSearchMainModel> {
        /**
         * Arguments are evaluated left to right, so the reads happen in the order writeToParcel
         * wrote them; each item is rebuilt with its own type's creator.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            RalnonorSearchMainModel(if (readInt() == 0) null else readInt(),
                readString(), if (readInt() == 0) null else readInt(), if (readInt() != 0) {
                    val size = readInt()
                    ArrayList<RalnonorDefaultItemModel>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<RalnonorDefaultItemModel>().createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                }
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<RalnonorSearchMainModel>(size)
    }
}
