/*
 * Supplies Coil's no-op EventListener.NONE for every request, ignoring the request passed in.
 */
package app.image

import coil.EventListener
import coil.request.ImageRequest

object DefaultImageLoaderProvider {

    @JvmStatic
    fun getLoader(request: ImageRequest): EventListener = EventListener.NONE
}
