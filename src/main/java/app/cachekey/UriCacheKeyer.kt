/*
 * Keys a Uri by its string form; android.resource Uris also get '-' and the night-mode bits of
 * uiMode appended, so light and dark configurations produce separate keys.
 */
package app.cachekey

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options

class UriCacheKeyer : CacheKeyer<Uri> {

    override fun key(data: Uri, options: Options): String {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Resource URIs are keyed together with the current configuration.
            "$data-${options.context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            data.toString()
        }
    }
}
