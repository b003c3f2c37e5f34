package com.app.tlbx.core.util.filemanager.data

import android.graphics.drawable.Drawable
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * An app row of the file manager: its name,
 * package and package file, and the file the sheet asks it to open.
 */
@Parcelize
data class AppDataParcelable(
    val appName: String?,
    val icon: @RawValue Drawable?,
    val packageName: String,
    val appSize: String?,
    val versionName: String?,
    val totalSize: Long,
    val versionCode: Long,
    val openFileParcelable: OpenFileParcelable,
    /** The app's package file (an installed app's row). */
    val path: String = "",
) : Parcelable {
    @IgnoredOnParcel
    val label: String? get() = appName
}
