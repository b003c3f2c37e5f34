package base

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * VGSeriesFragment's arguments (as the tlbx://vgSeries links that open the screen give them:
 * url, itemId, widgetId, title, all optional text; coverUrl, which play hands the player as the movie's does). The
 * view model reads url and itemId from its saved state.
 */
data class VGSeriesFragmentArgs(
    val url: String? = null,
    val itemId: String? = null,
    val widgetId: String? = null,
    val title: String? = null,
    val coverUrl: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VGSeriesFragmentArgs {
            bundle.classLoader = VGSeriesFragmentArgs::class.java.classLoader
            return VGSeriesFragmentArgs(
                bundle.getString("url"), bundle.getString("itemId"), bundle.getString("widgetId"), bundle.getString("title"),
                bundle.getString("coverUrl")
            )
        }
    }
}
