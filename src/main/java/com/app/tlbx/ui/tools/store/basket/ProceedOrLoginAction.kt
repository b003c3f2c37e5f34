package com.app.tlbx.ui.tools.store.basket

import b3.d_2
import directions.AuthenticationDirections
import l0.x0_2
import navigation.navigateTo

/**
 * Click handler for the basket's proceed button: a true state opens the store address step,
 * otherwise the user is sent to the authentication graph first.
 */
internal class ProceedOrLoginAction(
    private val fragment: BasketFragment,
    private val state: x0_2<Boolean>
) : () -> Unit {

    override fun invoke() {
        proceedOrLogin()
    }

    private fun proceedOrLogin() {
        if (BasketFragment.isStateTrue(state)) {
            BasketFragment.callOpenStoreAddress(fragment)
        } else {
            // Not logged in, so the global action to the authentication nav graph is used instead
            // of the address screen.
            val direction = AuthenticationDirections.actionGlobalAuthenticationNavGraph()
            d_2.a(fragment).navigateTo(direction)
        }
    }
}
