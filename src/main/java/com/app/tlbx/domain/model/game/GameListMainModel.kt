/*
 * Holds one page of a game list: totals, the link to the next page and the entries. It travels
 * between Android components as a Parcelable. Nullable ints and the list each get an int presence
 * flag. List items are written inline through `GameListDetailModel`'s own parcel methods, so this
 * layout nests that one.
 */
package com.app.tlbx.domain.model.game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class GameListMainModel(
    @Json(name = "count")
    val count: Int?,
    @Json(name = "next")
    val next: String?,
    @Json(name = "total_pages")
    val totalPages: Int?,
    @Json(name = "results")
    val results: List<GameListDetailModel>?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Here the flag is 1 for present and 0 for null. For example, `count = 5` writes 1 and then 5,
     * and a null `totalPages` writes a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count != null) {
            parcel.writeInt(1)
            parcel.writeInt(count)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(next)

        if (totalPages != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalPages)
        } else {
            parcel.writeInt(0)
        }

        // A present list writes 1, then its size, then each item's fields back to back. Two items
        // therefore write 1, 2 and then two `GameListDetailModel` records.
        if (results != null) {
            parcel.writeInt(1)
            parcel.writeInt(results.size)
            results.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GameListMainModel> {
        /**
         * Reads follow the exact write order: flag and count, next, flag and total, flag, size and
         * items. A mismatch shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): GameListMainModel {
            val count = if (parcel.readInt() != 0) parcel.readInt() else null
            val next = parcel.readString()
            val total = if (parcel.readInt() != 0) parcel.readInt() else null
            val results = if (parcel.readInt() != 0) {
                val listSize = parcel.readInt()
                // The size read from the parcel is used as the initial capacity and as the number
                // of items read, so it must equal the number of records written.
                val tempList = ArrayList<GameListDetailModel>(listSize)
                repeat(listSize) {
                    tempList.add(GameListDetailModel.createFromParcel(parcel))
                }
                tempList
            } else {
                null
            }
            return GameListMainModel(count, next, total, results)
        }

        override fun newArray(size: Int): Array<GameListMainModel?> {
            return arrayOfNulls(size)
        }
    }
}
