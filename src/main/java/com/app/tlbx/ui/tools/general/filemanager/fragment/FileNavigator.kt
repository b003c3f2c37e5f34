package com.app.tlbx.ui.tools.general.filemanager.fragment

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.app.tlbx.R
import com.app.tlbx.core.util.filemanager.data.LayoutElementParcelable
import com.app.tlbx.core.util.filemanager.filesystem.OpenMode
import java.io.File
import java.util.Locale

/**
 * Reads what the file list shows: a directory of the device's storage, or
 * one of the file manager's categories ("1" videos, "2" music, "3" documents), gathered from the whole storage.
 */
object FileNavigator {

    fun navigate(fragment: FilesFragment, activity: FragmentActivity, path: String?, forward: Boolean, mode: OpenMode) {
        val category = path?.toIntOrNull()
        val files = when {
            path == null -> null
            category != null -> listCategory(category)
            else -> listDirectory(File(path))
        }
        // A directory that can't be read leaves the list as it was, with a message (as FileActionHelper's
        // listing callback does).
        if (files == null) {
            Toast.makeText(activity, R.string.general_error_message, Toast.LENGTH_SHORT).show()
            return
        }
        val openMode = if (category != null) OpenMode.CUSTOM else if (mode == OpenMode.UNKNOWN) OpenMode.FILE else mode
        fragment.showFiles(files, forward, path, openMode, false)
    }

    /** Directories first, then files, each by name regardless of case; null when the directory can't be read. */
    private fun listDirectory(directory: File): ArrayList<LayoutElementParcelable>? {
        val children = directory.listFiles() ?: return null
        return children.sortedWith(compareBy<File>({ !it.isDirectory }, { it.name.lowercase(Locale.ROOT) }))
            .mapTo(ArrayList()) { element(it) }
    }

    private fun listCategory(category: Int): ArrayList<LayoutElementParcelable> {
        val wanted: (String) -> Boolean = when (category) {
            1 -> { type -> type.startsWith("video/") }
            2 -> { type -> type.startsWith("audio/") }
            else -> { type -> type.startsWith("application/") || type.startsWith("text/") }
        }
        return Environment.getExternalStorageDirectory().walkTopDown()
            .filter { it.isFile && wanted(mimeTypeOf(it)) }
            .sortedBy { it.name.lowercase(Locale.ROOT) }
            .mapTo(ArrayList()) { element(it) }
    }

    private fun element(file: File) =
        LayoutElementParcelable(file.path, file.name, file.isDirectory, if (file.isDirectory) 0L else file.length(), file.lastModified())

    /** The platform's type for the file's extension, or any type when it has none. */
    fun mimeTypeOf(file: File): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase(Locale.ROOT)) ?: "*/*"

    /** The type ShareHelper compares: none for a directory. */
    fun getMimeType(path: String, isDirectory: Boolean): String? = if (isDirectory) null else mimeTypeOf(File(path))

    /** The file as the app's file provider serves it to other apps. */
    fun contentUri(context: Context, file: File): Uri = FileProvider.getUriForFile(context, context.packageName, file)

    /**
     * The root of a removable storage volume (an app-specific directory's path up to "/Android/data", for every
     * volume but the primary one), or null when there is none.
     */
    fun removableStorageRoot(context: Context): String? {
        val primary = context.getExternalFilesDir("external")
        return context.getExternalFilesDirs("external")
            .filterNotNull()
            .filter { it != primary && it.absolutePath.contains("/Android/data") }
            .map { it.absolutePath.substringBefore("/Android/data") }
            .firstOrNull()
    }
}
