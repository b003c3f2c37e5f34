/*
 * Holds one page of results with its count and next and previous links, read from JSON and passed
 * between Android components as a Parcelable. The private Parcel constructor mirrors writeToParcel
 * field for field, with an int flag before the nullable count and the nullable list.
 */
package com.app.tlbx.domain.model.dravetor

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class DraveTorModel(

    @Json(name = "count")
    val count: Int?,

    @Json(name = "next")
    val next: String?,

    @Json(name = "previous")
    val previous: String?,

    @Json(name = "results")
    val draveTorItemList: List<DraveTorItemModel>?

) : Parcelable {

    @Suppress("DEPRECATION")
    private constructor(parcel: Parcel) : this(
        parcel.let {
            if (it.readInt() == 0) null else it.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.let {
            // Flag 0 means the list was null. Otherwise a size follows and that many items are
            // read, so flag 1 and size 2 are followed by two items. An empty list comes back
            // empty, not null.
            if (it.readInt() == 0) null else {
                val size = it.readInt()
                ArrayList<DraveTorItemModel>(size).apply {
                    for (index in 0 until size) {
                        add(DraveTorItemModel.CREATOR.createFromParcel(it))
                    }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(next)
        parcel.writeString(previous)
        if (draveTorItemList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(draveTorItemList.size)
            for (item in draveTorItemList) {
                // Each item writes itself and is read back by DraveTorItemModel.CREATOR, so both
                // sides must agree on the item layout.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DraveTorModel> {
        override fun createFromParcel(parcel: Parcel) = DraveTorModel(parcel)

        override fun newArray(size: Int): Array<DraveTorModel?> = arrayOfNulls(size)
    }
}
