/*
 * Carries a title, four plate parts and an integer type for sending as JSON, with every field
 * defaulting to null so any subset can be supplied. It also implements Parcelable by hand, writing
 * and reading fields in one fixed order.
 */
package com.app.tlbx.domain.model.freewayinquiry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable

/**
 * Because every parameter has a default, the paired adapter builds instances through the defaults
 * constructor whenever a key is missing.
 */
@JsonClass(generateAdapter = true)
data class VehicleInquiryRequestBody(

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
    val type: Int? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go straight to the parcel since writeString handles null; only the Int needs a flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(plateLeft)
        parcel.writeString(plateAlphabet)
        parcel.writeString(plateMid)
        parcel.writeString(plateRight)
        // type = 3 is written as 1 then 3, and a null type as a lone 0.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleInquiryRequestBody> = VehicleInquiryRequestBodyCreator()

        class VehicleInquiryRequestBodyCreator : Parcelable.Creator<VehicleInquiryRequestBody> {
            override fun createFromParcel(parcel: Parcel): VehicleInquiryRequestBody {
                // Arguments are positional and evaluated in order, so they must follow the write
                // order exactly.
                return VehicleInquiryRequestBody(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                )
            }

            // Allocates a null-filled array of the requested size for Parcel.
            override fun newArray(size: Int): Array<VehicleInquiryRequestBody?> {
                return arrayOfNulls(size)
            }

        }

    }

}
