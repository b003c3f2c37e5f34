/*
 * Holds up to three optional option strings, which Moshi reads from JSON keys "1", "2" and "3" and
 * which Android can pass through a Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * the properties in the same order, first to third; a null string comes back from the parcel as
 * null.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class ProductVariantOptions(
    @Json(name = "1") val first: String?,
    @Json(name = "2") val second: String?,
    @Json(name = "3") val third: String?,
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(first)
        parcel.writeString(second)
        parcel.writeString(third)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductVariantOptions> {
        override fun createFromParcel(parcel: Parcel): ProductVariantOptions =
            ProductVariantOptions(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<ProductVariantOptions?> = arrayOfNulls(size)
    }
}
