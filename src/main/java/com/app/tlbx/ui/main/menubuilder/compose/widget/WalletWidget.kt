package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import c4.Resource
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.ActionText
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.LabelText
import com.app.tlbx.core.compose.conditional
import com.app.tlbx.core.compose.textSizeResource
import com.app.tlbx.core.extensions.toFormattedAmount
import com.app.tlbx.ui.main.authentication.AuthenticationViewModel
import com.app.tlbx.ui.tools.payment.wallet.WalletViewModel
import com.google.accompanist.placeholder.material.placeholder
import app.bindingadapters.CommonUtils
import y8.PlaceholderHighlight
import z8.shimmer

/**
 * Lays out two buttons of equal width; each takes weight(1f), so they split the row width left
 * after the spacer evenly. The caller's callbacks decide where each button navigates.
 */
@Composable
private fun ButtonsContent(
    onChargeClick: () -> Unit,
    onTransactionsClick: () -> Unit
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AppButton(
            modifier = Modifier.weight(1f),
            onClick = { onChargeClick() }
        ) {
            Text(text = stringResource(R.string.wallet_charge_now))
        }

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.margin_very_large)))

        AppButton(
            modifier = Modifier.weight(1f),
            onClick = { onTransactionsClick() }
        ) {
            Text(text = stringResource(R.string.wallet_transactions))
        }
    }
}

/**
 * Shows the formatted balance followed by the currency label; while loading, the amount is drawn
 * as a fixed-size shimmering placeholder instead of text.
 */
@Composable
private fun AmountContent(
    amount: String,
    loading: Boolean
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // This empty, zero-width, invisible Text uses the same font size and style as the
            // amount. It keeps the Box at least one text line tall, so the row does not shrink to
            // the 20 dp placeholder height while loading.
            Text(
                text = "",
                modifier = Modifier
                    .width(0.dp)
                    .alpha(0f),
                color = colorResource(id = R.color.white),
                fontSize = textSizeResource(R.dimen.text_size_very_huge),
                style = MaterialTheme.typography.h5
            )

            val highlight = PlaceholderHighlight.shimmer()
            val background = colorResource(id = R.color.line_color)
            // The two conditional modifiers are mutually exclusive. While loading, the text is
            // forced to 60x20 dp so the placeholder has a visible block to cover. Otherwise it
            // wraps the real amount text.
            Text(
                text = amount,
                modifier = Modifier
                    .conditional(loading) {
                        width(60.dp)
                            .height(20.dp)
                    }
                    .conditional(loading.not()) {
                        wrapContentSize()
                    }.placeholder(
                        visible = loading,
                        color = background,
                        highlight = highlight
                    ),
                color = colorResource(id = R.color.white),
                fontSize = textSizeResource(R.dimen.text_size_very_huge),
                style = MaterialTheme.typography.h5
            )
        }
        Spacer(modifier = Modifier.width(6.dp))

        LabelText(
            text = stringResource(R.string.general_rial),
            color = colorResource(id = R.color.white_transparent_80)
        )
    }
}

/**
 * Takes the parent RowScope so the text area can claim the row's spare width beside the icon.
 * Branch order matters. Logged in with network shows an error message or the balance, logged in
 * without network shows a connect prompt, and logged out shows the login text.
 */
@Composable
private fun TextsContent(
    rowScope: RowScope,
    amount: String,
    loading: Boolean,
    isUserLoggedIn: Boolean,
    openNetworkWallet: Boolean,
    error: Resource.Error?
) {
    // Modifier.weight is a RowScope extension, so it only resolves inside this scope.
    with(rowScope) {
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(top = 4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            when {
                isUserLoggedIn && openNetworkWallet -> {
                    // Only the Message error subtype replaces the balance. A null error or any
                    // other subtype falls through to the normal balance column.
                    when (error) {
                        is Resource.Error.Message -> {

                            // A Message error with a null message falls back to the generic error
                            // string.
                            val message = error.message ?: stringResource(R.string.general_error_message)
                            BodyText(
                                text = message,
                                color = colorResource(id = R.color.white_transparent_80)
                            )
                        }
                        else -> {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                BodyText(
                                    text = stringResource(R.string.wallet_cash),
                                    color = colorResource(id = R.color.white_transparent_80)
                                )

                                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_tiny)))

                                AmountContent(
                                    amount = amount,
                                    loading = loading
                                )
                            }
                        }
                    }
                }

                // Reached only when logged in but the network check returned false.
                isUserLoggedIn -> {
                    BodyText(
                        text = stringResource(R.string.connect_to_network_if_open),
                        modifier = Modifier.padding(
                            bottom = dimensionResource(R.dimen.margin_huge)
                        ),
                        color = colorResource(id = R.color.white_transparent_80)
                    )
                }

                else -> {
                    // ActionText gets no click handler here; taps are caught by the whole card's
                    // clickable in UiContent.
                    ActionText(
                        text = stringResource(R.string.login_or_sign_up),
                        modifier = Modifier.padding(
                            bottom = dimensionResource(R.dimen.margin_huge)
                        ),
                        color = colorResource(id = R.color.white)
                    )
                }
            }
        }
    }
}

