/*
 * Runs the violation inquiry as one Compose screen whose step state decides what is drawn: the
 * plate form, the inquiry kind, the owner's identification, the code check, then the rules with
 * the price. Remembered local state holds the plate parts, title, mode and created inquiry. The
 * view model's loading, settingDetail, scenario and invoice flows feed the rest. Buttons call the
 * view model, and two LaunchedEffects react to its events, advancing step on success, showing
 * errors through Buffer and opening the general invoice. Every assignment to step moves it
 * forward; none returns to an earlier sheet.
 */
package com.app.tlbx.ui.tools.financial.violation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.bindingadapters.Buffer
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.AppTextField
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.domain.model.payment.GeneralInvoiceType
import com.app.tlbx.domain.model.violation.ViolationIdentifyBodyModel
import com.app.tlbx.domain.model.violation.ViolationInquiryModel
import com.app.tlbx.domain.model.violation.ViolationInquiryRequestBody
import com.app.tlbx.domain.model.violation.ViolationInvoiceBodyModel
import com.app.tlbx.domain.model.violation.ViolationRequestType
import com.app.tlbx.domain.model.violation.ViolationVerifyBodyModel
import formatting.NumberFormatter

/**
 * The inquiry of a plate, written as source from ViolationFragmentContent, ViolationContent, ValidateAndSubmitAction
 * and ViolationBottomSheetComponent (Compose-compiler output and versions that disagree, kept out of the build):
 * the plate (a car's two digits, letter, three digits and Iran code; a motorcycle's three and five digits) with the
 * vehicle's title; the plate is refused unless each part is whole. Then the sheets, one at a time: the inquiry's
 * kind (the total, or each violation with its details, which needs the owner's national code and mobile number and
 * the code sent to it), and the rules with the inquiry's price, whose payment opens the general invoice.
 */
private enum class Step { PLATE, MODE, IDENTIFY, VERIFY, SETTING }

