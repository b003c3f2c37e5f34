/*
 * A city entry read from JSON through the Gson field names and passed between Android components
 * as a Parcelable. It carries a nullable id, a Persian and an English name and a float time_zone
 * value, and toString shows the Persian name only when the default locale's language is "fa".
 */
package com.app.tlbx.domain.model.globaltime

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Locale

data class GlobalTimeCityTimeZoneModel(
    @SerializedName("id")
    val cityId: String?,
    @SerializedName("full_name_fa")
    private val fullNameFa: String,
    @SerializedName("full_name_en")
    private val fullNameEn: String,
    @SerializedName("time_zone")
    val timeZone: Float
) : Parcelable {
    override fun toString(): String =
        if (Locale.getDefault().language == "fa") fullNameFa else fullNameEn

    /**
     * Reads in exactly the order writeToParcel writes; the two names use !!, so a parcel holding a
     * null name throws, while cityId may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityId)
        parcel.writeString(fullNameFa)
        parcel.writeString(fullNameEn)
        parcel.writeFloat(timeZone)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GlobalTimeCityTimeZoneModel> {
        override fun createFromParcel(parcel: Parcel): GlobalTimeCityTimeZoneModel =
            GlobalTimeCityTimeZoneModel(parcel)

        override fun newArray(size: Int): Array<GlobalTimeCityTimeZoneModel?> =
            arrayOfNulls(size)
    }
}
