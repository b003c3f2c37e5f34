/*
 * Carries a menu widget whose shortcuts are already localized, as a Compose-stable value that can
 * cross process or component boundaries through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep one field order: id, title, uniqueName, shortcut count and
 * then each shortcut, category, showMorePage, schemaData. Reading in any other order shifts every
 * later field.
 */
package com.app.tlbx.domain.model.menubuilder

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Stable

@Stable
data class MenuBuilderWidgetLocalizedModel(
    val id: Long,
    val title: String,
    val uniqueName: MenuBuilderWidgetType,
    val category: String,
    val shortcuts: List<MenuBuilderShortcutLocalizedModel>,
    val showMorePage: String?,
    val schemaData: MenuBuilderSchemaData,
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<MenuBuilderWidgetLocalizedModel> = object : Parcelable.Creator<MenuBuilderWidgetLocalizedModel> {
            override fun createFromParcel(parcel: Parcel): MenuBuilderWidgetLocalizedModel {
                val id = parcel.readLong()
                // title and category are written from non-null Strings, so a null read here means
                // the parcel is out of step, and the !! fails.
                val title = parcel.readString()!!
                val uniqueName = MenuBuilderWidgetType.CREATOR.createFromParcel(parcel)
                val category = parcel.readString()!!
                // The int written by writeToParcel sizes the list, and each element reads its own
                // record in turn. A count of 3 consumes one int and then three shortcut records.
                val shortcuts = List(parcel.readInt()) { MenuBuilderShortcutLocalizedModel.CREATOR.createFromParcel(parcel) }
                val showMorePage = parcel.readString()
                // This class's loader is passed so the nested Parcelable's creator can be
                // resolved. The !! enforces the non-null property.
                val schemaData = parcel.readParcelable<MenuBuilderSchemaData>(MenuBuilderWidgetLocalizedModel::class.java.classLoader)!!
                return MenuBuilderWidgetLocalizedModel(id, title, uniqueName, category, shortcuts, showMorePage, schemaData)
            }

            override fun newArray(size: Int): Array<MenuBuilderWidgetLocalizedModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        uniqueName.writeToParcel(out, flags)
        out.writeString(category)
        out.writeInt(shortcuts.size)
        shortcuts.forEach { it.writeToParcel(out, flags) }
        // showMorePage may be null; writeString accepts null, and readString returns it unchanged.
        out.writeString(showMorePage)
        out.writeParcelable(schemaData, flags)
    }
}
