/*
 * Holds one bill term (amount, bill id, optional cycle and payment id), mapped from JSON by Moshi
 * and passed between Android components as a Parcelable. writeToParcel and CREATOR must stay in
 * step, because the fields are written and read back in the same order: amount, billId, cycle,
 * paymentId.
 */
package com.app.tlbx.domain.model.payment

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillTermModel(
    @Json(name = "amount") val amount: Long,
    @Json(name = "bill_id") val billId: String,
    @Json(name = "cycle") val cycle: String?,
    @Json(name = "payment_id") val paymentId: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(amount)
        dest.writeString(billId)
        dest.writeString(cycle)
        dest.writeString(paymentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillTermModel> =
            object : Parcelable.Creator<BillTermModel> {
                // billId and paymentId are written from non-null fields, so their reads are
                // asserted non-null; cycle may come back null.
                override fun createFromParcel(source: Parcel): BillTermModel = BillTermModel(
                    amount = source.readLong(),
                    billId = source.readString()!!,
                    cycle = source.readString(),
                    paymentId = source.readString()!!
                )

                override fun newArray(size: Int): Array<BillTermModel?> = arrayOfNulls(size)
            }
    }
}
