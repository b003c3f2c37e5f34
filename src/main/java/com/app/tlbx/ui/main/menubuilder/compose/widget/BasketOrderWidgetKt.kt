/*
 * Draws a fixed-height card with three tappable columns (orders, wallet and shopping basket) for a
 * menu-builder widget whose schema data is a swiper. Both view models are fetched from the given
 * fragment's ViewModelStore, so every widget composed in that fragment gets the same instances.
 * Whenever the source URL first appears or changes, the widget asks the basket view model to load
 * items. It then redraws the item-count badge from that model's basket state flow. Each tap builds
 * a deep-link URI from the source URL and passes it to onDeepLinkRequested.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.BadgeText
import com.app.tlbx.core.compose.LabelText
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.authentication.AuthenticationViewModel
import com.app.tlbx.ui.main.menubuilder.viewmodel.BasketWidgetViewModel

/**
 * Callers pass the fragment so the default view models come from its store rather than from the
 * nearest composition owner.
 */
@Composable
fun BasketOrderWidget(
    widget: MenuBuilderWidgetLocalizedModel,
    onDeepLinkRequested: (Uri) -> Unit,
    fragment: Fragment,   // view models are scoped to this fragment
    basketWidgetVM: BasketWidgetViewModel = viewModel(viewModelStoreOwner = fragment),
    accountVM: AuthenticationViewModel = viewModel(viewModelStoreOwner = fragment),
) {
    // The unchecked cast throws ClassCastException for any other schema subtype, so only
    // swiper-schema widgets may be routed here.
    val data = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper

    // Collect auth state
    val isLoggedInLive = accountVM.isUserLoggedIn.observeAsState(initial = false)
    // remember keeps the same State object across recompositions, and the delegate still reads its
    // latest value; until the LiveData emits, the initial false sends orders and wallet taps to
    // the fallback link.
    val isLoggedIn by remember { isLoggedInLive }

    // Basket state from the scoped VM
    val basketState by basketWidgetVM.basketState.collectAsState()

    // stringResource is composable and cannot be called inside the click lambdas below, so the
    // fallback link is resolved here during composition and captured.
    val baseUrlMainPathAlt = stringResource(R.string.baseUrl)

    // Load basket items once per source URL
    LaunchedEffect(data.sourceUrl) {
        // Keyed on the source URL, so a new widget with a different URL at the same call site
        // reloads the basket.
        basketWidgetVM.getBasketItems(data.sourceUrl.toString())
    }

    // The card rounds only its bottom corners, while the shadow is drawn with a separate
    // all-corner shape.
    Card(
        shape = RoundedCornerShape(
            bottomEnd = dimensionResource(R.dimen.i4),
            bottomStart = dimensionResource(R.dimen.i4)
        ),
        backgroundColor = colorResource(R.color.primary100),
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .shadow(
                elevation = dimensionResource(R.dimen.store_elevation),
                shape = RoundedCornerShape(dimensionResource(R.dimen.store_item_image_corner)),
                spotColor = colorResource(R.color.store_shadow)
            )
    ) {
        Row(
            Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.i10)),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Orders
            Column(
                Modifier.weight(1f).clickable {
                    // isLoggedIn is read when the tap happens, so it reflects the latest auth
                    // state.
                    if (isLoggedIn) {
                        val baseUrl = data.sourceUrl.toString().split("/product")[0] + "/orders/"
                        // The orders URL is inserted as the url query value without encoding.
                        val uri = "tlbx://storeOrder?url=$baseUrl"
                        onDeepLinkRequested(Uri.parse(uri))
                    } else {
                        // Logged-out users get the base URL string resource as the deep link
                        // instead of the orders screen.
                        onDeepLinkRequested(Uri.parse(baseUrlMainPathAlt))
                    }
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AsyncImage(
                    model = R.drawable.store_order, contentDescription = "",
                    modifier = Modifier.size(dimensionResource(R.dimen.i33)).padding(dimensionResource(R.dimen.i8)),
                    colorFilter = ColorFilter.tint(colorResource(R.color.store_text))
                )
                LabelText(
                    Modifier.padding(dimensionResource(R.dimen.i8)),
                    stringResource(R.string.store_widget_orders),
                    textColor = colorResource(R.color.store_text)
                )
            }

            // Divider
            Spacer(Modifier.width(2.dp).height(50.dp).background(colorResource(R.color.grayLight)))

            // Wallet
            Column(
                Modifier.weight(1f).clickable {
                    if (isLoggedIn) {
                        // The wallet link carries no parameters; the same login check and fallback
                        // apply as for orders.
                        onDeepLinkRequested(Uri.parse("tlbx://wallet"))
                    } else {
                        onDeepLinkRequested(Uri.parse(baseUrlMainPathAlt))
                    }
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AsyncImage(
                    model = R.drawable.ic_wallet_1, contentDescription = "",
                    modifier = Modifier.size(dimensionResource(R.dimen.i33)).padding(dimensionResource(R.dimen.i8)),
                    colorFilter = ColorFilter.tint(colorResource(R.color.store_text))
                )
                LabelText(
                    Modifier.padding(dimensionResource(R.dimen.i8)),
                    stringResource(R.string.wallet_star_title),
                    textColor = colorResource(R.color.store_text)
                )
            }

            // Divider
            Spacer(Modifier.width(2.dp).height(50.dp).background(colorResource(R.color.grayLight)))

            // Cart / Basket
            val context = LocalContext.current
            // Unlike orders and wallet, the basket tap does not check login state.
            Column(
                Modifier.weight(1f).clickable {
                    val baseUrl = data.sourceUrl.toString().split("/product")[0] +
                            "/cart/" + basketWidgetVM.storeName + "/items/"
                    // The title is looked up through the captured context because stringResource
                    // cannot run in this lambda; both values are appended as raw query text.
                    val uri = "tlbx://storeBasket?url=$baseUrl&title=" +
                            context.getString(R.string.store_widget_shopping_cart)
                    onDeepLinkRequested(Uri.parse(uri))
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon and badge share one box sized like the other icons, so the badge's
                // TopStart alignment overlaps the icon's corner.
                Box(Modifier.size(dimensionResource(R.dimen.i33))) {
                    AsyncImage(
                        model = R.drawable.basket_1, contentDescription = "",
                        modifier = Modifier.size(dimensionResource(R.dimen.i33)).align(Alignment.Center)
                            .padding(dimensionResource(R.dimen.i8)),
                        colorFilter = ColorFilter.tint(colorResource(R.color.store_text))
                    )
                    // Item count badge
                    if (basketState != null && !basketState?.items.isNullOrEmpty()) {
                        // This runs only when the basket state exists and has at least one item,
                        // so an empty or not-yet-loaded basket shows no badge; the number shown is
                        // the item list's size, not a sum of quantities.
                        BadgeText(
                            Modifier.size(15.dp).background(colorResource(R.color.primary400), CircleShape)
                                .align(Alignment.TopStart),
                            (basketState?.items?.size ?: 0).toString(),
                            textAlign = TextAlign.Center,
                            color = Color.White
                        )
                    }
                }
                // The label is resolved with stringResource here for display, separately from the
                // getString lookup used for the deep-link title.
                LabelText(
                    Modifier.padding(dimensionResource(R.dimen.i8)),
                    stringResource(R.string.store_widget_shopping_cart),
                    textColor = colorResource(R.color.store_text)
                )
            }
        }
    }
}
