package com.app.tlbx.domain.model.ad

import android.os.Parcel
import android.os.Parcelable

/**
 * The ad to show: its provider, the provider's ad unit id and an optional url.
 * AdSetting.toAdData passes (id, provider, content, action, campaign id, shortcut id).
 */
data class AdData(
    val id: Long,
    val provider: AdProvider,
    val adUnitId: String,
    val url: String?,
    val campaignId: Long,
    val shortcutId: Long?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(provider.name)
        out.writeString(adUnitId)
        out.writeString(url)
        out.writeLong(campaignId)
        out.writeValue(shortcutId)
    }

    companion object CREATOR : Parcelable.Creator<AdData> {
        override fun createFromParcel(parcel: Parcel): AdData = AdData(
            parcel.readLong(),
            AdProvider.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readLong(),
            parcel.readValue(Long::class.java.classLoader) as Long?,
        )

        override fun newArray(size: Int): Array<AdData?> = arrayOfNulls(size)
    }
}
