/*
 * Runs a vehicle-violation flow as a chain of four modal bottom sheets driven by one
 * ViolationBottomSheetViewModel, plus a plate renderer that two of the sheets share. The first
 * sheet opens when showDialog becomes true, lets the user pick one of two options and calls
 * getViolationInquiry. The view model's loading, setting, invoice and inquiry flows are collected
 * as Compose state, and LaunchedEffects keyed on them hide one sheet and show the next. Option 0
 * leads to the setting sheet and option 1 to an identify sheet and then a verify sheet; a
 * successful verify returns to setting, and a successful setting goes to verify. The inquiry id
 * held in count is null until an inquiry succeeds and is passed to every later call.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.CodeTextField
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.core.compose.dpToSp
import com.app.tlbx.core.extensions.dashedRectBorder
import com.app.tlbx.core.extensions.plateCell
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.violation.ViolationInquiryModel
import kotlinx.coroutines.launch
import state.ViolationUiState
import util.NumberFormatter
import util.showFailureToast

/**
 * Draws a 55dp-tall plate row: a flag image followed by equal-weight cells. With isPersian true it
 * shows four parts (first, alphabet, second, and a labelled third part). Otherwise it shows only
 * two cells, for plateFirst and plateThird.
 */
@Composable
fun VehiclePlateDetail(plateFirst: String, carAlphabet: String, plateSecond: String, plateThird: String, isPersian: Boolean) {
    // Both branches force left-to-right layout, so the cells keep a fixed left-to-right order even
    // when the app itself runs right-to-left. Only the number and style of the cells differ
    // between the branches.
    if (isPersian) {
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The flag fills the row height and takes its width from the image. The weighted
                // cells share whatever width is left after it.
                AsyncImage(
                    model = R.drawable.ic_flag_iran,
                    contentDescription = "",
                    modifier = Modifier.fillMaxHeight()
                )
                // Each of the three text cells and the last column has weight 1f. The four parts
                // therefore split the remaining width into quarters. A long value is squeezed into
                // its quarter rather than widening the cell.
                TitleText(
                    Modifier
                        .weight(1f)
                        .height(55.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .dashedRectBorder(1.dp, colorResource(R.color.gray_400))
                        .plateCell(),
                    plateFirst,
                    TextAlign.Center
                )
                TitleText(
                    Modifier
                        .weight(1f)
                        .height(55.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .dashedRectBorder(1.dp, colorResource(R.color.gray_400))
                        .plateCell(),
                    carAlphabet,
                    TextAlign.Center
                )
                TitleText(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .dashedRectBorder(1.dp, colorResource(R.color.gray_400))
                        .plateCell(),
                    plateSecond,
                    TextAlign.Center
                )
                // Because direction is forced to Ltr, topEnd and bottomEnd are the right-hand
                // corners. Only the outer edge of this closing column is rounded, while the inner
                // cells use the dashed border.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .border(
                            1.dp,
                            colorResource(R.color.gray_400),
                            RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp)
                        ),
                    verticalArrangement = Arrangement.Center
                ) {
                    // The closing column stacks a fixed label above plateThird, and
                    // Arrangement.Center centres the pair vertically within the 55dp row.
                    BodyText(
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = dimensionResource(2131165872)),
                        stringResource(R.string.label_vehicle_iran),
                        TextAlign.Center
                    )
                    TitleText(Modifier.fillMaxWidth(), plateThird, TextAlign.Center)
                }
            }
        }
    } else {
        // In this layout carAlphabet and plateSecond are accepted but not drawn. plateFirst and
        // plateThird each take half of the width left after the flag, in BodyText rather than
        // TitleText.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = R.drawable.ic_flag_iran,
                    contentDescription = "",
                    modifier = Modifier.fillMaxHeight()
                )
                BodyText(
                    Modifier
                        .weight(1f)
                        .height(55.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .dashedRectBorder(1.dp, colorResource(R.color.gray_400))
                        .plateCell(),
                    plateFirst,
                    TextAlign.Center
                )
                // This cell has a solid border rounded on its right-hand corners, matching the
                // closing column of the four-part layout.
                BodyText(
                    Modifier
                        .weight(1f)
                        .height(55.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .border(
                            1.dp,
                            colorResource(R.color.gray_400),
                            RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp)
                        )
                        .plateCell(),
                    plateThird,
                    TextAlign.Center
                )
            }
        }
    }
}

