/*
 * Shows a card with the user's diamond balance and a buy action that reports its target through a
 * URI callback. GameStatusWidget hands its callback to GameStatusContent. GameStatusContent reads
 * login state, balance and wallet result from view models and asks for the wallet once the user is
 * logged in. It passes plain values down through UiContent to TextsContent and AmountContent,
 * which keep no state of their own and only choose a layout from those values. The buy row and the
 * sign-in prompt share one onBuyClick, which picks its URI when tapped.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import app.bindingadapters.CommonUtils
import app.resource.Resource
import coil.compose.AsyncImage
import com.app.tlbx.R
import androidx.compose.ui.unit.sp
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.conditional
import com.app.tlbx.ui.main.authentication.AuthenticationViewModel
import com.app.tlbx.ui.tools.payment.wallet.WalletViewModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * Only renames the callback, so callers of this entry point always get the default fragment-scoped
 * view models.
 */
@Composable
fun GameStatusWidget(
    fragment: Fragment,
    onDeepLinkRequested: (Uri) -> Unit
) {
    GameStatusContent(
        fragment = fragment,
        onClick = onDeepLinkRequested
    )
}

/**
 * The default view models come from viewModel(fragment), so they live in the fragment's
 * ViewModelStore and are the same instances that anything else asking that fragment for these
 * types receives.
 */
@Composable
fun GameStatusContent(
    fragment: Fragment,
    onClick: (Uri) -> Unit,
    walletViewModel: WalletViewModel = viewModel(fragment),
    authenticationViewModel: AuthenticationViewModel = viewModel(fragment),
) {
    // Until the LiveData emits, the user counts as logged out, so the first frame can show the
    // sign-in prompt.
    val isUserLoggedIn = authenticationViewModel.isUserLoggedIn.observeAsState(false).let { remember { it } }
    // The wallet's diamond balance: null until the wallet has answered, which is the loading state.
    val diamonds = walletViewModel.UserWalletModel().observeAsState().let { remember { it } }
    // No initial value, so this is null until the wallet answers; only an error answer is read, a
    // null error falls to the normal inventory layout.
    val error = walletViewModel.walletResource.observeAsState().let { remember { it } }
    // This check runs only during composition and is not observed, so a network change shows up
    // only after something else causes a recomposition.
    val isNetworkAvailable = CommonUtils.isNetworkAvailable(LocalContext.current)
    // This is resolved here because stringResource is composable and cannot be called inside the
    // click lambda.
    val deepLink = stringResource(id = R.string.authentication_deep_link)
    // The event is read once per emission and the result kept until the next emission.
    val errorEvent = error.value
    // The as? cast turns any content that is not a Resource.Error into null, so only errors reach
    // the UI.
    val walletError = remember(errorEvent) {
        errorEvent?.getContentIfNotHandled() as? Resource.Error
    }
    // This is keyed on the login value, so it runs on first composition and again whenever the
    // value flips; only a change to true fetches the wallet.
    LaunchedEffect(isUserLoggedIn.value) {
        if (isUserLoggedIn.value) {
            walletViewModel.getUserWallet()
        }
    }

    // The lambda reads the balance and isUserLoggedIn at click time, so a tap routes by the current
    // state rather than the one at composition; a signed-in user's tap waits for the balance.
    UiContent(
        amount = (diamonds.value ?: 0f).toLong().toString(),
        isLoading = diamonds.value == null,
        isLoggedIn = isUserLoggedIn.value,
        isNetworkAvailable = isNetworkAvailable,
        onBuyClick = {
            if (diamonds.value != null || !isUserLoggedIn.value)
                if (isUserLoggedIn.value) {
                    // This branch is reached only when the user is logged in and a balance exists.
                    // With no balance yet the outer condition is false, so the tap does nothing. A
                    // logged-out tap always takes the authentication link.
                    onClick(Uri.parse("tlbx://club/products"))
                } else onClick(Uri.parse(deepLink))

        },
        error = walletError
    )
}

/**
 * The amount arrives already formatted. A balance of 12.7f becomes "12" because toLong truncates.
 * A null balance becomes "0", which stays hidden because isLoading is then true.
 */
@Composable
private fun UiContent(
    amount: String,
    isLoading: Boolean,
    isLoggedIn: Boolean,
    isNetworkAvailable: Boolean,
    onBuyClick: () -> Unit,
    error: Resource.Error?,
) {
    // The outer Box gets its size from the padded inner Box. The background image does not set the
    // card's height.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // matchParentSize stretches the image over the Box's measured size without changing that
        // size, and FillBounds ignores the image's aspect ratio.
        AsyncImage(
            model = R.drawable.game_status_background,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )
        Box(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.margin_very_large),
                vertical = dimensionResource(id = R.dimen.margin_normal)
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            TextsContent(
                amount = amount,
                isLoading = isLoading,
                isLoggedIn = isLoggedIn,
                isNetworkAvailable = isNetworkAvailable,
                error = error,
                onBuyClick = onBuyClick
            )
        }
    }
}