@Composable
internal fun ViolationScreen(fragment: ViolationFragment) {
    val viewModel = fragment.viewModel
    // The car flag for the whole screen: it chooses the plate fields, the completeness check, the
    // plate text, the request body and the vehicle kind on the invoice.
    val isCar = fragment.navArgs.isViolation
    // For a motorcycle only left and mid are used, left as the top field and mid as the bottom
    // one; letter and right stay empty.
    var left by remember { mutableStateOf("") }
    var letter by remember { mutableStateOf("") }
    var mid by remember { mutableStateOf("") }
    var right by remember { mutableStateOf("") }
    var title by remember { mutableStateOf("") }
    // Empty means no message; it is shown under the plate fields and replaced on each tap of the
    // inquiry button.
    var error by remember { mutableStateOf("") }
    var step by remember { mutableStateOf(Step.PLATE) }
    // 0 is the inquiry without details, 1 with details, matching the index of the two radio labels
    // in MODE.
    var mode by remember { mutableIntStateOf(0) }
    // Set by the Success event; its id is sent with the identify, verify and invoice requests, so
    // those sheets depend on that event having arrived.
    var inquiry by remember { mutableStateOf<ViolationInquiryModel?>(null) }
    var nationalCode by remember { mutableStateOf("") }
    var mobile by remember { mutableStateOf("") }
    var code by remember { mutableStateOf("") }
    val loading by viewModel.loading.collectAsState()
    val setting by viewModel.settingDetail.collectAsState()
    val scenario by viewModel.scenario.collectAsState()
    val invoice by viewModel.invoice.collectAsState()

    // Keyed on scenario, so it reruns whenever the view model emits a new event; a null content
    // falls to the null branch and changes nothing.
    LaunchedEffect(scenario) {
        when (val state = scenario?.getContentIfNotHandled()) {
            is ViolationUiState.Success -> {
                inquiry = state.inquiry
                // The total inquiry (mode 0) goes straight to the rules and price; the detailed
                // one must first identify and verify the owner.
                step = if (mode == 0) Step.SETTING else Step.IDENTIFY
            }
            is ViolationUiState.Identify -> if (state.success) step = Step.VERIFY
            is ViolationUiState.Verify -> if (state.success) step = Step.SETTING
            is ViolationUiState.Error ->
                Buffer.show(state.error, fragment.requireActivity(), fragment.requireActivity().supportFragmentManager)
            null -> Unit
        }
    }
    LaunchedEffect(invoice) {
        // Each new invoice event opens the general invoice, with isCar choosing the car or
        // motorcycle label in its details.
        invoice?.getContentIfNotHandled()?.let { fragment.openViolationInvoice(it, GeneralInvoiceType.VIOLATION, isCar) }
    }

    // For example, a car with 12, B, 345, 67 reads "12 B 345 - 67", and a motorcycle with 123 and
    // 45678 reads "123 - 45678".
    val plate = if (isCar) "$left $letter $mid - $right" else "$left - $mid"
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Only the current step is composed; fields left behind vanish from the screen, but their
        // values stay in the remembered state above.
        when (step) {
            Step.PLATE -> {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Number keyboard for the digit parts; the letter field gets no keyboard
                    // options and accepts any text.
                    val digits = KeyboardOptions(keyboardType = KeyboardType.Number)
                    if (isCar) {
                        AppTextField(left, { left = it }, Modifier.weight(1f), stringResource(R.string.violation_plate_left), digits, singleLine = true)
                        AppTextField(letter, { letter = it }, Modifier.weight(1f), stringResource(R.string.violation_plate_letter), singleLine = true)
                        AppTextField(mid, { mid = it }, Modifier.weight(1f), stringResource(R.string.violation_plate_mid), digits, singleLine = true)
                        AppTextField(right, { right = it }, Modifier.weight(1f), stringResource(R.string.label_vehicle_iran), digits, singleLine = true)
                    } else {
                        AppTextField(left, { left = it }, Modifier.weight(1f), stringResource(R.string.violation_plate_top), digits, singleLine = true)
                        AppTextField(mid, { mid = it }, Modifier.weight(1f), stringResource(R.string.violation_plate_bottom), digits, singleLine = true)
                    }
                }
                if (error.isNotEmpty()) AppText(Modifier.fillMaxWidth(), error, color = colorResource(R.color.store_discount))
                AppTextField(title, { title = it }, Modifier.fillMaxWidth(), stringResource(R.string.violation_vehicle_name), singleLine = true)
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.violation_inquiry)) {
                    // each part whole: a car's 2, 3 and 2 digits and its letter; a motorcycle's 3 and 5 digits
                    val whole = if (isCar) left.length == 2 && mid.length == 3 && right.length == 2 && letter.isNotEmpty()
                    else left.length == 3 && mid.length == 5
                    // The check counts characters only and runs only on tap; a passing check
                    // clears the message and moves on to MODE.
                    error = if (whole) "" else fragment.getString(R.string.violation_plate_incomplete)
                    if (whole) step = Step.MODE
                }
            }

            Step.MODE -> {
                TitleText(Modifier.fillMaxWidth(), stringResource(R.string.violation_inquiry_kind))
                // Repeats the formatted plate so it can be checked before the request is sent.
                AppText(Modifier.fillMaxWidth(), plate)
                listOf(R.string.violation_without_details, R.string.violation_with_details).forEachIndexed { index, label ->
                    Row(Modifier.fillMaxWidth().clickable { mode = index }, verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = mode == index, onClick = { mode = index })
                        BodyText(Modifier.weight(1f), stringResource(label))
                    }
                }
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.violation_inquiry), isLoading = loading) {
                    // A motorcycle's bottom part goes in plateRight with alphabet and mid null; an
                    // empty title becomes null, and type is the navigation id parsed to Int, null
                    // when absent or not a number.
                    viewModel.createViolationInquiry(
                        ViolationInquiryRequestBody(
                            title = title.ifEmpty { null },
                            plateLeft = left,
                            plateAlphabet = if (isCar) letter else null,
                            plateMid = if (isCar) mid else null,
                            plateRight = if (isCar) right else mid,
                            type = fragment.navArgs.id?.toIntOrNull(),
                            requestType = (if (mode == 0) ViolationRequestType.WITHOUT_DETAILS else ViolationRequestType.WITH_DETAILS).value,
                        )
                    )
                }
            }

            Step.IDENTIFY -> {
                TitleText(Modifier.fillMaxWidth(), stringResource(R.string.violation_identify_title))
                AppTextField(nationalCode, { nationalCode = it }, Modifier.fillMaxWidth(), stringResource(R.string.violation_national_code),
                    KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true)
                AppTextField(mobile, { mobile = it }, Modifier.fillMaxWidth(), stringResource(R.string.violation_mobile),
                    KeyboardOptions(keyboardType = KeyboardType.Phone), singleLine = true)
                // Enabled only with a 10-character national code and an 11-character mobile
                // number.
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.violation_confirm),
                    enabled = nationalCode.length == 10 && mobile.length == 11, isLoading = loading) {
                    viewModel.setViolationIdentifyUser(inquiry?.id, ViolationIdentifyBodyModel(mobile, nationalCode))
                }
            }

            Step.VERIFY -> {
                // The verify title is formatted with the mobile number entered on the previous
                // sheet.
                TitleText(Modifier.fillMaxWidth(), stringResource(R.string.violation_verify_title, mobile))
                AppTextField(code, { code = it }, Modifier.fillMaxWidth(), stringResource(R.string.violation_code),
                    KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true)
                PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.violation_confirm), enabled = code.isNotEmpty(), isLoading = loading) {
                    viewModel.setViolationVerifyUser(inquiry?.id, ViolationVerifyBodyModel(code))
                }
            }

            Step.SETTING -> {
                // Remembered inside this branch, so it starts unchecked whenever the SETTING sheet
                // enters composition.
                var accepted by remember { mutableStateOf(false) }
                TitleText(Modifier.fillMaxWidth(), stringResource(R.string.violation_rules))
                AppText(Modifier.fillMaxWidth(), plate)
                BodyText(Modifier.fillMaxWidth(), setting?.description.orEmpty())
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = accepted, onCheckedChange = { accepted = it })
                    BodyText(Modifier.weight(1f), stringResource(R.string.violation_accept_rules))
                }
                PrimaryButton(
                    Modifier.fillMaxWidth(),
                    stringResource(R.string.violation_pay_amount, NumberFormatter.formatAmount(setting?.amount ?: 0L)),
                    enabled = accepted,
                    isLoading = loading
                ) {
                    // Carries the inquiry id and the setting's amount; the reply comes back
                    // through the invoice flow handled above.
                    viewModel.getViolationInvoice(ViolationInvoiceBodyModel(inquiry?.id, setting?.amount))
                }
            }
        }
    }
}
