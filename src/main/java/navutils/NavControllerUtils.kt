package navutils

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.app.tlbx.core.extensions.findNavControllerSafely

/**
 * Nav controller lookups of the screens: the fragment's nav controller, only
 * while the given destination is the current one, so a second tap after navigating away does nothing.
 * Both names are the core extension's lookup.
 */
object NavControllerUtils {

    fun findNavController(fragment: Fragment, destinationId: Int): NavController? =
        fragment.findNavControllerSafely(destinationId)

    /** The name other screens call the same lookup by. */
    fun findNavControllerSafely(fragment: Fragment, destinationId: Int): NavController? =
        fragment.findNavControllerSafely(destinationId)
}
