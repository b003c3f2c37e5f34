/*
 * Holds one page of AI bot categories: a count, a next link, a page total and the list of results.
 * Its Parcelable code writes each nullable field behind an int flag and writes the list as a size
 * followed by each element's own parcel data. createFromParcel reads the same sequence back in the
 * same order.
 */
package com.app.tlbx.domain.model.ai

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class AiBotCategoryMainModel(
    @Json(name = "count") val count: Int?,
    @Json(name = "next") val next: String?,
    @Json(name = "total_pages") val totalPages: Int?,
    @Json(name = "results") val results: List<AiBotCategoryModel>?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order of writes is what createFromParcel reads back, so the two must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(count)
        }
        out.writeString(next)
        if (totalPages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalPages)
        }
        // Example: two results write 1, then 2, then each item's fields. An empty list writes 1, 0
        // and reads back as an empty list, not null.
        if (results == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(results.size)
            // Each element writes itself, so its layout must match what AiBotCategoryModel's
            // creator reads.
            results.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiBotCategoryMainModel> = object : Parcelable.Creator<AiBotCategoryMainModel> {
            override fun createFromParcel(parcel: Parcel): AiBotCategoryMainModel {
                val count = if (parcel.readInt() == 0) null else parcel.readInt()
                val next = parcel.readString()
                val totalPages = if (parcel.readInt() == 0) null else parcel.readInt()
                // The size read here decides how many elements are built, so it must match the
                // count written in writeToParcel.
                val results = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // parcelableCreator looks up AiBotCategoryModel's creator, and the elements
                    // are read in order from the same parcel position.
                    MutableList(size) { parcelableCreator<AiBotCategoryModel>().createFromParcel(parcel) }
                }
                return AiBotCategoryMainModel(count, next, totalPages, results)
            }

            override fun newArray(size: Int): Array<AiBotCategoryMainModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
