package com.app.tlbx.ui.tools.multimedia.videogardi.player

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * The path of the file a URI names: a file URI's own path,
 * a content URI's MediaStore data column; null when neither gives one.
 */
object FileUtils {
    fun getPath(context: Context, uri: Uri): String? = when (uri.scheme) {
        ContentResolver.SCHEME_FILE -> uri.path
        ContentResolver.SCHEME_CONTENT -> context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
        else -> null
    }
}
