/*
 * Filter item with a required key and display_fa text, plus optional operator and regex. It can be
 * read from JSON and written to and read back from an Android Parcel through CREATOR.
 */
package com.app.tlbx.domain.model.payment

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternetPackageFilterItemModel(
    @Json(name = "key") val key: String,
    @Json(name = "display_fa") val displayFa: String,
    @Json(name = "operator") val operator: String? = null,
    @Json(name = "regex") val regex: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order key, displayFa, operator, regex must match createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(key)
            writeString(displayFa)
            writeString(operator)
            writeString(regex)
        }
    }

    class ParcelCreator : Parcelable.Creator<InternetPackageFilterItemModel> {
        override fun createFromParcel(parcel: Parcel): InternetPackageFilterItemModel = with(parcel) {
            // The !! on key and displayFa holds for parcels made by writeToParcel, where both are
            // non-null.
            InternetPackageFilterItemModel(
                key = readString()!!,
                displayFa = readString()!!,
                operator = readString(),
                regex = readString(),
            )
        }

        override fun newArray(size: Int): Array<InternetPackageFilterItemModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, the form Android looks up when unparceling.
         */
        @JvmField
        val CREATOR = ParcelCreator()
    }
}
