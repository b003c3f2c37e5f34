package com.app.tlbx.core.util.filemanager.data

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The file an app of the open-file sheet is asked to open, and that app's activity. */
@Parcelize
data class OpenFileParcelable(
    val uri: Uri?,
    val mimeType: String?,
    val useNewStack: Boolean?,
    val activityName: String?,
    val activityPackageName: String?,
) : Parcelable
