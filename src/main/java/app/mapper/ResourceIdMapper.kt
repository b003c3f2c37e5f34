package app.mapper

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.net.toUri
import coil.request.i

class ResourceIdMapper : Mapper<Int, Uri> {
    /**
     * Returns false for ids that are not resources in this context, instead of letting the lookup
     * throw.
     */
    private fun hasResource(@DrawableRes data: Int, context: Context): Boolean {
        return try {
            context.resources.getResourceEntryName(data) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }

    override fun map(data: Int, options: i): Uri? {
        return data.toResourceUri(options)
    }

    private fun Int.toResourceUri(
        options: i,
    ): Uri? {
        return if (!hasResource(this, options.g())) {
            null
        } else {
            "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${options.g().packageName}/${this}".toUri()
        }
    }
}
