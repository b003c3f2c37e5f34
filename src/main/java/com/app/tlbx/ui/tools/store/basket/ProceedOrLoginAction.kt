/*
 * Click action that reads the boolean state at the moment it is invoked. If the state is true, it
 * calls the fragment's openStoreAddress. Otherwise it navigates from the fragment's nav controller
 * to the global authentication graph through navigateSafely.
 */
package com.app.tlbx.ui.tools.store.basket

import androidx.compose.runtime.State
import androidx.navigation.fragment.findNavController
import com.app.tlbx.NavGraphDirections
import com.app.tlbx.core.extensions.navigateSafely as navigateTo

internal class ProceedOrLoginAction(
    private val fragment: BasketFragment,
    private val state: State<Boolean>
) : () -> Unit {

    override fun invoke() {
        proceedOrLogin()
    }

    private fun proceedOrLogin() {
        if (state.value) {
            fragment.openStoreAddress()
        } else {
            val direction = NavGraphDirections.actionGlobalAuthenticationNavGraph()
            fragment.findNavController().navigateTo(direction)
        }
    }
}
