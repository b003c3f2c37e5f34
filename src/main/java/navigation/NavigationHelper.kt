package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Navigation as the notepad's screens call it: by generated directions, or by a destination id with its arguments.
 */
object NavigationHelper {
    fun navigate(navController: NavController, directions: NavDirections) {
        navController.navigate(directions)
    }

    fun navigate(navController: NavController, destinationId: Int, arguments: Bundle?) {
        navController.navigate(destinationId, arguments)
    }

    /** The navigation controller of [fragment] (the new-folder sheet closes through it). */
    fun getController(fragment: Fragment): NavController = fragment.findNavController()
}
