/*
 * Shows a form for adding a vehicle plate and sends it to the view model as an inquiry request.
 * The screen collects four view-model flows (plate fields, loading, toll result, error) and
 * redraws from them. Each edit goes straight to a view-model setter, and the form keeps no copy of
 * its own. The button builds a VehicleInquiryRequestBody from the current plate state and calls
 * createVehicleInquiry. The outcome comes back through the flows: an error is passed to
 * showMessage, and a toll event leads to navigateToDetail. PlateView lays out the plate row from
 * the values and callbacks it is given, and the only state it keeps is whether its letter menu is
 * open.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.addplate

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.app.tlbx.R
import androidx.compose.ui.unit.sp
import com.app.tlbx.core.compose.AppPlateField
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.TextField
import com.app.tlbx.core.extensions.textVerticalCenter
import com.app.tlbx.domain.model.freewayinquiry.FreewayTollData
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryRequestBody
import common.CarPlateOptions
import app.resource.Resource
import com.app.tlbx.core.extensions.Event

/**
 * Wires the view model to the UI in both directions. Setters and createVehicleInquiry go out, and
 * four collected flows come back and drive recomposition and the two side effects below.
 */
@Composable
fun FreewayAddPlateScreen(
    viewModel: FreewayAddPlateViewModel,
    showMessage: (Event<Resource.Error?>) -> Unit,
    navigateToDetail: (FreewayTollData) -> Unit
) {
    // Nullable, because no software keyboard controller may be present. Every use below goes
    // through ?.hide(), so a missing controller only means the keyboard is not hidden.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The onClick lambda reads plateState.value when the button is tapped, not when the screen was
    // composed. The request therefore carries the latest field values even if the lambda was
    // created earlier.
    val plateState = viewModel.plateStateFlow.collectAsState()
    val loading = viewModel.loadingFlow.collectAsState()
    val inquiredState = viewModel.tollStateFlow.collectAsState()
    val context = LocalContext.current
    val errorState = viewModel.errorStateFlow.collectAsState()

    // Keyed on the error value, so this effect runs again only when that value changes. A null
    // value does nothing, and a non-null one is handed to showMessage.
    LaunchedEffect(errorState.value) {
        errorState.value?.let { error ->
            showMessage(error)
            // Runs only after showMessage has received the error, within the same effect run, so
            // the view model is cleared after the message has been passed on.
            viewModel.clearError()
        }
    }

    // Navigation happens only when getContentIfNotHandled() returns a result. A null state, or a
    // toll already handled, leaves the screen where it is.
    LaunchedEffect(inquiredState.value) {
        inquiredState.value?.getContentIfNotHandled()?.let {
            navigateToDetail(it)
        }
    }

    // The background is applied before the padding, so the padded margin is painted with
    // back_ground_color too. The inner Box repeats the same color over the content area.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.back_ground_color))
            .padding(dimensionResource(id = R.dimen.component_margin_large))
    ) {
        Box(
            modifier = Modifier
                .background(colorResource(id = R.color.back_ground_color))
                .fillMaxSize()
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                AppText(
                    text = stringResource(id = R.string.freeway_plate_info_note),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen.component_margin_medium))
                )

                Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.component_margin_large)))
                // Enabled is fixed to true on this screen. Each of the four values is read from
                // the plate state, and each change goes straight to the matching setter. What the
                // fields show is therefore whatever the view model emits back after a setter runs.
                PlateView(
                    enabled = true,
                    plateFirst = plateState.value.plateFirst,
                    carAlphabet = plateState.value.carAlphabet,
                    plateSecond = plateState.value.plateSecond,
                    plateThird = plateState.value.plateThird,
                    onPlateFirstChange = viewModel::setPlateFirst,
                    onCarAlphabetChange = viewModel::setCarAlphabet,
                    onPlateSecondChange = viewModel::setPlateSecond,
                    onPlateThirdChange = viewModel::setPlateThird,
                    keyboardController = keyboardController
                )

                Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.component_margin_large)))

                // The title is optional. When the request is built, an empty title is sent as null
                // through ifEmpty, while any other text is sent unchanged. For example, "" becomes
                // null and "Work" stays "Work". Done on the keyboard only hides it.
                TextField(
                    value = plateState.value.plateTitle,
                    onValueChange = viewModel::setPlateTitle,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = stringResource(id = R.string.plate_title_place_holder),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
                )
            }

            // The button sits in the same Box as the Column, aligned to the bottom, so it overlays
            // the form rather than following it. It stays disabled until the plate state reports
            // isComplete. While loading is true, the loading flag is passed to the button.
            PrimaryButton(
                text = stringResource(id = R.string.car_add_button_string),
                enabled = plateState.value.isComplete,
                isLoading = loading.value,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(dimensionResource(id = R.dimen.component_margin_extra_large))
                    .fillMaxWidth(),
                onClick = {
                    val inquiryBody = VehicleInquiryRequestBody(
                        title = plateState.value.plateTitle.ifEmpty { null },
                        plateLeft = plateState.value.plateFirst,
                        plateAlphabet = plateState.value.carAlphabet,
                        plateMid = plateState.value.plateSecond,
                        plateRight = plateState.value.plateThird,
                        type = 1
                    )
                    viewModel.createVehicleInquiry(inquiryBody)
                }
            )
        }
    }
}

