/*
 * Id and title pair that Android can pass through a Parcel.
 */
package com.app.tlbx.domain.model.healthassistance.weightcontrol

import android.os.Parcel
import android.os.Parcelable

data class KeyValueModel(
    val id: Int, val title: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // createFromParcel must read in this same order, the int first and then the string.
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<KeyValueModel> {
        override fun createFromParcel(parcel: Parcel): KeyValueModel {
            val id = parcel.readInt()
            // The !! throws if the parcel holds a null string at this position.
            val title = parcel.readString()!!
            return KeyValueModel(id, title)
        }

        override fun newArray(size: Int): Array<KeyValueModel?> {
            return arrayOfNulls(size)
        }


    }
}
