package com.app.tlbx.core.util.filemanager.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One row of the file list: a file or directory with its name, size and
 * time of change; a row that was opened is marked so the list can show it.
 */
@Parcelize
data class LayoutElementParcelable(
    val path: String,
    val title: String,
    val isDirectory: Boolean,
    val size: Long,
    val date: Long,
    var clicked: Boolean = false,
) : Parcelable {

    /** A file has no other path to open it by. */
    fun usesAlternatePath(): Boolean = false

    fun alternatePath(): String = path

    fun markAsClicked() {
        clicked = true
    }
}
