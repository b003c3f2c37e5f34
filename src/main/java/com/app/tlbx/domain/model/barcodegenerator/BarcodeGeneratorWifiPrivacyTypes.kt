package com.app.tlbx.domain.model.barcodegenerator

import android.os.Parcel
import android.os.Parcelable

/**
 * Wi-Fi privacy types offered in the barcode generator's spinner; displayName is both the shown
 * label and the `T:` value of the Wi-Fi payload.
 */
enum class BarcodeGeneratorWifiPrivacyTypes(val displayName: String) : Parcelable {
    NONE("nopass"),
    WEP("WEP"),
    WPA("WPA");

    // the picker sheet (GeneralSpinnerBottomSheetDialog) carries its items as Parcelables
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)

    companion object CREATOR : Parcelable.Creator<BarcodeGeneratorWifiPrivacyTypes> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<BarcodeGeneratorWifiPrivacyTypes?> = arrayOfNulls(size)
    }
}