/**
 * Chooses the layout by case. Logged in and online shows either the error message or the balance
 * row. Logged in and offline shows a connect notice. Logged out shows a tappable sign-in prompt
 * whatever the network state.
 */
@Composable
private fun TextsContent(
    amount: String,
    isLoading: Boolean,
    isLoggedIn: Boolean,
    isNetworkAvailable: Boolean,
    error: Resource.Error?,
    onBuyClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        if (isLoggedIn && isNetworkAvailable) {
            // Only the Message subtype replaces the balance row. Null or any other error type
            // falls through to the normal layout. A Message with a null message shows the general
            // error string.
            when (error) {
                is Resource.Error.Message -> {
                    AppText(
                        text = error.message
                            ?: stringResource(id = R.string.general_error_message),
                        color = colorResource(id = R.color.white_transparent_80)
                    )
                }

                else -> {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // weight(1f) gives this column all the width the buy row leaves, which
                        // pushes the buy row to the row's end.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            AppText(
                                text = stringResource(id = R.string.diamond_inventory),
                                color = colorResource(id = R.color.white_transparent_80)
                            )
                            Spacer(
                                modifier = Modifier.height(
                                    dimensionResource(id = R.dimen.margin_tiny)
                                )
                            )
                            AmountContent(amount, isLoading)
                        }
                        // Padding comes before clickable, so the padding sits outside the tap
                        // area, and the text and icon together form the target.
                        Row(
                            modifier = Modifier
                                .padding(horizontal = dimensionResource(id = R.dimen.margin_tiny))
                                .clickable(onClick = onBuyClick),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            AppText(
                                text = stringResource(id = R.string.buy_diamond),
                                color = colorResource(id = R.color.white_transparent_80)
                            )

                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = colorResource(id = R.color.white_transparent_80)
                            )
                        }
                    }
                }
            }
        } else {
            // This branch covers logged-in-but-offline and every logged-out case, because the
            // outer condition needs both flags.
            if (isLoggedIn) {
                AppText(
                    modifier = Modifier.padding(
                        bottom = dimensionResource(id = R.dimen.margin_huge)
                    ),
                    text = stringResource(id = R.string.connect_to_network_if_open),
                    color = colorResource(id = R.color.white_transparent_80)
                )
            } else {
                // This uses the same onBuyClick as the buy row. Because the user is logged out
                // here, that lambda opens the authentication deep link.
                AppText(
                    modifier = Modifier
                        .padding(bottom = dimensionResource(id = R.dimen.margin_huge))
                        .clickable(onClick = onBuyClick),
                    text = stringResource(id = R.string.login_or_sign_up),
                    color = colorResource(id = R.color.white),
                )
            }
        }
    }
}

/**
 * Draws the balance text, or a shimmer placeholder in its place while loading, followed by the
 * diamond icon.
 */
@Composable
private fun AmountContent(text: String, isLoading: Boolean) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // This empty, zero-width, fully transparent text uses the same font size and style as
            // the amount. It fixes the Box height to one line of that text, so the row keeps its
            // height when the 20dp placeholder swaps with the number.
            Text(
                text = "",
                modifier = Modifier
                    .width(0.dp)
                    .alpha(0f),
                color = colorResource(id = R.color.white),
                fontSize = dimensionResource(id = R.dimen.text_size_very_huge).value.sp,
                style = MaterialTheme.typography.h5
            )
            // The shimmer highlight is created again on each recomposition of this function.
            val placeHolder = PlaceholderHighlight.shimmer()
            // While loading, the text is forced to a 60 by 20 dp box covered by the placeholder,
            // so the "0" underneath is not visible. Once loaded, the text wraps its content.
            Text(
                text = text,
                modifier = Modifier
                    .conditional(isLoading, {
                        // The two conditional calls test opposite flags, so exactly one size rule
                        // applies on any composition.
                        width(60.dp)
                            .height(20.dp)
                    })
                    .conditional(!isLoading, {
                        wrapContentSize()
                    })
                    .placeholder(
                        visible = isLoading,
                        color = colorResource(id = R.color.line_color),
                        highlight = placeHolder,
                    ),
                color = colorResource(id = R.color.white),
                fontSize = dimensionResource(id = R.dimen.text_size_very_huge).value.sp,
                style = MaterialTheme.typography.h5

            )
        }
        // This gap keeps the icon from touching the number or placeholder, whichever is shown.
        Spacer(modifier = Modifier.width(6.dp))
        // The icon's size comes from a dimension resource, not from the text size, so it does not
        // grow with the amount's font.
        AsyncImage(
            model = R.drawable.png_ic_diamond,
            contentDescription = "",
            modifier = Modifier.size(dimensionResource(id = R.dimen.icon_small)),
        )
    }
}
