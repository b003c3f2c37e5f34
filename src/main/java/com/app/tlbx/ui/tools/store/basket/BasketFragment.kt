/*
 * Draws the basket in Compose from BasketViewModel's basketFlow, asking for it once when the
 * content first composes. The screen has three states: blank before the basket arrives, an empty
 * message, or the item list with its total under a bottom continue bar. Each item button calls the
 * view model with a count of 1 and the product id, passing the variant id only when it is not 0.
 * Error events show as a toast, and the continue button hands this fragment and the loggedIn state
 * to ProceedOrLoginAction.
 */
package com.app.tlbx.ui.tools.store.basket

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.bindingadapters.CommonUtils
import app.resource.Resource
import base.BaseComposeFragment
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.SecondaryButton
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.core.extensions.navigateSafely
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.store.BasketItemModel
import com.app.tlbx.domain.model.store.BasketModel

/**
 * The store's basket (tlbx://storeBasket; its callers are the product page's basket control and the
 * basket's own pieces): its items with their counts, each counted up, down
 * or removed, the basket's total, and the button that goes on to the address step, through the
 * login first when no user is signed in. A login that ends well loads the user's basket.
 */
class BasketFragment : BaseComposeFragment() {

    /**
     * Scoped to this fragment, so the basket state lives as long as this screen.
     */
    private val viewModel: BasketViewModel by viewModels()

    /** Opens the store's address and delivery time step. */
    fun openStoreAddress() {
        // Passes the basket's own arguments on, so the address step receives whatever the basket
        // was opened with.
        findNavController().navigateSafely(R.id.storeAddressTimeFragment, arguments)
    }

    override fun ComposeView.onComposeViewCreated() {
        // An error without a message, or one that is not WithMessage, shows the generic error
        // text.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { error ->
                val message = (error as? Resource.Error.WithMessage)?.message ?: getString(R.string.error_generic)
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
        // A login that returns with loginSuccess true loads the signed-in user's basket.
        setFragmentResultListener("loginTransactionType") { _, bundle ->
            if (bundle.getBoolean("loginSuccess")) viewModel.getUserBasket()
        }
        setContent {
            AppTheme {
                // Recomposes on every new basket value.
                val basket by viewModel.basketFlow.collectAsState()
                // Runs once each time this content enters composition, not on every recomposition.
                LaunchedEffect(Unit) { viewModel.getBasket() }
                val model = basket
                when {
                    // null until the basket arrives
                    model == null -> Box(Modifier.fillMaxSize())
                    // Both a null item list and an empty one show the empty message.
                    model.items.isNullOrEmpty() -> BodyText(
                        Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.store_padding_large)),
                        stringResource(R.string.basket_empty),
                        TextAlign.Center
                    )
                    else -> Box(Modifier.fillMaxSize()) {
                        // The 60dp bottom padding keeps the last rows, including the total, above
                        // the bar that overlays the list.
                        LazyColumn(Modifier.fillMaxSize().padding(bottom = 60.dp)) {
                            // The total is the list's last item, so it scrolls with the rows.
                            items(model.items) { BasketItemComponent(it) }
                            item { TotalBasketPriceComponent(model) }
                        }
                        // Drawn after the list inside the Box, so it sits on top of it at the
                        // bottom.
                        BasketBottomFrame()
                    }
                }
            }
        }
    }

    /**
     * The formatted price with the toman label appended.
     */
    private fun price(value: Long?): String = CommonUtils.formatPrice(value) + getString(R.string.toman)

    @Composable
    private fun BasketItemComponent(item: BasketItemModel) {
        val padding = dimensionResource(R.dimen.store_padding)
        Column(Modifier.fillMaxWidth().padding(horizontal = padding, vertical = dimensionResource(R.dimen.store_padding_half))) {
            TitleText(Modifier.fillMaxWidth(), item.title, TextAlign.Start)
            item.variantTitle?.let { BodyText(Modifier.fillMaxWidth(), it, TextAlign.Start, color = colorResource(R.color.store_secondary_text)) }
            BodyText(Modifier.fillMaxWidth(), price(item.sumPrice), TextAlign.Start)
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                SecondaryButton(Modifier.weight(1f), "+") {
                    // A variant id of 0 is sent as null; for example, an item with variantId 0
                    // calls increaseProductCount(1, productId, null).
                    viewModel.increaseProductCount(1, item.productId, item.variantId.takeIf { it != 0L })
                }
                BodyText(Modifier.weight(1f), item.count.toString(), TextAlign.Center)
                SecondaryButton(Modifier.weight(1f), "-") {
                    viewModel.decreaseProductCount(1, item.productId, item.variantId.takeIf { it != 0L })
                }
                // A weight of 2 makes the remove button twice as wide as each count control.
                SecondaryButton(Modifier.weight(2f), stringResource(R.string.basket_remove)) {
                    viewModel.deleteProduct(item.productId, item.variantId.takeIf { it != 0L })
                }
            }
        }
    }

    @Composable
    private fun TotalBasketPriceComponent(basket: BasketModel) {
        Row(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.store_padding)), verticalAlignment = Alignment.CenterVertically) {
            TitleText(Modifier.weight(1f), stringResource(R.string.basket_total), TextAlign.Start)
            TitleText(Modifier.weight(1f), price(basket.sumPrice), TextAlign.End)
        }
    }

    @Composable
    private fun BoxScope.BasketBottomFrame() {
        // The State itself is passed to the action, not a snapshot of its value.
        val loggedIn = viewModel.loggedIn.collectAsState()
        Surface(Modifier.fillMaxWidth().align(Alignment.BottomCenter), color = colorResource(R.color.store_bar_background)) {
            PrimaryButton(
                Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.store_padding_half)),
                stringResource(R.string.basket_continue),
                onClick = ProceedOrLoginAction(this@BasketFragment, loggedIn)
            )
        }
    }
}
