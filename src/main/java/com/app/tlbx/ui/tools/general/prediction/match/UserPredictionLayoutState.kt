/*
 * Holds the user's own predicted score text, its colour resource and its visibility for a match
 * row. It is parcelable by hand, so the field order must match between reading and writing.
 */
package com.app.tlbx.ui.tools.general.prediction.match

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes

data class UserPredictionLayoutState(
    val isVisible: Boolean,
    val result: String,
    @ColorRes val color: Int
) : Parcelable {
    /**
     * Reads the flag, text and colour in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeString(result)
        parcel.writeInt(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPredictionLayoutState> {
        override fun createFromParcel(parcel: Parcel): UserPredictionLayoutState {
            return UserPredictionLayoutState(parcel)
        }

        override fun newArray(size: Int): Array<UserPredictionLayoutState?> {
            return arrayOfNulls(size)
        }
    }
}
