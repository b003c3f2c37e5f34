/*
 * Request body carrying one nullable transaction id, which defaults to null, and which can be
 * serialised to JSON or passed through a Parcel. Parcel's writeString and readString carry null
 * themselves, so no presence flag is needed.
 */
package com.app.tlbx.domain.model.freewayinquiry

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehiclePayBodyModel(
    @Json(name = "transaction_id") val transactionId: String? = null
) : Parcelable {

    private constructor(parcelIn: Parcel) : this(parcelIn.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VehiclePayBodyModel> {
        override fun createFromParcel(parcelIn: Parcel): VehiclePayBodyModel {
            return VehiclePayBodyModel(parcelIn)
        }

        override fun newArray(size: Int): Array<VehiclePayBodyModel?> {
            return arrayOfNulls(size)
        }
    }
}
