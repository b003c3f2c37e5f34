/*
 * Builds a Compose screen that turns a phone number, prefixed with a chosen country dial code,
 * into a QR code through a shared generator view model. The public entry collects the view model's
 * state and passes it, with the event handler, to a private overload that keeps only local UI
 * state: the selected dial code and country code, the typed number, and two bottom sheet states.
 * Typing sends UpdateQuery, tapping the dial code sends OpenCountryPicker and shows the country
 * sheet, and the button sends GenerateQr with dial code and number joined before showing the
 * result sheet. Once the state carries a bitmap, the result sheet shows it and sends saves back as
 * SaveBitmap events.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.views.whatsapp

import theme.Dimens
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.core.compose.defaultTextFieldColors
import com.app.tlbx.domain.model.country.CountryModel
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorEvents
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorResultBottomSheet
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorUiState
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorViewModel
import kotlinx.coroutines.launch

/**
 * Stateful entry point that connects the view model to the stateless overload below.
 */
@Composable
fun WhatsAppGeneratorScreen(viewModel: GeneratorViewModel) {
    // collectAsState recomposes the screen each time generatorState emits a new value.
    val uiState by viewModel.generatorState.collectAsState()
    // Passing a method reference means the private overload depends only on a state value and a
    // callback, not on the view model type.
    WhatsAppGeneratorScreen(uiState = uiState, onEvent = viewModel::handleGeneratorEvents)
}

