/*
 * Holds an address as received in JSON: a numeric id, then name, family, mobile, state, city,
 * street address and postal code as nullable strings, then nullable float coordinates. Unlike
 * AddressBodyModel, state and city are strings here. As a Parcelable, it writes each field in a
 * fixed order that the Parcel constructor reads back.
 */
package com.app.tlbx.domain.model.store

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressResponseModel(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String?,
    @Json(name = "family")
    val family: String?,
    @Json(name = "mobile")
    val mobile: String?,
    @Json(name = "state")
    val state: String?,
    @Json(name = "city")
    val city: String?,
    @Json(name = "address")
    val address: String?,
    @Json(name = "postalcode")
    val postalcode: String?,
    @Json(name = "latitude")
    val latitude: Float?,
    @Json(name = "longitude")
    val longitude: Float?,
    ) : Parcelable {
    /**
     * Each nullable float is preceded by an int flag, where 0 means null and no float follows. The
     * flag must therefore be read before deciding whether to read a float.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(family)
        parcel.writeString(mobile)
        parcel.writeString(state)
        parcel.writeString(city)
        parcel.writeString(address)
        parcel.writeString(postalcode)
        // For example, latitude null and longitude 51.4f writes 0, then 1, then 51.4f. Reading
        // sees 0, skips latitude's float, and next reads longitude's flag of 1.
        parcel.writeInt(if (latitude == null) 0 else 1)
        latitude?.let { parcel.writeFloat(it) }
        parcel.writeInt(if (longitude == null) 0 else 1)
        // Dropping a flag or a float on either side would misalign every later read.
        longitude?.let { parcel.writeFloat(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressResponseModel> {
        override fun createFromParcel(parcel: Parcel): AddressResponseModel {
            return AddressResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<AddressResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