/**
 * Builds the card. A background frame is stretched behind padded content holding the text area,
 * the wallet icon and the caller-supplied buttons. The whole card is one click target.
 */
@Composable
private fun UiContent(
    amount: String,
    loading: Boolean,
    isUserLoggedIn: Boolean,
    openNetworkWallet: Boolean,
    onClick: () -> Unit,
    buttonsContent: @Composable (Boolean) -> Unit,
    error: Resource.Error?
) {
    // Remembered so the same interaction source survives recomposition. With indication set to
    // null, taps on the card show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // matchParentSize does not take part in sizing the Box, so the card's size comes from the
        // padded content and the frame image is stretched to fill it with FillBounds.
        AsyncImage(
            model = R.drawable.svg_ic_wallet_background_frame,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )

        Box(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.margin_very_large),
                vertical = dimensionResource(R.dimen.margin_normal)
            ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // Passes this Row's scope so TextsContent can use weight and push the icon to
                    // the end of the row.
                    TextsContent(
                        rowScope = this,
                        amount = amount,
                        loading = loading,
                        isUserLoggedIn = isUserLoggedIn,
                        openNetworkWallet = openNetworkWallet,
                        error = error
                    )

                    AsyncImage(
                        model = R.drawable.svg_wallet_icon,
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen.icon_large))
                    )
                }

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_huge)))

                // The buttons receive the login flag so the caller can choose different
                // destinations for logged-out users.
                buttonsContent(isUserLoggedIn)
            }
        }
    }
}

/**
 * Collects the wallet and login state and turns it into UiContent input and click behaviour. The
 * default view models use the fragment as store owner, so they are shared with anything else
 * scoped to that fragment.
 */
@Composable
fun WalletContent(
    fragment: Fragment,
    onClick: (Uri) -> Unit,
    walletViewModel: WalletViewModel = viewModel(viewModelStoreOwner = fragment),
    authenticationViewModel: AuthenticationViewModel = viewModel(viewModelStoreOwner = fragment),
    buttonsContent: @Composable (isLoggedIn: Boolean) -> Unit
) {
    // Until each LiveData emits, the initial values apply: logged out, amount 0, not loading, and
    // no error.
    val isUserLoggedInState = authenticationViewModel.isUserLoggedIn().observeAsState(false)
    val isUserLoggedIn by remember { isUserLoggedInState }
    val amountState = walletViewModel.getWalletAmount().observeAsState(0L)
    val amount by remember { amountState }
    val loadingState = walletViewModel.getWalletLoading().observeAsState(false)
    val loading by remember { loadingState }
    val errorState = walletViewModel.getWalletError().observeAsState()
    val error by remember { errorState }

    // Checked during composition rather than observed, so this value only changes when something
    // else causes a recomposition.
    val openNetworkWallet =
        CommonUtils.isNetworkAvailable(LocalContext.current)

    val walletDeepLink = stringResource(R.string.authentication_deep_link)

    // Keyed on the login flag, so the effect reruns whenever it changes. The balance is fetched
    // only when the flag is true; the initial false value and a logout trigger no request.
    LaunchedEffect(isUserLoggedIn) {
        if (isUserLoggedIn) {
            walletViewModel.getWalletAmountApi()
        }
    }

    // The amount is converted to Long and formatted before display, so AmountContent and the
    // layers above it only handle a String.
    UiContent(
        amount = amount.toLong().toFormattedAmount(),
        loading = loading,
        isUserLoggedIn = isUserLoggedIn,
        openNetworkWallet = openNetworkWallet,
        onClick = {
            if (loading.not()) {
                // Card taps are ignored while the balance is loading. Otherwise a logged-in user
                // goes to the wallet, and everyone else goes to the authentication deep link.
                if (isUserLoggedIn)
                    onClick.invoke(Uri.parse("tlbx://wallet"))
                else {
                    onClick.invoke(Uri.parse(walletDeepLink))
                }
            }
        },
        buttonsContent = buttonsContent,
        error = error?.peekContent()
    )
}

/**
 * Public entry point that plugs ButtonsContent into WalletContent and routes every tap to one
 * callback. The charge button adds openCharge=true to the wallet Uri, and the transactions button
 * opens the plain wallet Uri. Both buttons send logged-out users to the authentication deep link.
 */
@Composable
fun WalletWidget(
    fragment: Fragment,
    onDeepLinkRequested: (Uri) -> Unit
) {
    // Resolved here because stringResource is composable and cannot be called inside the click
    // lambdas below.
    val walletDeepLink = stringResource(R.string.authentication_deep_link)

    WalletContent(
        fragment = fragment,
        onClick = onDeepLinkRequested
    ) { isLoggedIn ->
        ButtonsContent(
            onChargeClick = {
                if (isLoggedIn)
                    onDeepLinkRequested.invoke(Uri.parse("tlbx://wallet?openCharge=true"))
                else {
                    onDeepLinkRequested.invoke(Uri.parse(walletDeepLink))
                }
            },
            onTransactionsClick = {
                if (isLoggedIn)
                    onDeepLinkRequested.invoke(Uri.parse("tlbx://wallet"))
                else {
                    onDeepLinkRequested.invoke(Uri.parse(walletDeepLink))
                }
            }
        )
    }
}
