package app.image

import coil.b_2
import coil.request.e_2

object DefaultImageLoaderProvider {

    @JvmStatic
    fun getLoader(request: e_2): b_2 = b_2.b
}