/**
 * The opt-in is needed because the material ModalBottomSheetLayout and
 * rememberModalBottomSheetState are marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun WhatsAppGeneratorScreen(
    uiState: GeneratorUiState,
    onEvent: (GeneratorEvents) -> Unit
) {
    // State of the QR result sheet; it starts hidden, the generate button shows it, and
    // GeneratorResultBottomSheet receives it.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // A separate state for the country picker; its visibility also drives the keyboard-hiding
    // effect and the BackHandler further down.
    val countrySheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // show and hide are suspend functions, so click handlers launch them in this composition-bound
    // scope.
    val scope = rememberCoroutineScope()
    // The defaults "+1" and "US" hold until a country row is picked; they live in plain remember,
    // so they reset if the screen leaves composition.
    var dialCode by remember { mutableStateOf("+1") }
    var countryCode by remember { mutableStateOf("US") }
    val context = LocalContext.current
    // One remembered interaction source, used with indication set to null, so tapping the dial
    // code area draws no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Mirrors every typed value; the generate button builds its payload from this, not from
    // uiState.query.
    var phoneNumber by remember { mutableStateOf("") }

    // ui section
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.screenPadding),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because the outer column uses SpaceBetween, this group sits at the top and the button at
        // the bottom.
        Column {
            Spacer(modifier = Modifier.height(36.dp).fillMaxWidth())
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterStart
            ) {

                // The shown text comes from uiState.query, so the field displays whatever the view
                // model stores after UpdateQuery, while phoneNumber gets the raw newText in the
                // same callback.
                OutlinedTextField(
                    value = uiState.query,
                    onValueChange = { newText ->
                        onEvent(GeneratorEvents.UpdateQuery(newText))
                        phoneNumber = newText
                    },
                    modifier = Modifier.height(56.dp).fillMaxWidth(),
                    placeholder = { Text("xxxx") },
                    leadingIcon = {
                        // tapping the dial code opens the country picker
                        Row(
                            modifier = Modifier.clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = {
                                    keyboardController?.hide()
                                    onEvent(GeneratorEvents.OpenCountryPicker)
                                    scope.launch { countrySheetState.show() }
                                },
                            )
                        ) {
                            Spacer(modifier = Modifier.width(12.dp))
                            Image(
                                painter = painterResource(id = 2131232114),
                                contentDescription = null,
                                modifier = Modifier
                                    .wrapContentSize()
                                    .align(Alignment.CenterVertically)
                                    .padding(8.dp)
                            )
                            // Dial code and country code sit side by side, so the default state
                            // reads as +1 then US.
                            BodyText(
                                text = dialCode,
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            BodyText(
                                text = countryCode,
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone
                    ),
                    shape = Dimens.shapes.textField,
                    colors = defaultTextFieldColors(),
                )
            }
        }

        // Enabled only while uiState.query is non-empty; with dialCode "+44" and phoneNumber "123"
        // the click sends GenerateQr("+44123") and then shows the result sheet.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = 2132017835),
            enabled = uiState.query.isNotEmpty(),
            onClick = {
                onEvent(GeneratorEvents.GenerateQr(dialCode + phoneNumber))
                scope.launch { sheetState.show() }
            }
        )
    }

    // Kept at screen level, so the country list's scroll position belongs to the screen rather
    // than to the sheet content. The sheet below is composed only when uiState.countries is
    // non-null and non-empty.
    val listState = rememberLazyListState()

    // select country bottom sheet
    uiState.countries?.takeIf { it.isNotEmpty() }?.also { countries ->

        ModalBottomSheetLayout(
            sheetContent = {

                var searchQuery by remember {
                    // The search text lives inside the sheet content and is cleared when a country
                    // row is picked.
                    mutableStateOf("")
                }
                // The filter runs before the LazyColumn, so the empty-state check below reads the
                // list from this same pass. An empty searchQuery matches every country, because
                // contains("") is always true.
                val filteredCountries: List<CountryModel> = countries.filter {
                    // A match on either field is enough, ignoring case: the query "us" keeps the
                    // row with code "US" and also any name containing "us", such as "Australia".
                    it.name.contains(searchQuery, ignoreCase = true)
                            || it.code.contains(searchQuery, ignoreCase = true)
                }
                Spacer(modifier = Modifier.height(20.dp))
                TitleText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = 2132020156),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(16.dp))
                OutlinedTextField(
                    value = searchQuery,
                    onValueChange = { value -> searchQuery = value },
                    modifier = Modifier.height(56.dp).fillMaxWidth().padding(horizontal = 24.dp),
                    placeholder = { Text("Search") },
                    leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                    shape = Dimens.shapes.textField,
                    colors = defaultTextFieldColors(),
                )
                Spacer(modifier = Modifier.height(12.dp))

                LazyColumn(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    state = listState
                ) {
                    // One clickable row per filtered country; a click stores its dial code and
                    // code, starts hiding the sheet and clears the search.
                    items(filteredCountries) { country ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp)
                                .clickable(
                                    onClick = {
                                        dialCode = country.dialCode
                                        countryCode = country.code
                                        scope.launch {
                                            // Hiding runs in a launched coroutine, so the
                                            // searchQuery reset below runs right away without
                                            // waiting for the sheet animation to end.
                                            countrySheetState.hide()
                                        }
                                        searchQuery = ""
                                    },
                                ),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The label reads like "Name (XX) " with a trailing space;
                            // SpaceBetween pushes the dial code to the right edge.
                            BodyText(
                                text = "${country.name} (${country.code}) ",
                            )
                            BodyText(
                                text = country.dialCode,
                            )
                        }
                        // Each row is followed by a divider and a small gap, including the last
                        // one.
                        Divider()
                        Spacer(modifier = Modifier.height(4.dp))
                    }
                }

                if (filteredCountries.isEmpty()) {
                    // Shown only when the search matches no country, placed under the now empty
                    // list.
                    BodyText(
                        modifier = Modifier.fillMaxWidth(0.6f).fillMaxHeight(0.6f),
                        text = stringResource(id = 2132019669),
                        textAlign = TextAlign.Center,
                        color = colorResource(id = 2131101049),
                    )
                }
            },
            modifier = Modifier.fillMaxWidth(),
            sheetState = countrySheetState,
            sheetShape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
            sheetBackgroundColor = colorResource(id = 2131099731),
            scrimColor = colorResource(id = 2131100973),
        ) {}
    }

    // This runs each time the country sheet becomes hidden. It closes the keyboard left open
    // by the country search field.
    LaunchedEffect(countrySheetState.isVisible) {
        // A hidden sheet leaves focus with the search field, so the keyboard is closed here as
        // well.
        if (!countrySheetState.isVisible) {
            keyboardController?.hide()
        }
    }

    // result section
    uiState.bitmap?.also { qr ->
        keyboardController?.hide()
        // Composed whenever the state holds a bitmap, and the keyboard is hidden on each such
        // recomposition; the save callback pairs the current context with the result in a
        // SaveBitmap event.
        GeneratorResultBottomSheet(sheetState, qr) { result ->
            onEvent(
                GeneratorEvents.SaveBitmap(
                    context,
                    result
                )
            )
        }
    }

    // Back presses are intercepted only while the country sheet is visible, and they hide the
    // sheet instead of leaving the screen; otherwise other back handlers receive them.
    BackHandler(enabled = countrySheetState.isVisible) {
        scope.launch {
            countrySheetState.hide()
        }
    }

}
