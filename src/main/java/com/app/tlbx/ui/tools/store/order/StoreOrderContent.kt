/*
 * Builds the order-detail screen for the fragment. It collects the view model's basket as Compose
 * state, starting from null, and triggers loading once. It also listens for a login result. While
 * the basket is null it shows a loading shimmer; once the basket arrives it shows the order
 * details and the continue-payment layout inside a full-width box.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.fragment.app.setFragmentResultListener
import com.app.tlbx.domain.model.store.BasketModel
import com.app.tlbx.ui.tools.general.oghatsharee.utils.setupContext

internal class StoreOrderContent(private val fragment: StoreOrderDetailFragment) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        content(fragment, composer, changed)
    }

    private fun basket(state: State<BasketModel?>): BasketModel? {
        return state.value
    }

    private fun content(
        fragment: StoreOrderDetailFragment,
        composer: Composer,
        changed: Int
    ) {
        // The skip rule matches the item card's: a masked value of 2 with skipping on leaves the
        // screen untouched.
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -637129098,
                    changed,
                    -1,
                    "com.app.tlbx.ui.tools.store.order.StoreOrderDetailFragment.onViewCreated.<anonymous>.<anonymous> (StoreOrderDetailFragment.kt:83)"
                )
            }
            val myStoreBasketState =
                fragment.viewModel.basket.collectAsState(null, composer, 8, 1)
            // Keyed on Unit, the effect runs loadData once when it enters the composition, not on
            // each recomposition.
            LaunchedEffect(Unit, { fragment.viewModel.loadData() }, composer, 70)
            val myContext = fragment.requireContext()
            setupContext(myContext)
            // Registration happens on each pass through this body. A result without a loginSuccess
            // flag reads as false and is ignored, like an explicit false.
            fragment.setFragmentResultListener("loginTransactionType") { _, bundle ->
                if (bundle.getBoolean("loginSuccess")) {
                    fragment.viewModel.onLoginSucceeded()
                }
            }
            val myStore = basket(myStoreBasketState)
            // Each child reads the basket state again through basket() instead of using myStore,
            // so it gets the state's current value.
            if (myStore != null) {
                // The two branches use separate replaceable groups, so switching between shimmer
                // and details replaces one subtree with the other.
                composer.startReplaceableGroup(-1026885485)
                Box(Modifier.fillMaxWidth()) {
                    fragment.OrderDetailComponent(basket(myStoreBasketState), composer, 72)
                    // ContinuePaymentLayout is an extension on the box scope
                    with(fragment) {
                        ContinuePaymentLayout(basket(myStoreBasketState), composer, 582)
                    }
                }
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1026885260)
                fragment.LoadingShimmer(composer, 8)
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