/**
 * Lays out the plate parts in a fixed order: image, first part (2 characters), letter picker,
 * second part (3 characters), then third part (2 characters) beside a rotated region label. After
 * the image and spacers, the four parts share the remaining width by weights 0.7, 1, 1 and 1. With
 * 330dp left, the first part gets 330 × 0.7 / 3.7 ≈ 62dp and each of the other three gets about
 * 89dp. The plate texts are passed in and reported through callbacks, so the caller owns them.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PlateView(
    enabled: Boolean,
    plateFirst: String,
    carAlphabet: String,
    plateSecond: String,
    plateThird: String,
    onPlateFirstChange: (String) -> Unit,
    onCarAlphabetChange: (String) -> Unit,
    onPlateSecondChange: (String) -> Unit,
    onPlateThirdChange: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?
) {

    // Whether the letter menu is open. It is kept with remember, so it survives recomposition but
    // not the composable leaving composition or an activity recreation.
    val expanded = remember { mutableStateOf(false) }

    // The plate parts always read left to right, whatever the app's locale
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // The fixed 55dp height is what the fillMaxHeight and fillMaxSize children below fill, so
        // all plate parts line up at the same height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Not weighted. It takes the full row height and its own width first, before the
            // weighted parts divide what is left.
            AsyncImage(
                model = R.drawable.car_plate,
                contentDescription = "",
                modifier = Modifier.fillMaxHeight()
            )

            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.component_margin_extra_large)))

            // Uses weight 0.7 with fillMaxSize, and wrapContentHeight centers the field vertically
            // within the 55dp row. It is given maxLength 2 and the "- -" placeholder.
            AppPlateField(
                value = plateFirst,
                onValueChange = onPlateFirstChange,
                modifier = Modifier
                    .weight(0.7f)
                    .fillMaxSize()
                    .wrapContentHeight(Alignment.CenterVertically)
                    .textVerticalCenter(),
                placeholder = "- -",
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                singleLine = true,
                enabled = enabled,
                maxLength = 2
            )

            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.component_margin_extra_large)))

            // Two paths can open the menu. The box toggles it through onExpandedChange, and the
            // inner field's clickable sets it to true. Both are guarded by enabled, so a disabled
            // PlateView never opens the menu.
            ExposedDropdownMenuBox(
                expanded = expanded.value,
                onExpandedChange = {
                    if (enabled) {
                        // Toggling instead of setting true means a second tap on the box closes a
                        // menu that is already open.
                        expanded.value = !expanded.value
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .wrapContentHeight(Alignment.CenterVertically)
                    .textVerticalCenter()
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.gray_16),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.component_card_corner_radius))
                    )
            ) {
                // Read-only field; the letter is picked from the menu below
                BasicTextField(
                    value = carAlphabet,
                    onValueChange = {},
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.CenterVertically)
                        .clickable(enabled = enabled) { expanded.value = true },
                    readOnly = true,
                    textStyle = MaterialTheme.typography.labelMedium.copy(
                        color = colorResource(id = R.color.plate_text_color),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 27.sp
                    ),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        Row(modifier = Modifier.fillMaxSize()) {
                            // The down arrow is shown only when the picker can be used. When
                            // disabled, a narrower extra_small spacer takes its place, so no arrow
                            // hints at a menu that will not open.
                            if (enabled) {
                                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.component_margin_small)))
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_arrow_down),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(dimensionResource(id = R.dimen.icon_size_small))
                                        .padding(horizontal = dimensionResource(id = R.dimen.component_margin_normal))
                                        .align(Alignment.CenterVertically),
                                    tint = colorResource(id = R.color.plate_text_color)
                                )
                            } else {
                                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.component_margin_extra_small)))
                            }
                            // Stands in for the letter while carAlphabet is empty. Because of
                            // fillMaxWidth, it takes the width left in this inner row, and the
                            // centered dash marks the empty slot.
                            if (carAlphabet.isEmpty()) {
                                AppText(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.CenterVertically),
                                    text = "-    ",
                                    textAlign = TextAlign.Center,
                                    color = colorResource(id = R.color.plate_text_color)
                                )
                            }
                            // The spacer goes between the arrow or dash and the text, mirroring
                            // the small spacer on the left when enabled.
                            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.component_margin_small)))
                            // innerTextField must be called exactly once inside a BasicTextField
                            // decorationBox, or the field's text is not drawn. The Box only
                            // centers it vertically.
                            Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                                innerTextField()
                            }
                        }
                    }
                )
                // The menu belongs to the ExposedDropdownMenuBox scope, so it is anchored to the
                // box above. Dismissing it, for example with an outside tap, only closes it.
                ExposedDropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false }
                ) {
                    // Each option reports its value through onCarAlphabetChange and closes the
                    // menu. The shown letter changes only when the caller passes a new carAlphabet
                    // back in.
                    CarPlateOptions.carAlphabetOptions.forEach { option ->
                        DropdownMenuItem(
                            onClick = {
                                onCarAlphabetChange(option)
                                expanded.value = false
                            }
                        ) {
                            AppText(
                                text = option,
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Visible
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.component_margin_extra_large)))
            // The middle part has maxLength 3 and placeholder "- - -". Its width comes from weight
            // 1, and fillMaxHeight gives it the row height without the fillMaxSize used on the
            // first part.
            AppPlateField(
                value = plateSecond,
                onValueChange = onPlateSecondChange,
                placeholder = "- - -",
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .wrapContentHeight(Alignment.CenterVertically)
                    .textVerticalCenter(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                singleLine = true,
                enabled = enabled,
                maxLength = 3
            )

            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.component_margin_extra_large)))

            // Groups the third part with the region label inside one bordered cell. Together they
            // take a weight-1 share of the plate row, and SpaceBetween pushes the label to the
            // right edge.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.plate_border_color),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.component_card_corner_radius))
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 inside this inner row gives the field whatever width the label does not
                // take. It is given maxLength 2.
                AppPlateField(
                    value = plateThird,
                    onValueChange = onPlateThirdChange,
                    placeholder = "- -",
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                    singleLine = true,
                    enabled = enabled,
                    maxLength = 2
                )
                // rotate changes only drawing, not layout. The label therefore keeps the width of
                // its unrotated text, and that width is what it takes from the field beside it.
                AppText(
                    text = stringResource(id = R.string.plate_region_label),
                    modifier = Modifier
                        .rotate(90f)
                        .align(Alignment.CenterVertically),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
