/*
 * A product variant row, which Moshi reads from the keys id, title, price, old_price and status
 * and which can be flattened into a Parcel. Each nullable number or Boolean is preceded by a 0/1
 * presence int so that null can be told apart from a real value, while title relies on Parcel's
 * own null handling for strings. createFromParcel must read in exactly the write order, so any
 * change to one side must be copied to the other.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class ProductVariantsDetail(
    @Json(name = "id") val id: Long?,
    @Json(name = "title") val title: String?,
    @Json(name = "price") val price: Long?,
    @Json(name = "old_price") val oldPrice: Long?,
    @Json(name = "status") val status: Boolean?,
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(title)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(price)
        }
        if (oldPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(oldPrice)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // status is written as a second int, 1 for true and 0 for false; status = true writes
            // 1 then 1, and status = null writes only 0.
            parcel.writeInt(if (status) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductVariantsDetail> {
        /**
         * Kotlin evaluates these arguments left to right, which gives the required read order. For
         * example, id = null, title "S" and price 90 read back as int 0, string S, then int 1 and
         * long 90.
         */
        override fun createFromParcel(parcel: Parcel): ProductVariantsDetail =
            ProductVariantsDetail(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
            )

        override fun newArray(size: Int): Array<ProductVariantsDetail?> = arrayOfNulls(size)
    }
}
