/*
 * Holds the session, address_id and message strings of a JSON reply. All three are nullable, and
 * message defaults to null when the JSON lacks it. The object can be written to and rebuilt from
 * an Android Parcel.
 */
package com.app.tlbx.domain.model.store

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressGeneralResponse(
    @Json(name = "session")
    val session: String?,
    @Json(name = "address_id")
    val addressId: String?,
    @Json(name = "message")
    val message: String? = null
    ) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them. readString gives back null
     * wherever null was written, so no null check is needed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(session)
        parcel.writeString(addressId)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressGeneralResponse> {
        override fun createFromParcel(parcel: Parcel): AddressGeneralResponse {
            return AddressGeneralResponse(parcel)
        }

        override fun newArray(size: Int): Array<AddressGeneralResponse?> {
            return arrayOfNulls(size)
        }
    }

}
