/*
 * Holds one page of top-player results (count, next, total_pages and the results list) for Moshi
 * JSON mapping and Android Parcel transfer. The parcel code is written by hand. writeToParcel and
 * CREATOR.createFromParcel must read and write the same fields in the same order with the same
 * null flags, or every later value is misread.
 */
package com.app.tlbx.domain.model.game

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LeagueTopPlayerMainModel(
    @Json(name = "count") val count: Int?,
    @Json(name = "next") val next: String?,
    @Json(name = "total_pages") val totalPages: Int?,
    @Json(name = "results") val results: List<LeagueTopPlayerDetailModel>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each nullable number is preceded by an int flag, 0 for null and 1 for present. For example,
     * count = 5 writes 1 then 5, while a null count writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        // writeString can store a null itself, so next gets no flag.
        parcel.writeString(next)
        if (totalPages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPages)
        }
        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many elements follow. Each element then
            // writes itself with its own writeToParcel.
            parcel.writeInt(results.size)
            for (i in results) {
                i.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LeagueTopPlayerMainModel> {
        override fun createFromParcel(parcel: Parcel): LeagueTopPlayerMainModel {
            // Values are read in exactly the order writeToParcel wrote them. The flag comes first
            // and decides whether a value is read at all.
            val count =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val next: String? = parcel.readString()
            val totalPages =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val results =
                if (parcel.readInt() == 0) null else parcel.readInt().let { resultCount ->
                    ArrayList<LeagueTopPlayerDetailModel>(resultCount).apply {
                        var i = 0
                        while (i < resultCount) {
                            add(
                                parcelableCreator<LeagueTopPlayerDetailModel>().createFromParcel(
                                    parcel
                                )
                            )
                            i++
                        }
                    }
                }
            return LeagueTopPlayerMainModel(
                count,
                next,
                totalPages,
                results
            )
        }

        override fun newArray(size: Int): Array<LeagueTopPlayerMainModel?> {
            return arrayOfNulls(size)
        }
    }
}
