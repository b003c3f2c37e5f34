/*
 * Holds twelve optional inquiry fields, all null by default, which Moshi maps to snake_case JSON
 * through their @Json names. Parcelable support lets the object travel in an Android Parcel, and
 * writeToParcel and CREATOR must keep exactly the same field order.
 */
package com.app.tlbx.domain.model.violation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

/**
 * With generateAdapter = true, Moshi finds ViolationInquiryRequestBodyJsonAdapter by class name
 * instead of reflecting over the properties.
 */
@JsonClass(generateAdapter = true)
data class ViolationInquiryRequestBody(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "plate_left")
    val plateLeft: String? = null,
    @Json(name = "plate_alphabet")
    val plateAlphabet: String? = null,
    @Json(name = "plate_mid")
    val plateMid: String? = null,
    @Json(name = "plate_right")
    val plateRight: String? = null,
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "mobile")
    val mobile: String? = null,
    @Json(name = "national_code")
    val nationalCode: String? = null,
    @Json(name = "vin_number")
    val vinNumber: String? = null,
    @Json(name = "engine_number")
    val engineNumber: String? = null,
    @Json(name = "chassis_number")
    val chassisNumber: String? = null,
    @Json(name = "request_type")
    val requestType: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ViolationInquiryRequestBody> {
            override fun createFromParcel(parcel: Parcel): ViolationInquiryRequestBody {
                // Arguments are read positionally in the order writeToParcel wrote them, so any
                // mismatch shifts values into the wrong properties.
                return ViolationInquiryRequestBody(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Parcel uses this to build typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<ViolationInquiryRequestBody?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    /**
     * A return of 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0
    
    /**
     * writeString accepts null, so the String fields need no marker; only the nullable Int needs a
     * presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(plateLeft)
        parcel.writeString(plateAlphabet)
        parcel.writeString(plateMid)
        parcel.writeString(plateRight)
        // Presence flag first, then the value when present
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(mobile)
        parcel.writeString(nationalCode)
        parcel.writeString(vinNumber)
        parcel.writeString(engineNumber)
        parcel.writeString(chassisNumber)
        parcel.writeString(requestType)
    }
}
