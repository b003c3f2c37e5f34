/*
 * Callback that clears the given flag, then navigates from the Compose view's nav controller into
 * the global authentication graph.
 */
package com.app.tlbx.ui.tools.game

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.app.tlbx.NavGraphDirections
import com.app.tlbx.core.extensions.navigateToGraph

class OpenAuthNavGraph(
    private val view: ComposeView,
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Lowered before navigating, so the flag is already false when authentication opens.
        flagState.value = false
        val deepLink: NavGraphDirections.ActionGlobalAuthenticationNavGraph =
            NavGraphDirections.actionGlobalAuthenticationNavGraph()
        view.findNavController().navigateToGraph(deepLink)
    }
}
