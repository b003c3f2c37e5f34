package app.cachekey

import android.content.ContentResolver
import android.net.Uri
import coil.request.i

class UriCacheKeyer : CacheKeyer<Uri> {

    override fun key(data: Uri, options: i): String {
        // Resource URIs are keyed with the configuration because the same resource can resolve
        // differently per configuration; other URIs key by their string form alone.
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Resource URIs are keyed together with the current configuration.
            "$data-${coil.util.i.k(options.g().resources.configuration)}"
        } else {
            data.toString()
        }
    }
}
