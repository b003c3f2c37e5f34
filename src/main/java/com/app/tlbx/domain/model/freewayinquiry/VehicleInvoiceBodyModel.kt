/*
 * Request body for an invoice. When it is built without arguments, or from JSON that lacks a
 * field, payAll defaults to true and the other fields to null. Parcelling writes a presence int
 * before each field and writes the list as its size followed by each element, so reads must follow
 * the same sequence.
 */
package com.app.tlbx.domain.model.freewayinquiry

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleInvoiceBodyModel(
    @Json(name = "freewaytoll") val freewayToll: Long? = null,
    @Json(name = "pay_all") val payAll: Boolean? = true,
    @Json(name = "items") val items: List<Long>? = null
) : Parcelable {

    /**
     * A payAll that was null comes back as null, not as the default true, because null is passed
     * here explicitly.
     */
    private constructor(parcel: Parcel) : this(
        freewayToll = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        payAll = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        items = if (parcel.readInt() == 0) null else mutableListOf<Long>().apply {
            repeat(times = parcel.readInt()) { add(parcel.readLong()) }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        freewayToll?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)

        payAll?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)


        // For example, items [7, 9] writes 1, 2, 7, 9. An empty list writes 1, 0 and reads back as
        // an empty list rather than null.
        items?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { number -> dest.writeLong(number) }
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VehicleInvoiceBodyModel> {
        override fun createFromParcel(parcelIn: Parcel): VehicleInvoiceBodyModel {
            return VehicleInvoiceBodyModel(parcelIn)
        }

        override fun newArray(size: Int): Array<VehicleInvoiceBodyModel?> {
            return arrayOfNulls(size)
        }
    }
}