/**
 * Hosts the four sheets and the effects that move between them. context supplies the back
 * dispatcher, the fallback back handling and the fragment manager for error toasts, and lifecycle
 * scopes the back callback. The plate parts and isPersian go both to VehiclePlateDetail and,
 * together with id and plateTitle, to the inquiry request.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ViolationBottomSheetComponent(
    violationViewModel: ViolationBottomSheetViewModel,
    context: FragmentActivity,
    lifecycle: LifecycleOwner,
    id: String,
    showDialog: Boolean,
    plateLeft: String,
    plateMid: String,
    plateRight: String,
    plateAlphabet: String,
    plateTitle: String,
    isPersian: Boolean,
    onDialogDismiss: () -> Unit,
    onNavigatePaymentInvoiceClick: (PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel>) -> Unit
) {

    // Every show and hide goes through this composition-bound scope. The sheet-state calls are
    // suspending, so click handlers and result handlers cannot call them directly.
    val coroutineScope = rememberCoroutineScope()
    // The three text inputs use plain remember. Unlike count, they are reset if the activity is
    // recreated, so a recreated identify or verify sheet starts with empty fields.
    var inputValue by remember { mutableStateOf("") }
    var mobileNumber by remember { mutableStateOf("") }
    var verificationCode by remember { mutableStateOf("") }
    // The same isLoading value is passed to the button on every sheet, so all four buttons reflect
    // whichever request is running.
    val isLoading by violationViewModel.isLoading.collectAsState()
    // settingDetail feeds the setting sheet's description, its price label and the confirmSetting
    // call. While it is null, the description is empty and the price is formatted from 0L.
    val settingDetail by violationViewModel.settingDetailState.collectAsState()
    // Emits an invoice once a setting is confirmed. The effect below turns it into a navigation
    // callback.
    val paymentInvoiceResult by violationViewModel.invoiceState.collectAsState()
    // Used by the identify fields to move or clear focus, and by the verify sheet to drop focus
    // before asking for the keyboard.
    val focusManager = LocalFocusManager.current

    // The current software keyboard controller can be null, which is why every use below calls it
    // with ?. and does nothing when it is absent.
    @OptIn(ExperimentalComposeUiApi::class)
    val keyboardController = LocalSoftwareKeyboardController.current

    // A single flow carries results for inquiry, identify, setting and verify, as well as
    // failures. One effect routes all of them, so the sheet order is decided entirely by which
    // result type arrives.
    val inquiryState by violationViewModel.inquiryState.collectAsState()
    var inquiryDetail by rememberSaveable { mutableStateOf<ViolationInquiryModel?>(null) }
    // Holds the inquiry id from the latest successful inquiry and is passed to identify,
    // confirmSetting and verify. It stays null until then, or if that result carried no id.
    var count by rememberSaveable { mutableStateOf<Long?>(null) }
    // Either 0 or 1, set from the first sheet. It is sent with the inquiry and read again when the
    // result arrives, so changing it while the request runs changes which sheet opens next.
    var selectedIndex by remember { mutableIntStateOf(0) }

    // All four sheet states share one setup: they start hidden, skip the half-expanded stop and
    // accept every change. A change to Hidden that passes through confirmValueChange also calls
    // onDialogDismiss, so the parent is notified for each of the four sheets, not only this first
    // one.
    val violationBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                onDialogDismiss()
            }
            return@rememberModalBottomSheetState true
        },
        skipHalfExpanded = true
    )
    val settingBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                onDialogDismiss()
            }
            return@rememberModalBottomSheetState true
        },
        skipHalfExpanded = true
    )
    val identifyBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                onDialogDismiss()
            }
            return@rememberModalBottomSheetState true
        },
        skipHalfExpanded = true
    )
    val verifyBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) {
                onDialogDismiss()
            }
            return@rememberModalBottomSheetState true
        },
        skipHalfExpanded = true
    )

    // Back closes any open sheet first; with no sheet open it falls through to the activity.
    DisposableEffect(lifecycle) {
    // The true argument enables the callback from the moment it is added, so back is intercepted
    // while this composable is active.
    val callback = object : OnBackPressedCallback(true) {
        // The callback is registered once when this effect starts and removed when it is
        // disposed. While any sheet is visible, back hides all
        // four in sequence inside one coroutine, each hide suspending until its animation ends.
        override fun handleOnBackPressed() {
            if (violationBottomSheetState.isVisible || settingBottomSheetState.isVisible || identifyBottomSheetState.isVisible || verifyBottomSheetState.isVisible) {
                coroutineScope.launch {
                    violationBottomSheetState.hide()
                    settingBottomSheetState.hide()
                    identifyBottomSheetState.hide()
                    verifyBottomSheetState.hide()
                }
            } else {
                // The callback removes itself before forwarding. Otherwise onBackPressed would
                // dispatch straight back into this same callback and loop. Once removed, it is not
                // added again until the effect restarts with a different lifecycle.
                this.remove()
                context.onBackPressed()
            }
        }
    }
    // Registering against the lifecycle owner lets the dispatcher drop the callback when that
    // owner is destroyed. onDispose below also removes it when the composable leaves composition.
    context.onBackPressedDispatcher.addCallback(lifecycle, callback)
    onDispose { callback.remove() }
    }

    // Only a change to true opens the first sheet. Setting showDialog back to false hides nothing.
    // A repeated true with no false in between does not reopen the sheet, because the key is
    // unchanged.
    LaunchedEffect(key1 = showDialog) {
        if (showDialog) {
            // The show is launched in the outer remembered scope rather than the effect's own, so
            // a later change of showDialog does not cancel an animation already under way.
            coroutineScope.launch {
                violationBottomSheetState.show()
            }
        }
    }

    // A handled invoice first closes the setting sheet. Only after that hide completes, in the
    // same coroutine, is the model passed to the caller for navigation.
    LaunchedEffect(key1 = paymentInvoiceResult) {
        paymentInvoiceResult?.getContentIfNotHandled()?.let { model ->
            coroutineScope.launch {
                settingBottomSheetState.hide()
                onNavigatePaymentInvoiceClick(model)
            }
        }
    }

    LaunchedEffect(key1 = inquiryState) {
        // Only a non-null value from getContentIfNotHandled is acted on. A null state or null
        // content skips the whole when block, so nothing changes on screen.
        val value = inquiryState?.getContentIfNotHandled()
        value?.let { state ->
            when (state) {
                is ViolationUiState.InquirySuccess -> {
                    // inquiryDetail and count are both held with rememberSaveable and survive
                    // recreation; later identify, confirm and verify calls all pass count.
                    inquiryDetail = state.inquiry
                    // inquiryId can be null, and in that case count is null for all later
                    // requests.
                    count = state.inquiry?.inquiryId
                    // The first sheet's hide is awaited before the next sheet is shown, so two
                    // sheets never animate together. For example, with selectedIndex at 1 when the
                    // result arrives, the first sheet closes and then the identify sheet opens.
                    coroutineScope.launch {
                        violationBottomSheetState.hide()
                        if (selectedIndex == 0) {
                            settingBottomSheetState.show()
                        } else {
                            identifyBottomSheetState.show()
                        }
                    }
                }

                is ViolationUiState.Failure -> {
                    // A failure with a null error shows nothing. Otherwise the toast helper
                    // receives both the activity and its fragment manager, and the current sheet
                    // stays open.
                    state.error?.let {
                        it.showFailureToast(context, context.supportFragmentManager)
                    }
                }

                is ViolationUiState.IdentifyResult -> {
                    // success is compared with true, so false or null leaves the identify sheet
                    // open with no further action.
                    if (state.success == true) {
                        coroutineScope.launch {
                            identifyBottomSheetState.hide()
                            verifyBottomSheetState.show()
                        }
                    }
                }

                is ViolationUiState.SettingResult -> {
                    // As with identify, only an explicit true moves on. The setting sheet is
                    // closed before the verify sheet is shown.
                    if (state.success == true) {
                        coroutineScope.launch {
                            settingBottomSheetState.hide()
                            verifyBottomSheetState.show()
                        }
                    }
                }

                is ViolationUiState.VerifyResult -> {
                    // After a successful verification the flow returns to the setting sheet. The
                    // verify sheet is hidden first so only the setting sheet is shown.
                    if (state.success == true) {
                        // A false or null verify result leaves the verify sheet open so another
                        // code can be entered.
                        coroutineScope.launch {
                            verifyBottomSheetState.hide()
                            settingBottomSheetState.show()
                        }
                    }
                }
            }
        }
    }

    // First sheet: a title with a close icon, the plate, two selectable option cards and the
    // inquiry button. The trailing content lambda of each of the four layouts is empty, so nothing
    // is drawn behind the sheets.
    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxWidth(),
        sheetState = violationBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(2131166166),
            topEnd = dimensionResource(2131166166)
        ),
        scrimColor = colorResource(2131100973),
        sheetBackgroundColor = colorResource(2131099731),
        sheetElevation = dimensionResource(2131165285),
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(2131165866))
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(2131165867)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TitleText(Modifier.weight(1f), stringResource(2132020844))
                    // The close icon hides only this sheet. The other three sheet states are left
                    // untouched.
                    AsyncImage(
                        model = 2131231963,
                        contentDescription = "",
                        modifier = Modifier
                            .size(dimensionResource(2131165462))
                            .clickable {
                                coroutineScope.launch {
                                    violationBottomSheetState.hide()
                                }
                            },
                        colorFilter = ColorFilter.tint(colorResource(2131101053))
                    )
                }
                BodyText(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(2131165867)),
                    stringResource(2132020899),
                    color = colorResource(2131101053)
                )
                // The argument order maps plateLeft to plateFirst, plateAlphabet to carAlphabet,
                // plateMid to plateSecond and plateRight to plateThird.
                VehiclePlateDetail(plateLeft, plateAlphabet, plateMid, plateRight, isPersian)
                Divider(
                    color = colorResource(2131100089),
                    thickness = 2.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = dimensionResource(2131165866),
                            horizontal = dimensionResource(2131165870)
                        )
                )
                BodyText(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimensionResource(2131165867)),
                    stringResource(2132020842),
                    color = colorResource(2131101053)
                )
                // The card, its label and its radio button all write 0. Because clickable comes
                // after padding, the tappable area is the card inside its padding, and the outer
                // padded edge does not react.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(2131099715), RoundedCornerShape(10.dp))
                        .padding(dimensionResource(2131165878))
                        .clickable { selectedIndex = 0 }
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BodyText(
                            Modifier
                                .weight(1f)
                                .padding(horizontal = dimensionResource(2131165878))
                                .clickable { selectedIndex = 0 },
                            stringResource(2132020896),
                            color = colorResource(2131101047)
                        )
                        RadioButton(
                            selected = selectedIndex == 0,
                            onClick = { selectedIndex = 0 },
                            colors = RadioButtonDefaults.colors(
                                selectedColor = colorResource(2131101048),
                                unselectedColor = colorResource(2131101053)
                            )
                        )
                    }
                    BodyText(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = dimensionResource(2131165872),
                                horizontal = dimensionResource(2131165870)
                            ),
                        stringResource(2132020874),
                        color = colorResource(2131101053)
                    )
                }
                Spacer(Modifier.height(dimensionResource(2131165870)))
                // Same structure as the card above, but writes 1. Only the strings and the inner
                // padding of the description differ.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(2131099715), RoundedCornerShape(10.dp))
                        .padding(dimensionResource(2131165878))
                        .clickable { selectedIndex = 1 }
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BodyText(
                            Modifier
                                .weight(1f)
                                .padding(horizontal = dimensionResource(2131165878))
                                .clickable { selectedIndex = 1 },
                            stringResource(2132020861),
                            color = colorResource(2131101047)
                        )
                        RadioButton(
                            selected = selectedIndex == 1,
                            onClick = { selectedIndex = 1 },
                            colors = RadioButtonDefaults.colors(
                                selectedColor = colorResource(2131101048),
                                unselectedColor = colorResource(2131101053)
                            )
                        )
                    }
                    BodyText(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = dimensionResource(2131165878),
                                horizontal = dimensionResource(2131165878)
                            ),
                        stringResource(2132020862),
                        color = colorResource(2131101053)
                    )
                }
                Spacer(Modifier.height(dimensionResource(2131165870)))
                // Has no enabled condition, so the inquiry can be sent with either option at any
                // time. It passes the plate parts, id, plateTitle, isPersian and the current
                // selectedIndex.
                PrimaryButton(
                    Modifier.fillMaxWidth(),
                    stringResource(2132020898),
                    isLoading = isLoading,
                    onClick = {
                        violationViewModel.getViolationInquiry(
                            isPersian,
                            plateTitle,
                            id,
                            plateLeft,
                            plateAlphabet,
                            plateMid,
                            plateRight,
                            selectedIndex
                        )
                    }
                )
            }
        }
    ) {
    }

    // Setting sheet, reached after an inquiry with option 0 or after a successful verify. Its
    // isChecked flag lives inside the sheet content, so it persists between shows only while that
    // content stays in composition.
    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxWidth(),
        sheetState = settingBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(2131166166),
            topEnd = dimensionResource(2131166166)
        ),
        scrimColor = colorResource(2131100973),
        sheetBackgroundColor = colorResource(2131099731),
        sheetElevation = dimensionResource(2131165285),
        sheetContent = {
            var isChecked by remember { mutableStateOf(false) }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(2131165866))
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(2131165867)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TitleText(Modifier.weight(1f), stringResource(2132020885))
                    AsyncImage(
                        model = 2131231963,
                        contentDescription = "",
                        modifier = Modifier
                            .size(dimensionResource(2131165462))
                            .clickable {
                                coroutineScope.launch {
                                    // Closing by the icon hides only this sheet. No request is
                                    // sent and count is kept.
                                    settingBottomSheetState.hide()
                                }
                            },
                        colorFilter = ColorFilter.tint(colorResource(2131101053))
                    )
                }
                // orEmpty gives the Text an empty string until settingDetail or its description is
                // available.
                Text(
                    text = settingDetail?.description.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(2131165867)),
                    color = colorResource(2131101047),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(2131296259)),
                    textAlign = TextAlign.Justify,
                    style = MaterialTheme.typography.body1.copy(
                        fontSize = dpToSp(15.dp),
                        lineHeight = dpToSp(22.dp)
                    )
                )
                Spacer(Modifier.height(dimensionResource(2131165870)))
                // Tapping this row toggles the checkbox, as does tapping the checkbox itself.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { isChecked = !isChecked },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(
                        checked = isChecked,
                        onCheckedChange = { isChecked = it },
                        colors = CheckboxDefaults.colors(
                            checkedColor = colorResource(2131101048),
                            uncheckedColor = colorResource(2131101053),
                            checkmarkColor = colorResource(2131101093)
                        )
                    )
                    BodyText(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(2131165872)),
                        stringResource(2132020838),
                        color = colorResource(2131101047)
                    )
                }
                Spacer(Modifier.height(dimensionResource(2131165870)))
                // The confirm button is disabled until the checkbox is ticked. The label's price
                // falls back to 0L when settingDetail or its amount is null, for example
                // formatPrice(0L) before details load. confirmSetting receives settingDetail and
                // count as they are, either of which may be null.
                PrimaryButton(
                    Modifier.fillMaxWidth(),
                    stringResource(2132020880, NumberFormatter.formatPrice(settingDetail?.amount ?: 0L)),
                    enabled = isChecked,
                    isLoading = isLoading,
                    onClick = {
                        violationViewModel.confirmSetting(settingDetail, count)
                    }
                )
            }
        }
    ) {
    }

    // Identify sheet, reached only through option 1. It collects a 10-character value and an
    // 11-character mobile number before identify can be sent.
    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxWidth(),
        sheetState = identifyBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(2131166166),
            topEnd = dimensionResource(2131166166)
        ),
        scrimColor = colorResource(2131100973),
        sheetBackgroundColor = colorResource(2131099731),
        sheetElevation = dimensionResource(2131165285),
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(2131165866))
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(2131165867)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The vehicle-type word inserted into the title depends only on isPersian. The
                    // verify sheet repeats the same choice.
                    val vehicleType = if (isPersian) {
                        stringResource(2132020840)
                    } else {
                        stringResource(2132020872)
                    }
                    TitleText(Modifier.weight(1f), stringResource(2132020900, vehicleType))
                    AsyncImage(
                        model = 2131231963,
                        contentDescription = "",
                        modifier = Modifier
                            .size(dimensionResource(2131165462))
                            .clickable {
                                coroutineScope.launch {
                                    identifyBottomSheetState.hide()
                                }
                            },
                        colorFilter = ColorFilter.tint(colorResource(2131101053))
                    )
                }
                BodyText(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(2131165867)),
                    stringResource(2132020854),
                    TextAlign.Justify,
                    color = colorResource(2131101053)
                )
                // Same plate rendering and argument order as on the first sheet.
                VehiclePlateDetail(plateLeft, plateAlphabet, plateMid, plateRight, isPersian)
                Divider(
                    color = colorResource(2131100089),
                    thickness = 2.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = dimensionResource(2131165867),
                            horizontal = dimensionResource(2131165870)
                        )
                )
                // When this field's text reaches exactly 10 characters, focus moves down to the
                // mobile field, and Next does the same. Nothing stops further typing, and at 11 or
                // more characters the button below is disabled again. Tapping the field clears
                // focus through its clickable modifier.
                BasicTextField(
                    value = inputValue,
                    onValueChange = {
                        inputValue = it
                        if (it.length == 10) {
                            focusManager.moveFocus(FocusDirection.Down)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(55.dp)
                        .border(2.dp, colorResource(2131100089), RoundedCornerShape(10.dp))
                        .padding(dimensionResource(2131165872))
                        .wrapContentHeight()
                        .clickable { focusManager.clearFocus() },
                    textStyle = MaterialTheme.typography.body1.copy(
                        color = colorResource(2131101047),
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center,
                        textDirection = TextDirection.Ltr
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) }
                    ),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        innerTextField()
                    }
                )
                Spacer(Modifier.height(dimensionResource(2131165870)))
                // The keyboard is hidden when the mobile number reaches exactly 11 characters, and
                // Done does the same. For example, typing the 11th digit hides the keyboard and,
                // if the first field holds exactly 10 characters, enables the button.
                BasicTextField(
                    value = mobileNumber,
                    onValueChange = {
                        mobileNumber = it
                        if (it.length == 11) {
                            keyboardController?.hide()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(55.dp)
                        .border(2.dp, colorResource(2131100089), RoundedCornerShape(10.dp))
                        .padding(dimensionResource(2131165872))
                        .wrapContentHeight()
                        .clickable { focusManager.clearFocus() },
                    textStyle = MaterialTheme.typography.body1.copy(
                        color = colorResource(2131101047),
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center,
                        textDirection = TextDirection.Ltr
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { keyboardController?.hide() }
                    ),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        innerTextField()
                    }
                )
                Spacer(Modifier.height(dimensionResource(2131165870)))
                // Enabled only when both lengths match exactly, 11 and 10. identify receives count
                // as it is, the mobile number and then the first field's value.
                PrimaryButton(
                    Modifier.fillMaxWidth(),
                    stringResource(2132020898),
                    enabled = mobileNumber.length == 11 && inputValue.length == 10,
                    isLoading = isLoading,
                    onClick = {
                        violationViewModel.identify(count, mobileNumber, inputValue)
                    }
                )
            }
        }
    ) {
    }

    // Verify sheet, reached after a successful identify or a successful setting. It collects a
    // code and sends it with count.
    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxWidth(),
        sheetState = verifyBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(2131166166),
            topEnd = dimensionResource(2131166166)
        ),
        scrimColor = colorResource(2131100973),
        sheetBackgroundColor = colorResource(2131099731),
        sheetElevation = dimensionResource(2131165285),
        sheetContent = {
            LaunchedEffect(Unit) {
                // Runs once when this sheet content first enters composition, not on every later
                // show. It drops focus from the identify fields and asks for the keyboard for code
                // entry.
                focusManager.clearFocus()
                keyboardController?.show()
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(2131165866)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(2131165867)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val vehicleType = if (isPersian) {
                        stringResource(2132020840)
                    } else {
                        stringResource(2132020872)
                    }
                    TitleText(Modifier.weight(1f), stringResource(2132020852, vehicleType))
                    AsyncImage(
                        model = 2131231963,
                        contentDescription = "",
                        modifier = Modifier
                            .size(dimensionResource(2131165462))
                            .clickable {
                                coroutineScope.launch {
                                    // Closing here hides only the verify sheet. verificationCode
                                    // keeps its text for the next time the sheet is shown.
                                    verifyBottomSheetState.hide()
                                }
                            },
                        colorFilter = ColorFilter.tint(colorResource(2131101053))
                    )
                }
                BodyText(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(2131165867)),
                    stringResource(2132020853),
                    TextAlign.Justify,
                    color = colorResource(2131101053)
                )
                Spacer(Modifier.height(dimensionResource(2131165878)))
                // isComplete comes from CodeTextField and is used only to hide the keyboard. The
                // button below does not wait for it.
                CodeTextField(
                    value = verificationCode,
                    onValueChange = { code, isComplete ->
                        verificationCode = code
                        if (isComplete) {
                            keyboardController?.hide()
                        }
                    }
                )
                Spacer(Modifier.height(dimensionResource(2131165867)))
                // Enabled by any non-empty code, even a partial one. verify receives count and the
                // code as typed.
                PrimaryButton(
                    Modifier.fillMaxWidth(),
                    stringResource(2132018793),
                    enabled = verificationCode.length > 0,
                    isLoading = isLoading,
                    onClick = {
                        violationViewModel.verify(count, verificationCode)
                    }
                )
            }
        }
    ) {
    }

}
