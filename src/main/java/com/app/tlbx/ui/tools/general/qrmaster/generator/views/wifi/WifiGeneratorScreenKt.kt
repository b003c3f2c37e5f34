/*
 * Builds a Wi-Fi QR generator form whose SSID, security mode and password fields feed a remembered
 * WifiConfig, and whose button sends that config to GeneratorViewModel. The public composable
 * reads the view model's generator state and passes it, along with the view model's event handler,
 * into a private composable that holds all form and sheet state. Generation is a round trip: the
 * button sends GenerateWifiQr and opens the bottom sheet, and the sheet is composed only once the
 * state holds a generated bitmap. While the sheet is visible, Back hides it, and saving from the
 * sheet sends SaveBitmap with the current context.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.views.wifi

import dimens.ProfileIntent

import qrdata.WifiConfig

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.app.tlbx.R
import com.app.tlbx.core.compose.Button
import com.app.tlbx.core.compose.TextField
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorEvents
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorResultBottomSheet
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorUiState
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorViewModel
import com.example.qrscanner.app.models.WifiSecurityModel

import kotlinx.coroutines.launch

@Composable
fun WifiGeneratorScreen(
    viewModel: GeneratorViewModel
) {
    // collectAsState turns the view model's generator state into Compose state, so each new value
    // recomposes this screen and reaches the private overload below.
    val uiState by viewModel.generatorState.collectAsState()

    // Only this outer function touches the view model; the private overload sees just the state
    // snapshot and an event callback.
    WifiGeneratorScreen(
        uiState = uiState,
        onEvent = viewModel::handleGeneratorEvents,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun WifiGeneratorScreen(
    uiState: GeneratorUiState,
    onEvent: (GeneratorEvents) -> Unit,
) {
    // Starts hidden; the Generate button and the Back handler are the only places in this file
    // that show or hide it, both through coroutineScope because show and hide are suspend calls.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
    )
    val coroutineScope = rememberCoroutineScope()

    // Captured during composition because SaveBitmap needs a Context, and the onSaved lambda runs
    // later, outside composition.
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // وضعیت فرم
    var ssid by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // Label shown in the security field; its start value "WPA2" matches the WPA2 security the
    // config is created with, and the Generate button's enable rule compares it against "NONE".
    var selectedText by remember { mutableStateOf("WPA2") }

    // ساخت شیء config بر اساس ورودی‌ها
    var wifiConfig by remember {
        // Created once from the initially empty fields with WPA2 and never reassigned here; later
        // edits reach it only through its update methods, and this same instance is sent on
        // Generate.
        mutableStateOf(
            WifiConfig(
                ssid = ssid,
                security = WifiSecurityModel.WPA2,
                password = password
            )
        )
    }

    // SpaceBetween keeps the input fields at the top and pushes the Generate button to the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(ProfileIntent.screenPadding()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column {

            Spacer(modifier = Modifier.height(36.dp))
            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = ssid,
                label = stringResource(R.string.str_ssid),
                maxLines = 1,
                onChange = {
                    ssid = it
                    wifiConfig.updateSsid(it)
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            Box(
                modifier = Modifier.fillMaxWidth().background(colorResource(R.color.radioButtonFocusedBg))
            ) {
                // Local to the dropdown box; clicking the field or its arrow toggles it, and
                // choosing an item or dismissing the menu closes it.
                var expanded by remember { mutableStateOf(false) }
                // Read-only with a no-op onChange, so the shown mode changes only through the menu
                // items below.
                TextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = selectedText,
                    label = stringResource(R.string.text_security_mode),
                    readOnly = true,
                    onClick = { expanded = !expanded },
                    trailingIcon = R.drawable.ic_arrow_down,
                    onTrailingIconClick = { expanded = !expanded },
                    maxLines = 1,
                    onChange = {},
                )
                DropdownMenu(
                    modifier = Modifier.background(colorResource(R.color.radioButtonFocusedStroke)),
                    expanded = expanded,
                    onDismissRequest = { expanded = false }
                ) {

                    // Each item takes the same three steps: set the config's security, set the
                    // matching label text, then close the menu.
                    DropdownMenuItem(
                        onClick = {
                            wifiConfig.updateSecurity(WifiSecurityModel.WPA)
                            selectedText = "WPA"
                            expanded = false
                        },
                    ) {
                        Text(text = "WPA", color = Color.White)
                    }
                    DropdownMenuItem(
                        onClick = {
                            wifiConfig.updateSecurity(WifiSecurityModel.WPA2)
                            selectedText = "WPA2"
                            expanded = false
                        },
                    ) {
                        Text(text = "WPA2", color = Color.White)
                    }
                    DropdownMenuItem(
                        onClick = {
                            wifiConfig.updateSecurity(WifiSecurityModel.WEP)
                            selectedText = "WEP"
                            expanded = false
                        },
                    ) {
                        Text(text = "WEP", color = Color.White)
                    }
                    // Choosing NONE is what lets Generate become enabled with an empty password.
                    DropdownMenuItem(
                        onClick = {
                            wifiConfig.updateSecurity(WifiSecurityModel.NONE)
                            selectedText = "NONE"
                            expanded = false
                        },
                    ) {
                        Text(text = "NONE", color = Color.White)
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = password,
                label = stringResource(R.string.str_password),
                maxLines = 1,
                onChange = {
                    password = it
                    wifiConfig.updatePassword(it) // رفرش آبجکت بر اساس یوزر اینپوت
                }
            )
        }

        // Enabled only with a non-empty SSID and either a password or the NONE mode; for example,
        // SSID "Home" with an empty password is disabled under WPA2 but enabled once NONE is
        // chosen.
        Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.str_generate),
            enable = ssid.isNotEmpty() && (password.isNotEmpty() || selectedText == "NONE"),
            onClick = {
                onEvent(GeneratorEvents.GenerateWifiQr(wifiConfig)) // آبجکت ساخته شده را بفرست
                coroutineScope.launch {
                    // The sheet is asked to show right after the event is sent, although nothing
                    // is composed for it until the state holds a bitmap.
                    sheetState.show()
                }
            }
        )
    }

    // Until the view model supplies a bitmap, nothing is composed for the sheet; once it does, the
    // keyboard is hidden on each recomposition that has one.
    uiState.generatedBitmap?.let { bitmap ->
        keyboardController?.hide()
        // Shares sheetState with the button and the Back handler, so all three act on the same
        // sheet.
        GeneratorResultBottomSheet(
            modalBottomSheetState = sheetState,
            bitmap = bitmap,
            onSaved = {
                onEvent(GeneratorEvents.SaveBitmap(context, it))
            },
        )
    }

    // Active only while the sheet is visible, so Back closes the sheet first; when the sheet is
    // hidden, Back falls through to other handlers.
    BackHandler(
        enabled = sheetState.isVisible,
        onBack = {
            coroutineScope.launch {
                sheetState.hide()
            }
        }
    )
}
