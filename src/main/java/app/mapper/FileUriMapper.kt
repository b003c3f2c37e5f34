package app.mapper

import android.net.Uri
import coil.util.i
import java.io.File

class FileUriMapper : Mapper<Uri, File> {
    /**
     * Only absolute paths qualify, and a missing scheme is treated like a file path.
     */
    private fun isValidFileUri(data: Uri): Boolean =
        !i.q(data) && (data.scheme == null || data.scheme == "file") &&
            data.path.orEmpty().startsWith('/') && i.h(data) != null

    override fun map(data: Uri, options: coil.request.i): File? {
        if (!isValidFileUri(data)) {
            return null
        }
        // Without a scheme, the whole Uri string is used as the path.
        return if (data.scheme == "file") data.path?.let(::File) else File(data.toString())
    }
}
