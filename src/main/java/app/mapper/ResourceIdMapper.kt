package app.mapper

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.net.toUri
import coil.request.Options

class ResourceIdMapper : Mapper<Int, Uri> {
    private fun hasResource(@DrawableRes data: Int, context: Context): Boolean {
        // getResourceEntryName throws NotFoundException for an unknown id; that exception becomes
        // false here, so map returns null instead of failing.
        return try {
            context.resources.getResourceEntryName(data) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }

    override fun map(data: Int, options: Options): Uri? {
        return data.toResourceUri(options)
    }

    private fun Int.toResourceUri(
        options: Options,
    ): Uri? {
        return if (!hasResource(this, options.context)) {
            null
        } else {
            "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${options.context.packageName}/${this}".toUri()
        }
    }
}
