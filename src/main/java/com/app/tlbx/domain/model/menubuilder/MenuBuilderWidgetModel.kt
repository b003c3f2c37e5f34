/*
 * Holds a menu widget as read from JSON, with the key names given by @Json, and moves through a
 * Parcel in the same field order as MenuBuilderWidgetLocalizedModel. toLocalizedModel builds that
 * localized model by localizing each shortcut against this widget's shortcut schema. It copies
 * every other field unchanged. shortcuts falls back to an empty list when it is not supplied.
 */
package com.app.tlbx.domain.model.menubuilder

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuBuilderWidgetModel(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "blueprint_unique_name") val uniqueName: MenuBuilderWidgetType,
    @Json(name = "category") val category: String,
    @Json(name = "shortcuts") val shortcuts: List<MenuBuilderShortcutModel> = emptyList(),
    @Json(name = "show_more_page") val showMorePage: String?,
    val schemaData: MenuBuilderSchemaData,
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<MenuBuilderWidgetModel> = object : Parcelable.Creator<MenuBuilderWidgetModel> {
            override fun createFromParcel(parcel: Parcel): MenuBuilderWidgetModel {
                val id = parcel.readLong()
                val title = parcel.readString()!!
                val uniqueName = MenuBuilderWidgetType.CREATOR.createFromParcel(parcel)
                val category = parcel.readString()!!
                // The read order here must match writeToParcel below line for line, as in the
                // localized model.
                val shortcuts = List(parcel.readInt()) { MenuBuilderShortcutModel.CREATOR.createFromParcel(parcel) }
                val showMorePage = parcel.readString()
                val schemaData = parcel.readParcelable<MenuBuilderSchemaData>(MenuBuilderWidgetModel::class.java.classLoader)!!
                return MenuBuilderWidgetModel(id, title, uniqueName, category, shortcuts, showMorePage, schemaData)
            }

            override fun newArray(size: Int): Array<MenuBuilderWidgetModel?> = arrayOfNulls(size)
        }
    }

    fun toLocalizedModel(localizedContext: Context, language: String): MenuBuilderWidgetLocalizedModel {
        // The local copy lets the map lambda reuse one shortcutSchema for every shortcut.
        val schemaData = this.schemaData
        // map keeps shortcut order and count. An empty list yields an empty localized list.
        val shortcuts = this.shortcuts.map { it.toLocalizedModel(localizedContext, language, schemaData.shortcutSchema) }
        return MenuBuilderWidgetLocalizedModel(id, title, uniqueName, category, shortcuts, showMorePage, schemaData)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        uniqueName.writeToParcel(out, flags)
        out.writeString(category)
        out.writeInt(shortcuts.size)
        shortcuts.forEach { it.writeToParcel(out, flags) }
        out.writeString(showMorePage)
        out.writeParcelable(schemaData, flags)
    }
}
