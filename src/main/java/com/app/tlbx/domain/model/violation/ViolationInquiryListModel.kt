/*
 * Holds one page of violation inquiry results — a count, next and previous links, and the result
 * list. It is read from JSON under the names given in @Json and passed between Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle exactly the same values
 * in the same order.
 */
package com.app.tlbx.domain.model.violation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ViolationInquiryListModel(
    @Json(name = "count") val count: Int? = null,
    @Json(name = "next") val next: String? = null,
    @Json(name = "previous") val previous: String? = null,
    @Json(name = "results") val results: List<ViolationInquiryModel>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: a count of 5 writes the ints 1 then 5, while a null count writes only 0.
            parcel.writeInt(count)
        }
        // writeString records null on its own, so these two strings need no presence flag.
        parcel.writeString(next)
        parcel.writeString(previous)
        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so the reader knows how many to create; an empty
            // list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(results.size)
            for (model in results) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViolationInquiryListModel> {
         override fun createFromParcel(parcel: Parcel): ViolationInquiryListModel {
             val count = if (parcel.readInt() == 0) null else parcel.readInt()
             val next = parcel.readString()
             val previous = parcel.readString()
             var results: ArrayList<ViolationInquiryModel>? = null
             if (parcel.readInt() != 0) {
                 val size = parcel.readInt()
                 results = ArrayList(size)
                 var i = 0
                 while (i != size) {
                     // Each element is rebuilt by the model's own creator, which must consume
                     // exactly what its writeToParcel wrote, or every later read shifts.
                     results.add(parcelableCreator<ViolationInquiryModel>().createFromParcel(parcel))
                     i++
                 }
             }
             return ViolationInquiryListModel(count, next, previous, results)
         }

         override fun newArray(size: Int): Array<ViolationInquiryListModel?> {
             return arrayOfNulls(size)
         }
    }

}
