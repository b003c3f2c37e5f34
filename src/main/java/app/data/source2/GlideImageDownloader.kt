/*
 * Fulfils DeviceTokenStore.saveToken by treating its argument as an image URL and blocking until
 * Glide has downloaded it to its cache.
 */
package app.data.source2

import android.app.Application
import app.data.source.DeviceTokenStore
import com.bumptech.glide.Glide

class GlideImageDownloader(private val application: Application) : DeviceTokenStore {

    override fun saveToken(url: String) {
        try {
            // submit().get() blocks the calling thread until the download ends. Any failure is
            // rethrown as a plain Exception that names the URL.
            Glide.with(application).downloadOnly().load(url).submit().get()
        } catch (e: Exception) {
            throw Exception("downloading image $url failed. exception: $e")
        }
    }
}
