/*
 * Maps a URI that is not an asset URI, has no scheme or the file scheme, and has an absolute path
 * with at least one segment to a File; any other URI maps to null.
 */
package app.mapper

import android.net.Uri
import coil.util.isAssetUri
import coil.util.firstPathSegment
import coil.request.Options
import java.io.File

class FileUriMapper : Mapper<Uri, File> {
    private fun isValidFileUri(data: Uri): Boolean =
        !isAssetUri(data) && (data.scheme == null || data.scheme == "file") &&
            data.path.orEmpty().startsWith('/') && data.firstPathSegment != null

    override fun map(data: Uri, options: Options): File? {
        if (!isValidFileUri(data)) {
            return null
        }
        // File URIs keep only their path, while scheme-less ones use the whole string.
        return if (data.scheme == "file") data.path?.let(::File) else File(data.toString())
    }
}
