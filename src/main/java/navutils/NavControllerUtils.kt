package navutils

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Nav controller lookups of the screens (written from their calls): the fragment's nav controller, only
 * while the given destination is the current one, so a second tap after navigating away does nothing.
 */
object NavControllerUtils {

    fun findNavController(fragment: Fragment, destinationId: Int): NavController? {
        val navController = try {
            NavHostFragment.findNavController(fragment)
        } catch (e: IllegalStateException) {
            return null
        }
        return if (navController.currentDestination?.id == destinationId) navController else null
    }

    /** The name other screens call the same lookup by. */
    fun findNavControllerSafely(fragment: Fragment, destinationId: Int): NavController? =
        findNavController(fragment, destinationId)
}
