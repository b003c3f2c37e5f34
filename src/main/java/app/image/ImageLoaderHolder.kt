/*
 * Holds one shared Coil ImageLoader, built lazily on the first get and replaceable through set.
 */
package app.image

import android.content.Context
import coil.ImageLoader

object ImageLoaderHolder {

    private var loaderFactory: ImageLoaderProvider? = null

    private var imageLoader: ImageLoader? = null

    @JvmStatic
    fun get(context: Context): ImageLoader = imageLoader ?: buildImageLoader(context = context)

    @Synchronized
    private fun buildImageLoader(context: Context): ImageLoader =
        imageLoader ?: run {
            (loaderFactory?.getImageLoader() ?: (context.applicationContext as? ImageLoaderProvider)?.getImageLoader() ?: ImageLoader.Builder(context).build())
                .also {
                    loaderFactory = null
                    imageLoader = it
                }
        }

    @Synchronized
    @JvmStatic
    fun set(loader: ImageLoader) {
        loaderFactory = null
        imageLoader = loader
    }
}
