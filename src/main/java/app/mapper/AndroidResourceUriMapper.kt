package app.mapper

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options

class AndroidResourceUriMapper : Mapper<Uri, Uri> {
    private fun isAndroidResourceUri(data: Uri): Boolean =
        data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE && !data.authority.isNullOrBlank() && data.pathSegments.size == 2

    override fun map(data: Uri, options: Options): Uri? {
        if (!isAndroidResourceUri(data)) {
            return null
        }
        val authority = data.authority.orEmpty()
        // The authority names the package whose resources are read. It may be another app, and the
        // lookup throws if that package is not installed.
        val resources = options.context.packageManager.getResourcesForApplication(authority)
        val packageName = authority
        val type = data.pathSegments[0]
        val name = data.pathSegments[1]
        val id = resources.getIdentifier(name, type, packageName)
        // getIdentifier returns 0 for an unknown resource, and that fails here instead of
        // returning null.
        if (id == 0) {
            error("Invalid android.resource URI: $data")
        }
        // The name form is rewritten to the numeric form, so drawable/icon becomes /<id>.
        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$id".toUri()
    }
}
