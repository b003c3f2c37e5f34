/*
 * Lets an application object supply the ImageLoader that ImageLoaderHolder caches.
 */
package app.image

import coil.ImageLoader

interface ImageLoaderProvider {

    fun getImageLoader(): ImageLoader
}
