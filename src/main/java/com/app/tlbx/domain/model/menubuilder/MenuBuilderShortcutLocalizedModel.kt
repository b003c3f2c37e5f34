/*
 * Carries one localized shortcut entry as an immutable value that can be kept in Compose state and
 * passed between Android components in a Parcel. Serialization is written by hand. writeToParcel
 * emits the fields in declaration order, and the CREATOR companion reads them back in that same
 * order into the constructor. Nullable Booleans use a presence flag followed by the value, so both
 * methods must change together whenever a field is added, removed or reordered.
 */
package com.app.tlbx.domain.model.menubuilder

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable

@Stable
data class MenuBuilderShortcutLocalizedModel(
    val id: Long = -1,

    val title: String = "",

    val buttonText: String? = null,

    val uniqueName: String = "",

    val iconUrl: String = "",

    val iconColor: String = "",

    val isEnabled: Boolean? = null,

    val tooltip: String? = null,

    val tooltipColor: String? = null,

    val helpUrl: String? = null,

    val url: String = "",

    val loginRequired: Boolean? = null,

    val adEnabled: Boolean? = true,

    val adBought: Boolean? = false,

    val coverUrl: String? = null,

    val isOnline: Boolean = false,

    val tags: List<String> = emptyList(),

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(buttonText)
        parcel.writeString(uniqueName)
        parcel.writeString(iconUrl)
        parcel.writeString(iconColor)
        // A nullable Boolean is written as a flag plus an optional value: null writes only 0,
        // false writes 1 then 0, and true writes 1 then 1.
        if (isEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEnabled) 1 else 0)
        }
        parcel.writeString(tooltip)
        parcel.writeString(tooltipColor)
        parcel.writeString(helpUrl)
        parcel.writeString(url)
        if (loginRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (loginRequired) 1 else 0)
        }
        if (adEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (adEnabled) 1 else 0)
        }
        if (adBought == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (adBought) 1 else 0)
        }
        parcel.writeString(coverUrl)
        // isOnline cannot be null, so it takes a single int with no presence flag.
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeStringList(tags)
    }

    /**
     * Nothing special such as a file descriptor is written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuBuilderShortcutLocalizedModel> {
        /**
         * Reads must follow the writeToParcel order exactly. The non-null strings and tags are
         * asserted with !!, so a null in those slots throws instead of building a model. A leading
         * 0 makes takeIf return null, which skips the second read and matches the single int
         * written for null.
         */
        override fun createFromParcel(parcel: Parcel): MenuBuilderShortcutLocalizedModel {
            return MenuBuilderShortcutLocalizedModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<MenuBuilderShortcutLocalizedModel?> {
            return arrayOfNulls(size)
        }
    }
}
