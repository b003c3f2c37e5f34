/*
 * Draws a dashed-border wallet card that shows one of four things: the formatted balance with an
 * optional charge label, a wallet error, a no-network message, or a caption for signed-out users.
 * Balance, wallet status and sign-in state come from LiveData on the two view models, read with
 * observeAsState, so the card recomposes when any of them emits. Connectivity is a plain value
 * read on each composition, so a network change alone does not trigger recomposition. A tap
 * anywhere on the card calls onChargeWalletClick, but only in the same signed-in and online state
 * that shows the balance.
 */
package com.app.tlbx.ui.tools.payment.wallet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText as Caption
import com.app.tlbx.core.compose.AppText as Text
import com.app.tlbx.core.compose.BodyText as Body
import com.app.tlbx.core.compose.TitleText as Title
import com.app.tlbx.core.extensions.dashedBorder
import com.app.tlbx.ui.main.authentication.AuthenticationViewModel
import app.bindingadapters.CommonUtils
import app.resource.Resource
import com.app.tlbx.mvvm.util.CurrencyFormatter

/**
 * Composable wallet card. modifier goes on the outer Box, bgColor is used only as the dashed
 * border colour, and showChargeButton only hides the charge label and icon, not the tap handler.
 */
@Composable
fun WalletBannerComponent(
    modifier: Modifier,
    viewModel: WalletViewModel,
    authenticationViewModel: AuthenticationViewModel,
    showChargeButton: Boolean = true,
    bgColor: Int = R.color.blue,
    onChargeWalletClick: () -> Unit
) {
    // Until the LiveData emits, the balance is 0L, so the card formats and shows zero.
    val balance by viewModel.balance.observeAsState(0L)
    // Starts as false, so until the first emission the signed-out caption shows, or the no-network
    // text if offline.
    val authenticated by authenticationViewModel.isAuthenticated.observeAsState(false)
    val ctx = LocalContext.current
    val walletUpdateError by viewModel.walletResource.observeAsState()
    // Null until walletResource emits. The safe call then leaves walletStatus null and the balance
    // view is shown.
    val walletStatus = walletUpdateError?.peekContent()
    // Only Resource.Error.WithMessage counts as an error here. Every other status, including other
    // Error types, falls through to the balance view.
    val innerError =
        if (walletStatus is Resource.Error.WithMessage) walletStatus else null
    // Evaluated again on every recomposition and never reassigned after this line.
    var online = CommonUtils.isNetworkAvailable(ctx)
    val border =
        Stroke(width = 2f, pathEffect = PathEffect.dashPathEffect(floatArrayOf(15f, 15f), 0f))
    Box(
        modifier = modifier, contentAlignment = Alignment.TopStart
    ) {
        // Modifier order matters here. The dashed border is drawn first, padding sits inside it,
        // and clickable comes last, so the tap area is the padded content inside the border.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .dashedBorder(
                    color = colorResource(id = bgColor),
                    strokeWidth = 1.dp,
                    cornerRadius = dimensionResource(id = R.dimen.corner_radius),
                    dashOn = 5.dp,
                    dashOff = 5.dp
                )
                .padding(
                    horizontal = dimensionResource(id = R.dimen.main_margin),
                    vertical = dimensionResource(id = R.dimen.margin)
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // This matches the first branch below, so taps in the error-free offline or
                    // signed-out states do nothing. A tap while the wallet error is shown still
                    // fires the callback, because the error is not checked here.
                    if (authenticated && online) {
                        onChargeWalletClick.invoke()
                    }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // There are three branches. Signed in and online shows the wallet content. Offline
            // shows the network error whatever the sign-in state. Otherwise the user is online but
            // not signed in.
            if (authenticated && online) {
                // When the wallet error is present, it replaces the whole balance layout,
                // including the charge label.
                if (innerError != null) {
                    // A WithMessage error whose message is null falls back to the general error
                    // string.
                    Text(
                        text = innerError.message ?: stringResource(R.string.error_general),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxHeight(),
                        color = colorResource(id = R.color.red)
                    )
                } else {
                    // The local drawable id is passed to Coil as the model and clipped to a 50 dp
                    // circle.
                    AsyncImage(
                        model = R.drawable.ic_payment_25,
                        contentDescription = "",
                        modifier = Modifier
                            .size(50.dp)
                            .clip(CircleShape)
                    )
                    // weight(1f) takes the width left over, which pushes the optional charge
                    // column to the row's far end.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = dimensionResource(id = R.dimen.half_margin)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Title(
                            text = stringResource(R.string.my_wallet),
                            textAlign = TextAlign.Justify,
                            modifier = Modifier.wrapContentSize(align = Alignment.Center),
                            color = colorResource(id = R.color.colorAccent)
                        )
                        Spacer(
                            modifier = Modifier.height(
                                dimensionResource(
                                    id = R.dimen.third_margin
                                )
                            )
                        )
                        // The formatted balance is the argument of the amount_sign_toman template.
                        // For example, 0L before the first emission is formatted and shown.
                        Body(
                            text = stringResource(
                                id = R.string.amount_sign_toman,
                                CurrencyFormatter.format(num = balance)
                            ),
                            textAlign = TextAlign.Justify,
                            modifier = Modifier.wrapContentSize(align = Alignment.Center),
                            color = colorResource(id = R.color.colorAccent)
                        )
                    }
                    // When this is false, the label and icon are hidden, but a tap on the card
                    // still calls onChargeWalletClick.
                    if (showChargeButton) {
                        // A fixed 45 dp height keeps the charge label and icon within the banner
                        // row.
                        Column(
                            modifier = Modifier
                                .wrapContentSize(align = Alignment.Center)
                                .height(45.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The label, a half-margin spacer and the icon are laid out in one row
                            // and centred vertically.
                            Row(
                                modifier = Modifier.wrapContentSize(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Title(
                                    text = stringResource(id = R.string.charge_wallet),
                                    modifier = Modifier
                                        .wrapContentSize(),
                                    color = colorResource(id = R.color.blue)
                                )
                                Spacer(
                                    modifier = Modifier.width(
                                        dimensionResource(
                                            id = R.dimen.half_margin
                                        )
                                    )
                                )
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_charge_24),
                                    contentDescription = null,
                                    modifier = Modifier.height(dimensionResource(id = R.dimen.icon_size)),
                                    tint = colorResource(id = R.color.blue)
                                )
                            }
                        }
                    }
                }
            } else if (!online) {
                // This is reached whenever the device is offline, even for a signed-out user,
                // because the branch checks only connectivity.
                Text(
                    text = stringResource(id = R.string.error_no_network),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxHeight(),
                    color = colorResource(id = R.color.red)
                )
            } else {
                // This is reached only when the device is online and the user is not signed in. It
                // is shown in red like the error texts.
                Caption(
                    text = stringResource(id = R.string.costumer_card_banner_message),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxHeight(),
                    color = colorResource(id = R.color.red)
                )
            }
        }
    }
}
