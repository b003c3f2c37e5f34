/*
 * Shows a money transfer screen built with Compose inside a Hilt fragment. It connects one-shot
 * view-model events to navigation, error dialogs and an external view intent. The ComposeView
 * extension renders MoneyTransferContent with this fragment, which gives that content the
 * fragment-scoped view model and the composables declared here. observePaymentParams reacts to
 * three events: a finished payment, a wallet error and a wallet URL. ApproveTransferComponent
 * draws the confirmation sheet, and its pay action is built from the same values it displays.
 * NumberCommaTransformation shows a numeric input through CommonUtils.formatLong and leaves the
 * stored text as raw digits.
 */
package com.app.tlbx.ui.tools.payment.monyTransfer

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.bindingadapters.CommonUtils
import com.app.tlbx.R
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.SecondaryButton
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.Text
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.core.extensions.observeEvent
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.mvvm.util.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoneyTransferFragment : Hilt_MoneyTransferFragment(){

    /**
     * viewModels() scopes this instance to the fragment. Internal visibility lets other code in
     * the module that is handed this fragment read the same instance.
     */
    internal val moneyTransferViewModel : MoneyTransferViewModel by viewModels()

    /**
     * Every observer is bound to viewLifecycleOwner, so this may run only once the fragment view
     * exists. Calling it earlier makes getViewLifecycleOwner throw.
     */
    fun observePaymentParams() {
        // Navigation happens only if findNavControllerSafely returns a controller; on null the
        // event is dropped. Popping up to the start destination non-inclusively and launching
        // single-top turns a stack like start, tools, transfer into start, result.
        moneyTransferViewModel.payComplete.observeEvent(viewLifecycleOwner){ id ->
            findNavControllerSafely(R.id.moneyTransferFragment)?.navigate(
                Uri.parse("toolbox://transactionresult?transactionId=$id"),
                NavOptions.Builder().setLaunchSingleTop(true)
                    .setPopUpTo(
                        findNavController().graph.startDestinationId,
                        false
                    ).build()
            )
        }

        // The event payload goes unchanged to the dialog. childFragmentManager ties the dialog to
        // this fragment rather than to the activity.
        moneyTransferViewModel.walletError.observeEvent(viewLifecycleOwner){
            DialogUtils.showGeneralErrorMessageDialog(
                it,
                requireContext(),
                childFragmentManager
            )
        }

        // The external view opens first, and then this screen is popped, so coming back from the
        // browser does not return to the filled form.
        moneyTransferViewModel.chooseWalletUrl.observeEvent(viewLifecycleOwner){ result ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(result)))
            findNavController().navigateUp()
        }
    }

    /**
     * The whole UI of this screen is this Compose content, wrapped in AppTheme.
     */
    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                MoneyTransferContent(this@MoneyTransferFragment)
            }
        }
    }

    /**
     * Lays out the confirmation sheet as a title, a total-amount row, a destination row and a
     * pay/close button pair. The caller owns the sheet state and its coroutine scope; this
     * composable only reads them to hide the sheet.
     */
    @Composable
    fun ApproveTransferComponent(
        depositNumber: String,
        mobileText: String,
        isLoading: Boolean,
        amountCharge: Long,
        approveTransferCancel: CoroutineScope,
        approveTransferCancelSheetState: ModalBottomSheetState
    ){
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.margin_very_large)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.wallet_transfer_approval),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.margin_small),
                            vertical = dimensionResource(R.dimen.margin_small)
                        ),
                textAlign = TextAlign.Start
                )
            Row (
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.margin_small)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
                ){
                Text(
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    text = stringResource(R.string.general_total_amount),
                    color = colorResource(R.color.text_color_grey_white)
                )
                // Non-numeric or empty depositNumber shows as a zero amount instead of throwing.
                // The raw string is still what the pay action receives.
                BodyText(
                    Modifier,
                    stringResource(
                        R.string.general_amount_rial_formatted,
                        CommonUtils.formatLong(depositNumber.toLongOrNull() ?: 0L)
                    ),
                    TextAlign.Start,
                    true
                )
            }
            // The destination is shown exactly as passed, with no formatting or validation.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.margin_small)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                Text(
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    text = stringResource(R.string.general_destination),
                    color = colorResource(R.color.text_color_grey_white)
                )
                BodyText(
                    Modifier,
                    mobileText,
                    TextAlign.Start,
                    true
                )
            }
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A non-negative amountCharge labels the button as a transfer, and a negative one
                // labels it as a charge; the pay action pays from the wallet, or tops up the
                // shortfall first, by the same sign.
                PrimaryButton(
                    text = stringResource(
                        if (amountCharge >= 0) {
                            R.string.wallet_transfer_money
                        }else{
                            R.string.wallet_charge
                        }
                    ),
                    onClick = ApproveTransferPayAction(
                        amountCharge,
                        this@MoneyTransferFragment,
                        depositNumber,
                        mobileText
                    ),
                    isLoading  = isLoading,
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(
                                horizontal = dimensionResource(R.dimen.margin_small)
                            )

                )
                // Closing only hides the sheet and resets no transfer state. hide() is a
                // suspending animation, so it must run inside the supplied scope and not directly
                // in the click handler.
                SecondaryButton(
                    onClick = {
                        approveTransferCancel.launch {
                            approveTransferCancelSheetState.hide()
                        }
                    },
                    modifier =
                        Modifier
                            .heightIn(
                                min = dimensionResource(id = R.dimen.button_height_normal)
                            )
                            .padding(
                                horizontal = dimensionResource(R.dimen.margin_small)
                            )
                            .border(
                                width = 2.dp,
                                color = colorResource(R.color.text_color_blue),
                                shape = RoundedCornerShape(dimensionResource(R.dimen.radius_small))
                            )
                            .weight(1f),
                    text = stringResource(R.string.general_close)
                )
            }
        }
    }

    /**
     * Changes only what the field displays. The stored value stays the raw string. For example,
     * "1234567" is shown as formatLong(1234567). Empty or non-numeric text, and digits beyond the
     * Long range, are shown as an empty string.
     */
    class NumberCommaTransformation : VisualTransformation {
        override fun filter(text: AnnotatedString): TransformedText {
            // The formatted string is built here and built again in originalToTransformed each
            // time an offset is mapped.
            return TransformedText(
                AnnotatedString(text = text.text.toLongOrNull()?.let { CommonUtils.formatLong(it) }.orEmpty()),
                // Keeps the cursor at the end of the grouped number
                object : OffsetMapping {
                    // Every raw offset maps to the end of the displayed text, so the cursor can't
                    // sit inside the grouped number. When the display is empty because parsing
                    // failed, this returns 0, which stays in range.
                    override fun originalToTransformed(offset: Int): Int =
                        text.text.toLongOrNull()?.let { CommonUtils.formatLong(it) }.orEmpty().length

                    // Every displayed offset maps to the end of the raw text, so edits always act
                    // on the last digit.
                    override fun transformedToOriginal(offset: Int): Int =
                        text.text.length
                }
            )
        }
    }
}
