/*
 * Builds the Compose screen for moving money out of a wallet: an intro line, two outlined input
 * fields, three preset-amount chips, a balance row, an action button and a modal approval sheet.
 * It reads the wallet balance and loading flag as flows from the fragment's view model. It keeps
 * the first input, the second input and a derived `amount` as remembered state, and shares them
 * with the field, preset, button and sheet helpers. `amount` is the balance minus the first input,
 * recomputed whenever either changes, and its sign chooses the warning, the colours and the button
 * label. The same sheet state is handed to both the button action and the sheet content.
 */
package com.app.tlbx.ui.tools.payment.monyTransfer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.BodyText as LabelText
import com.app.tlbx.core.compose.PrimaryButton
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

import app.bindingadapters.CommonUtils

/**
 * The Material opt-in covers the modal bottom sheet APIs and the UI opt-in covers the software
 * keyboard controller used below.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
internal fun MoneyTransferContent(fragment: MoneyTransferFragment) {
    // `walletAmount` is null until the balance arrives, and several checks below depend on that:
    // the shimmer placeholder, keeping the button disabled, and skipping the `amount` update.
    val walletAmount by fragment.moneyTransferViewModel.walletAmount.collectAsState()
    // The `State` object itself is kept so it can be passed to the approval sheet, while `loading`
    // below is the unwrapped value the button reads.
    val loadingState = fragment.moneyTransferViewModel.loading.collectAsState(initial = false)
    val loading by loadingState
    // `firstInput` holds the amount text that gets subtracted from the balance, and the preset
    // chips write into it; both inputs start empty, so the button starts disabled.
    val firstInput = remember { mutableStateOf("") }
    val secondInput = remember { mutableStateOf("") }
    // The balance left after the transfer; a negative value means the wallet is short by that
    // much. It starts at 0, so before the balance loads the screen shows green styling and the
    // transfer label.
    val amount = remember { mutableLongStateOf(0L) }
    // This scope lives as long as the composition and is passed to the button action and the sheet
    // content.
    val coroutine = rememberCoroutineScope()
    // The controller can be null; it is only forwarded to the input fields.
    val controller = LocalSoftwareKeyboardController.current

    // Listen to first input and balance changes
    LaunchedEffect(firstInput.value, walletAmount) {
        // With a null balance the block is skipped and `amount` keeps its last value. Example:
        // balance 300000 and input "500000" give -200000. Text that isn't a number parses to null,
        // counts as 0, and leaves the full balance.
        walletAmount?.let {
            amount.longValue = it - (firstInput.value.toLongOrNull() ?: 0L)
        }
    }
    // With `skipHalfExpanded`, the sheet moves only between hidden and fully expanded.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Takes the first of the created focus requesters and hands it to the field content.
    val requester = FocusRequester.createRefs().component1()
    // Runs once when this content first enters composition, so the observers are attached a
    // single time.
    LaunchedEffect(Unit) { fragment.observePaymentParams() }

    // The top column, bottom column and sheet layout are stacked in one `Box`; the sheet layout
    // comes last, so it draws over both columns.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(
                    horizontal = dimensionResource(R.dimen.margin_very_large),
                    vertical = dimensionResource(R.dimen.margin_tiny)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BodyText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.margin_tiny),
                        vertical = dimensionResource(R.dimen.margin_small)
                    ),
                text = stringResource(id = R.string.payment_choose_your_amount_and_number),
                color = colorResource(id = R.color.text_color_grey_white)
            )
            // The same blue is used for the selection handles and the selection background, and it
            // applies only inside the provider below.
            val colorSelection = TextSelectionColors(
                colorResource(id = R.color.text_color_blue),
                colorResource(id = R.color.text_color_blue)
            )
            CompositionLocalProvider(LocalTextSelectionColors provides colorSelection) {
                // Builds the field content from both input states, the focus requester and the
                // keyboard controller, then invokes the result immediately.
                OutlinedFieldsContent(requester, secondInput, controller, firstInput)()
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Background and border come before the padding, so the padding falls inside the
                // rounded outline; the click action receives `firstInput` so it can overwrite it.
                val modifier = Modifier
                    .weight(1f)
                    .background(
                        colorResource(id = R.color.line_color),
                        RoundedCornerShape(dimensionResource(R.dimen.radius_small))
                    )
                    .border(
                        2.dp,
                        colorResource(id = R.color.blue_gray_main),
                        RoundedCornerShape(dimensionResource(R.dimen.radius_small))
                    )
                    .padding(dimensionResource(R.dimen.margin_small))
                    .clickable(onClick = PresetAmountAction(firstInput))

                LabelText(
                    modifier = modifier,
                    text = stringResource(id = R.string.wallet_charge_amount_default1),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                // The middle chip is slightly wider, and its horizontal padding is applied before
                // the background, leaving a gap on each side that spaces it from its neighbours.
                val modifier2 = Modifier
                    .weight(1.1f)
                    .padding(
                        horizontal = dimensionResource(R.dimen.margin_small)
                    ).background(
                        colorResource(id = R.color.line_color),
                        RoundedCornerShape(dimensionResource(R.dimen.radius_small))
                    )
                    .border(
                        2.dp,
                        colorResource(id = R.color.blue_gray_main),
                        RoundedCornerShape(dimensionResource(R.dimen.radius_small))
                    )
                    .padding(dimensionResource(R.dimen.margin_small))
                    .clickable(onClick = SetFirstInputPreset500000(firstInput))

                LabelText(
                    modifier = modifier2,
                    text = stringResource(id = R.string.wallet_charge_amount_default2),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                // The third chip matches the first in weight and styling; its action also writes
                // into `firstInput`.
                val modifier3 = Modifier
                    .weight(1f)
                    .background(
                        colorResource(id = R.color.line_color),
                        RoundedCornerShape(dimensionResource(R.dimen.radius_small))
                    ).border(
                        2.dp,
                        colorResource(id = R.color.blue_gray_main),
                        RoundedCornerShape(dimensionResource(R.dimen.radius_small))
                    )
                    .padding(dimensionResource(R.dimen.margin_small))
                    .clickable(onClick = SetFirstInputPreset1000000(firstInput))

                LabelText(
                    modifier = modifier3,
                    text = stringResource(id = R.string.wallet_charge_amount_default3),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.margin_large))
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Shown only while the balance is short. `Math.abs` turns -200000 into the positive
            // shortfall 200000 before it is formatted into the message.
            if (amount.longValue < 0) {
                BodyText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            colorResource(id = R.color.red_A200_trans),
                            RoundedCornerShape(10.dp)
                        )
                        .padding(dimensionResource(R.dimen.margin_very_small)),
                    text = stringResource(
                        id = R.string.wallet_not_enough_cash,
                        CommonUtils.formatLong(Math.abs(amount.longValue))
                    ),
                    color = colorResource(id = R.color.red_A200)
                )
            }

            // A green tint marks an affordable amount and a transparent background marks a
            // shortfall; the same `amount >= 0` test colours both texts inside.
            Row(
                modifier = Modifier
                    .padding(vertical = dimensionResource(R.dimen.margin_normal))
                    .background(
                        if (amount.longValue >= 0) colorResource(id = R.color.green_A700_trans)
                        else colorResource(
                            id = R.color.transparent
                        ), RoundedCornerShape(10.dp)
                    ).padding(
                        horizontal = dimensionResource(R.dimen.margin_very_small),
                        vertical = dimensionResource(R.dimen.margin_normal)
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The label and the value next to it switch colour together, based on the sign of
                // `amount`.
                BodyText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.wallet_amount),
                    color = colorResource(id = if (amount.longValue >= 0) R.color.text_color_green else R.color.text_color_black_white)
                )

                // While the balance is null, the shimmer covers this text; the text underneath is
                // formatted from 0.
                BodyText(
                    modifier = Modifier.placeholder(
                        visible = walletAmount == null,
                        color = colorResource(id = R.color.line_color),
                        highlight = PlaceholderHighlight.shimmer()
                    ),
                    text = stringResource(
                        id = R.string.general_amount_rial_formatted,
                        // Safe unwrap of walletAmount to avoid NPE
                        CommonUtils.formatLong(walletAmount ?: 0L)
                    ),
                    color = colorResource(id = if (amount.longValue >= 0) R.color.text_color_green else R.color.text_color_black_white)
                )
            }
            // When the balance is short, the label switches from transfer to charge. Enabling
            // checks only that both inputs are non-empty and the balance is loaded, not that the
            // input is numeric.
            PrimaryButton(modifier = Modifier.fillMaxWidth(),
                text = stringResource(
                    id =
                        if (amount.longValue >= 0) R.string.wallet_transfer_money else R.string.wallet_charge
                ),
                enabled = firstInput.value.isNotEmpty() && secondInput.value.isNotEmpty() && walletAmount != null,
                isLoading = loading,
                onClick = ShowApproveSheetAction(coroutine, firstInput, secondInput, state)
            )
        }
        // With `content = {}` this layout adds only the sheet overlay. The sheet body is built
        // from the fragment, scope, sheet state, both inputs, the loading state and `amount`, and
        // `Content()` is called with that object as the receiver.
        ModalBottomSheetLayout(
            sheetState = state,
            modifier = Modifier.fillMaxWidth(),
            sheetShape = RoundedCornerShape(
                topStart = dimensionResource(R.dimen.radius_small),
                topEnd = dimensionResource(R.dimen.radius_small)
            ),
            sheetContent = { with(ApproveSheetContent(fragment, coroutine, state, firstInput, secondInput, loadingState, amount)) { Content() } },
            sheetBackgroundColor = colorResource(id = R.color.background_white_dark_blue),
            sheetElevation = dimensionResource(R.dimen.card_elevation),
            content = {}
        )
    }
}
