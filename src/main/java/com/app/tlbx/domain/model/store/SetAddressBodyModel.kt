/*
 * A request body that pairs a session string with an address id. Moshi serializes it as session
 * and address_id, and a Parcel carries it as two strings in that order. Both properties are
 * non-null, so createFromParcel asserts each read with !!, which throws if the parcel holds null
 * in that slot.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class SetAddressBodyModel(
    @Json(name = "session") val session: String,
    @Json(name = "address_id") val addressId: String,
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(session)
        parcel.writeString(addressId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SetAddressBodyModel> {
        override fun createFromParcel(parcel: Parcel): SetAddressBodyModel =
            SetAddressBodyModel(
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<SetAddressBodyModel?> = arrayOfNulls(size)
    }
}
