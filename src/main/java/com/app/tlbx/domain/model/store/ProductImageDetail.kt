/*
 * Holds one product image entry as three nullable strings, which can be read from JSON through
 * Moshi and passed between Android components as a Parcelable.
 */
package com.app.tlbx.domain.model.store

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductImageDetail(
    @Json(name = "title") val title: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "order") val order: String?
) : Parcelable {
    class ParcelCreator : Parcelable.Creator<ProductImageDetail> {
        override fun createFromParcel(parcel: Parcel) = ProductImageDetail(
            title = parcel.readString(),
            image = parcel.readString(),
            order = parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<ProductImageDetail?>(size)
    }
    override fun describeContents() = 0
    /**
     * Writes the fields in the order title, image, order, and createFromParcel reads them back in
     * that same order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(order)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductImageDetail> = ParcelCreator()
    }
}
