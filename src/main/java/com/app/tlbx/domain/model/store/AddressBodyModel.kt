/*
 * Carries a contact's name, family, mobile number, numeric state and city ids, street address,
 * postal code and coordinates, all non-null. Moshi maps each property to the JSON key in its @Json
 * annotation. The Parcelable members write the fields to a Parcel and rebuild them in the same
 * order.
 */
package com.app.tlbx.domain.model.store

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressBodyModel(
    @Json(name = "name")
    val name: String,
    @Json(name = "family")
    val family: String,
    @Json(name = "mobile")
    val mobile: String,
    @Json(name = "state")
    val state: Long,
    @Json(name = "city")
    val city: Long,
    @Json(name = "address")
    val address: String,
    @Json(name = "postalcode")
    val postalcode: String,
    @Json(name = "latitude")
    val latitude: Float,
    @Json(name = "longitude")
    val longitude: Float,
    ) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The !! calls hold for parcels
     * written by this class, since every string property it writes is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat()
    )

    /**
     * This order is the parcel layout: moving one line without matching the constructor shifts
     * every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(family)
        parcel.writeString(mobile)
        parcel.writeLong(state)
        parcel.writeLong(city)
        parcel.writeString(address)
        parcel.writeString(postalcode)
        parcel.writeFloat(latitude)
        parcel.writeFloat(longitude)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressBodyModel> {
        override fun createFromParcel(parcel: Parcel): AddressBodyModel {
            return AddressBodyModel(parcel)
        }

        override fun newArray(size: Int): Array<AddressBodyModel?> {
            return arrayOfNulls(size)
        }
    }

}
