package com.app.tlbx.domain.model.aroundme

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Describes a single AroundMe subcategory.
 */
@JsonClass(generateAdapter = true)
data class AroundMeSubcategoryModel(

    /**
     * Subcategory id.
     */
    @Json(name = "id")
    val id: Long,

    /**
     * Subcategory title.
     */
    @Json(name = "title")
    val title: String,

    /**
     * Subcategory icon.
     */
    @Json(name = "icon")
    val icon: String,

)  : Parcelable {
    /**
     * Parcelable no-op flag value.
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags.
        return 0
    }

    /**
     * Serializes this subcategory model into a parcelable payload.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel: long, title, icon.
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(icon)
    }

    /**
     * Parcelable factory looked up by the Android runtime.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AroundMeSubcategoryModel> =
            object : Parcelable.Creator<AroundMeSubcategoryModel> {
                /**
                 * Rebuilds a subcategory model from serialized parcelable data.
                 */
                override fun createFromParcel(parcel: Parcel): AroundMeSubcategoryModel {
                    // The two reads assert non-null, since writeToParcel always writes non-null
                    // title and icon.
                    return AroundMeSubcategoryModel(
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                /**
                 * Creates typed arrays expected by Android parcelable bundles.
                 */
                override fun newArray(amount: Int): Array<AroundMeSubcategoryModel?> {
                    // Array slots start null and are filled by the framework.
                    return arrayOfNulls(amount)
                }

            }
    }
}
