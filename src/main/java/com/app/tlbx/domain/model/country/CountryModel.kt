package com.app.tlbx.domain.model.country

import android.os.Parcel
import android.os.Parcelable

/**
 * A country for phone numbers: its callers (login, country picker, WhatsApp QR)
 * read its name, code, dial code and whether it is the domestic one.
 */
data class CountryModel(
    val name: String,
    val code: String,
    val dialCode: String,
    val isDomestic: Boolean,
) : Parcelable {
    /**
     * Whether the one-time code can go to this country's numbers when the backend names Google as
     * the sign-in provider: only domestic numbers get it; the login screens send the others to
     * Google sign-in.
     */
    fun isGoogleSignInSupported(): Boolean = isDomestic

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(code)
        out.writeString(dialCode)
        out.writeInt(if (isDomestic) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CountryModel> {
        override fun createFromParcel(parcel: Parcel): CountryModel =
            CountryModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<CountryModel?> = arrayOfNulls(size)
    }
}
