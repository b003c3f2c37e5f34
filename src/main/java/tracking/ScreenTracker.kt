package tracking

import android.os.Bundle
import androidx.navigation.NavDestination
import timber.log.Timber

/**
 * The screen last shown, by destination label (or id) and its title argument (its caller, MainActivity,
 * reports each destination it reaches).
 */
object ScreenTracker {
    var currentScreen: String? = null
        private set

    fun trackScreen(destination: NavDestination, arguments: Bundle?) {
        val name = destination.label?.toString()?.takeIf { it.isNotEmpty() } ?: destination.id.toString()
        currentScreen = name
        Timber.d("screen %s %s", name, arguments?.getString("title").orEmpty())
    }
}
