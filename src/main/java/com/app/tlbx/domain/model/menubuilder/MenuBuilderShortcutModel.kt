/*
 * Holds one widget shortcut as the server's JSON gives it, read by a Moshi-generated adapter, and
 * turns it into the localized model a widget shows. It also flattens itself into an Android Parcel
 * and rebuilds from one by hand. The writer and CREATOR must stay in step: the fields are stored
 * positionally, with no keys, so the reader must consume them in exactly the order they were
 * written. Adding, removing or reordering a property therefore means changing both sides together.
 */
package com.app.tlbx.domain.model.menubuilder

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A widget's shortcut (a tool link) as the menu endpoint and the favorites endpoint give it.
 * It has the fields of MenuBuilderShortcutLocalizedModel, which it
 * becomes, and is parcelled inline the same way. The tree gives no JSON names for these: each is
 * the property name in snake_case.
 */
@JsonClass(generateAdapter = true)
data class MenuBuilderShortcutModel(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "button_text") val buttonText: String?,
    @Json(name = "unique_name") val uniqueName: String,
    @Json(name = "icon_url") val iconUrl: String,
    @Json(name = "icon_color") val iconColor: String,
    @Json(name = "is_enabled") val isEnabled: Boolean?,
    @Json(name = "tooltip") val tooltip: String?,
    @Json(name = "tooltip_color") val tooltipColor: String?,
    @Json(name = "help_url") val helpUrl: String?,
    @Json(name = "url") val url: String,
    @Json(name = "login_required") val loginRequired: Boolean?,
    @Json(name = "ad_enabled") val adEnabled: Boolean?,
    @Json(name = "ad_bought") val adBought: Boolean?,
    @Json(name = "cover_url") val coverUrl: String?,
    @Json(name = "is_online") val isOnline: Boolean,
    @Json(name = "tags") val tags: List<String>,
) : Parcelable {

    /**
     * The shortcut as shown in a widget. The texts come from the server already in the app's
     * language, so they pass through; localizedContext, language and the widget's shortcut schema
     * are taken for the callers' sake and not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun toLocalizedModel(
        localizedContext: Context,
        language: String,
        shortcutSchema: MenuBuilderSchemaData,
    ): MenuBuilderShortcutLocalizedModel =
        MenuBuilderShortcutLocalizedModel(
            id = id,
            title = title,
            buttonText = buttonText,
            uniqueName = uniqueName,
            iconUrl = iconUrl,
            iconColor = iconColor,
            isEnabled = isEnabled,
            tooltip = tooltip,
            tooltipColor = tooltipColor,
            helpUrl = helpUrl,
            url = url,
            loginRequired = loginRequired,
            adEnabled = adEnabled,
            adBought = adBought,
            coverUrl = coverUrl,
            isOnline = isOnline,
            tags = tags,
        )

    /**
     * Each value is written in constructor order, because createFromParcel reads them back by
     * position. A nullable String goes through writeString, which can itself carry null. A
     * nullable Boolean takes one or two ints: a presence flag, then the value only when one
     * exists.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(buttonText)
        parcel.writeString(uniqueName)
        parcel.writeString(iconUrl)
        parcel.writeString(iconColor)
        // Example encoding: isEnabled = null writes just 0, true writes 1 then 1, and false writes
        // 1 then 0. The reader checks the first int to know whether a second int follows.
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
        // isOnline is non-null, so it is a single int with no presence flag, unlike the four
        // nullable Booleans above it.
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeStringList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuBuilderShortcutModel> {
        /**
         * The arguments are evaluated in order, so each read lines up with one write in
         * writeToParcel. For a nullable Boolean, takeIf turns a zero flag into null and skips the
         * value read, so the next field starts at the right spot. A non-zero flag reads the
         * following int, and any non-zero value means true. The !! on title, uniqueName, iconUrl,
         * iconColor, url and tags throws if the parcel holds null for one of these non-null
         * properties.
         */
        override fun createFromParcel(parcel: Parcel): MenuBuilderShortcutModel {
            return MenuBuilderShortcutModel(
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
         * Gives the framework an empty typed array; its slots start as null until the framework
         * fills them with createFromParcel results.
         */
        override fun newArray(size: Int): Array<MenuBuilderShortcutModel?> {
            return arrayOfNulls(size)
        }
    }
}
