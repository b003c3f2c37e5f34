package vgmovie

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * VGMovieFragment's arguments (as the tlbx://vgMovie links that open the screen give them:
 * url, itemId, widgetId, title, all optional text; coverUrl, which the play action reads). The view model reads url and itemId from its saved state.
 */
data class VGMovieFragmentArgs(
    val url: String? = null,
    val itemId: String? = null,
    val widgetId: String? = null,
    val title: String? = null,
    val coverUrl: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VGMovieFragmentArgs {
            bundle.classLoader = VGMovieFragmentArgs::class.java.classLoader
            return VGMovieFragmentArgs(
                bundle.getString("url"), bundle.getString("itemId"), bundle.getString("widgetId"), bundle.getString("title"),
                bundle.getString("coverUrl")
            )
        }
    }
}
