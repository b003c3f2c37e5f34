/*
 * Shows a charity's image, title and description with an amount field, and lets the user pay that
 * amount from the wallet or top the wallet up and pay in one step. The fragment reads
 * charityDetail, walletAmount and loading from CharityViewModel as Compose state. It keeps the
 * typed digits and the balance left after paying in local state, and the sign of that leftover
 * picks the warning, the colours, the button label and which view model call the button makes.
 * Results come back as events: payComplete opens the transaction result screen, walletError shows
 * a dialog, and chooseWalletUrl opens a URL in another app and leaves this screen.
 * NumberCommaTransformation formats the digits for display only, so amount.value holds only digits
 * that TextUtils.isDigitsOnly accepts.
 */
package com.app.tlbx.ui.tools.payment.charity

import android.content.Intent
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.BodyText as AppBodyText
import com.app.tlbx.core.compose.PrimaryButton as AppButton
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.core.extensions.observeEvent
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.mvvm.util.DialogUtils
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import app.bindingadapters.CommonUtils

@AndroidEntryPoint
class CharityFragment :
    Hilt_CharityFragment() {

    /**
     * Scoped to this fragment, so one instance survives configuration changes and is shared by the
     * event observers and the Compose content below.
     */
    private val charityViewModel by viewModels<CharityViewModel>()

    /**
     * Ties the view model's three result events to viewLifecycleOwner, so each observer stops when
     * the view is destroyed and is added again with the next view. It must run once the view
     * exists, because reading viewLifecycleOwner before then throws.
     */
    fun observePaymentParams() {
        charityViewModel.payComplete.observeEvent(viewLifecycleOwner) {
            // The event value is the transaction id, placed in the deep link's query string. A
            // null result from findNavControllerSafely skips the navigation. Popping up to the
            // graph's start destination, not inclusive, takes this form off the back stack, so
            // Back on the result screen goes to the start destination. Single-top stops a second
            // copy of the result screen from stacking on itself.
            findNavControllerSafely(R.id.charityFragment)?.navigate(
                "toolbox://transactionresult?transactionId=$it".toUri(),
                NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(findNavController().graph.startDestinationId, false)
                    .build()
            )
        }

        // Shows the error value in a general dialog hosted by childFragmentManager, so the dialog
        // belongs to this fragment.
        charityViewModel.walletError.observeEvent(viewLifecycleOwner) {
            DialogUtils.showGeneralErrorMessageDialog(it, requireContext(), childFragmentManager)
        }

        // The event carries a URL string, and ACTION_VIEW hands it to whichever app on the device
        // handles that URL.
        charityViewModel.chooseWalletUrl.observeEvent(viewLifecycleOwner) {
            startActivity(Intent(Intent.ACTION_VIEW, it.toUri()))
            // Leaves this screen right after launching the other app, so returning from it lands
            // on the previous destination instead of this form.
            findNavController().navigateUp()
        }
    }

    /**
     * Runs with the fragment's ComposeView as receiver; setContent installs the Compose tree into
     * that view.
     */
    override fun ComposeView.onViewCreated() {
        // Registered once per view, outside setContent, so recompositions do not add observers.
        observePaymentParams()
        setContent {
            AppTheme {
                // charityDetail and walletAmount start from their flows' current values, while
                // loading starts as false until its flow emits; each change recomposes the content
                // below.
                val charityDetail = charityViewModel.charityDetail.collectAsState()
                val walletAmount = charityViewModel.walletAmount.collectAsState()
                val loading = charityViewModel.loading.collectAsState(false)

                // Raw digits typed by the user, never formatted; an empty string means no amount.
                // It is held with remember, so it lasts as long as this composition.
                val amount = remember { mutableStateOf("") }
                // Balance left after paying the amount; a negative value is the shortfall. It
                // starts at 0 and is written only by the effect below.
                val walletChangeAmount = remember { mutableLongStateOf(0) }
                // This can be null when no keyboard controller is available, hence the safe call
                // in onDone.
                val localSoftwareKeyboardController = LocalSoftwareKeyboardController.current

                // Recomputes the balance left after paying. It equals the wallet balance minus the
                // typed amount, with a missing balance or an unparsable amount counted as 0. For
                // example, a balance of 50000 and an amount of 70000 give -20000. The keys are
                // amount.value and walletAmount.value, so a wallet balance that arrives later also
                // updates this value.
                LaunchedEffect(amount.value, walletAmount.value) {
                    walletChangeAmount.longValue =
                        (walletAmount.value ?: 0L) - (amount.value.toLongOrNull() ?: 0L)
                }

                // Nothing is drawn while the charity detail is null, so the screen stays empty
                // until it arrives. A null url, title or description falls back to an empty
                // string.
                charityDetail.value?.let { detail ->
                    val textStyle =
                        MaterialTheme.typography.body1.copy(textAlign = TextAlign.Center)
                    // The full-screen Box holds the form aligned to the top and the wallet section
                    // aligned to the bottom.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.TopCenter)
                                .padding(
                                    horizontal = dimensionResource(id = R.dimen.margin_very_large),
                                    vertical = dimensionResource(R.dimen.margin_tiny)
                                ),
                            verticalArrangement = Arrangement.Top
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The image is an 80dp square, cropped to fill, with a line_color
                                // background and border in a 10dp rounded shape; the background is
                                // what shows wherever no image is drawn.
                                AsyncImage(
                                    model = detail.url ?: "",
                                    contentDescription = "",
                                    modifier = Modifier
                                        .width(80.dp)
                                        .aspectRatio(1f)
                                        .background(
                                            color = colorResource(id = R.color.line_color),
                                            shape = RoundedCornerShape(10.dp)
                                        )
                                        .border(
                                            width = 1.dp,
                                            color = colorResource(id = R.color.line_color),
                                            shape = RoundedCornerShape(10.dp)
                                        ),
                                    contentScale = ContentScale.Crop
                                )

                                // weight(1f) gives the title the rest of the row after the
                                // fixed-width image.
                                AppText(
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(horizontal = dimensionResource(R.dimen.margin_very_small)),
                                    text = detail.title ?: "",
                                    isBold = true
                                )
                            }

                            AppBodyText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = dimensionResource(
                                            id = R.dimen.margin_tiny
                                        ),
                                        vertical = dimensionResource(
                                            id = R.dimen.margin_small
                                        )
                                    ),
                                text = detail.description ?: ""
                            )

                            Divider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = dimensionResource(
                                            id = R.dimen.margin_small
                                        ),
                                        vertical = dimensionResource(
                                            id = R.dimen.margin_very_small
                                        )
                                    )
                            )

                            AppText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = dimensionResource(
                                            id = R.dimen.margin_tiny
                                        ),
                                        vertical = dimensionResource(
                                            id = R.dimen.margin_small
                                        )
                                    ),
                                text = stringResource(id = R.string.payment_choose_your_amount),
                                isBold = true
                            )

                            // Gives only the amount field blue selection handles and highlight.
                            CompositionLocalProvider(
                                LocalTextSelectionColors provides TextSelectionColors(
                                    handleColor = colorResource(id = R.color.text_color_blue),
                                    backgroundColor = colorResource(id = R.color.text_color_blue)
                                )
                            ) {
                                // onValueChange accepts text only when it has at most 19
                                // characters and TextUtils.isDigitsOnly allows it. Any other edit,
                                // such as a paste containing a separator or a minus sign, is
                                // dropped and the field keeps its previous value. An empty string
                                // passes, so the field can be cleared.
                                OutlinedTextField(
                                    modifier = Modifier.fillMaxWidth(),
                                    value = amount.value,
                                    onValueChange = {
                                        if (it.length <= 19 && TextUtils.isDigitsOnly(it)) {
                                            amount.value = it
                                        }
                                    },
                                    shape = RoundedCornerShape(
                                        dimensionResource(id = R.dimen.radius_normal)
                                    ),
                                    textStyle = textStyle,
                                    visualTransformation = NumberCommaTransformation(),
                                    keyboardOptions = KeyboardOptions(
                                        keyboardType = KeyboardType.Number,
                                        imeAction = ImeAction.Done
                                    ),
                                    keyboardActions = KeyboardActions(onDone = {
                                        localSoftwareKeyboardController?.hide()
                                    }),
                                    trailingIcon = rialText,
                                    placeholder = totalAmountText,
                                    colors = TextFieldDefaults.outlinedTextFieldColors(
                                        textColor = colorResource(id = R.color.text_color_black_white),
                                        cursorColor = colorResource(id = R.color.main_blue_dark),
                                        focusedBorderColor = colorResource(id = R.color.box_stroke_color_enable),
                                        unfocusedBorderColor = colorResource(id = R.color.box_stroke_color_disable)
                                    )
                                )
                            }
                        }

                        // Holds the shortfall warning, the balance row and the pay button, aligned
                        // to the bottom of the Box.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(all = dimensionResource(id = R.dimen.margin_large))
                                .align(Alignment.BottomCenter),
                            verticalArrangement = Arrangement.Top
                        ) {

                            // Shown only when the amount is larger than the balance. For example,
                            // a balance of 30000 and an amount of 45000 give -15000, so the
                            // message shows formatLong(15000). While the balance is still null it
                            // counts as 0, so any typed amount is shown as missing in full.
                            if (walletChangeAmount.longValue < 0) {
                                AppText(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(
                                            color = colorResource(id = R.color.red_A200_trans),
                                            shape = RoundedCornerShape(10.dp)
                                        )
                                        .padding(dimensionResource(R.dimen.margin_very_small)),
                                    text = stringResource(
                                        R.string.wallet_not_enough_cash,
                                        CommonUtils.formatLong(abs(walletChangeAmount.longValue))
                                    ),
                                    color = colorResource(id = R.color.red_A200)
                                )
                            }

                            Row(
                                modifier = Modifier
                                    .padding(
                                        horizontal = dimensionResource(R.dimen.margin_tiny),
                                        vertical = dimensionResource(R.dimen.margin_normal)
                                    )
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The label and the balance turn green when the balance covers the
                                // amount, an empty field included, and use the default text colour
                                // when it does not.
                                AppText(
                                    modifier = Modifier.weight(1f),
                                    text = stringResource(id = R.string.wallet_amount),
                                    color = colorResource(
                                        id = if (walletChangeAmount.longValue >= 0L) R.color.text_color_green
                                        else R.color.text_color_black_white
                                    )
                                )

                                // A shimmer placeholder covers the balance while walletAmount is
                                // null; the text underneath is the formatted 0 fallback.
                                AppText(
                                    modifier = Modifier
                                        .placeholder(
                                            visible = walletAmount.value == null,
                                            color = colorResource(id = R.color.line_color),
                                            highlight = PlaceholderHighlight.shimmer()
                                        ),
                                    text = stringResource(
                                        id = R.string.general_amount_rial_formatted,
                                        CommonUtils.formatLong(walletAmount.value ?: 0L)
                                    ),
                                    color = colorResource(
                                        id = if (walletChangeAmount.longValue >= 0L) R.color.text_color_green
                                        else R.color.text_color_black_white
                                    )
                                )
                            }

                            // Enabled only when the amount parses to a positive Long and the
                            // balance has loaded. An empty field, 0, or a digit string too large
                            // for a Long all count as 0 here, which keeps the button disabled. The
                            // label uses the same sign test as the click handler below.
                            AppButton(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(
                                    id = if (walletChangeAmount.longValue >= 0L) R.string.pay_from_wallet
                                    else R.string.wallet_charge
                                ),
                                enabled = (amount.value.toLongOrNull()
                                    ?: 0L) > 0L && walletAmount.value != null,
                                isLoading = loading.value
                            ) {
                                // Reads walletChangeAmount when clicked. A balance of 30000 and an
                                // amount of 30000 leave 0, so payFromWallet(30000) runs. An amount
                                // of 45000 leaves -15000, so increaseWalletAndPay(45000, 15000)
                                // gets both the amount and the shortfall.
                                if (walletChangeAmount.longValue >= 0L) charityViewModel.payFromWallet(
                                    amount.value.toLongOrNull() ?: 0L
                                )
                                else charityViewModel.increaseWalletAndPay(
                                    amount.value.toLongOrNull() ?: 0L,
                                    abs(walletChangeAmount.longValue)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Formatting for the amount field's display only: the stored value stays raw digits and only
     * the drawn text changes.
     */
    class NumberCommaTransformation : VisualTransformation {
        override fun filter(text: AnnotatedString): TransformedText {
            // Draws the parsed number through CommonUtils.formatLong. Empty text, or digits that
            // do not fit a Long, are drawn as an empty string.
            return TransformedText(
                text = AnnotatedString(text.text.toLongOrNull()?.let { CommonUtils.formatLong(it) }.orEmpty()),
                offsetMapping = object : OffsetMapping {
                    // Ignores offset and returns the length of the formatted text, so every raw
                    // cursor position is drawn at the end of the displayed number.
                    override fun originalToTransformed(offset: Int): Int {
                        return text.text.toLongOrNull()?.let { CommonUtils.formatLong(it) }.orEmpty().length
                    }

                    // Maps every display position to the end of the raw digits, so a tap anywhere
                    // leaves the cursor at the end. Typing then appends a digit and backspace
                    // removes the last one.
                    override fun transformedToOriginal(offset: Int): Int {
                        return text.length
                    }
                }
            )
        }
    }

}

// Placeholder shown inside the empty amount field
private val totalAmountText: @Composable () -> Unit = {
    AppText(text = stringResource(id = R.string.total_amount))
}

// Currency label at the end of the amount field
private val rialText: @Composable () -> Unit = {
    AppText(text = stringResource(id = R.string.rial))
}
