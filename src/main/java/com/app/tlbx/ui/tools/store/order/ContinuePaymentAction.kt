/*
 * A no-argument callback that opens store payment for the basket when the user is logged in, and
 * otherwise navigates to the authentication graph.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.compose.runtime.State
import androidx.navigation.fragment.findNavController
import com.app.tlbx.AuthNavDirections
import com.app.tlbx.domain.model.store.BasketModel
import navigation.navigateSafe

internal class ContinuePaymentAction(
    private val fragment: StoreOrderDetailFragment,
    private val model: BasketModel?,
    private val loggedIn: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        continuePayment(fragment, model, loggedIn)
    }

    private fun continuePayment(
        fragment: StoreOrderDetailFragment,
        model: BasketModel?,
        loggedIn: State<Boolean>
    ) {
        // The login flag is read from Compose state each time the action runs, so a login that
        // finishes later takes effect on the next call.
        if (loggedIn.value) {
            // If the model or its session is null, the safe call yields null and toString turns it
            // into the text "null", which is passed on as is.
            fragment.openStorePay(model?.session.toString())
        } else {
            val direction = AuthNavDirections.actionGlobalAuthenticationNavGraph()
            fragment.findNavController().navigateSafe(direction)
        }
    }
}
