/*
 * Keys a File by its path, or by path, ':' and lastModified() when the flag is set; a missing
 * file's lastModified() is 0, which gives "path:0".
 */
package app.cachekey

import coil.request.Options
import java.io.File

class FileCacheKeyer(private val addLastModifiedToFileCacheKey: Boolean) : CacheKeyer<File> {

    override fun key(data: File, options: Options): String {
        return if (addLastModifiedToFileCacheKey) {
            data.path + ":" + data.lastModified()
        } else {
            data.path
        }
    }
}
