/*
 * Shows a form for entering a website URL and turning it into a QR code through the shared
 * generator view model. The private composable has no view-model dependency: it keeps the typed
 * URL locally, sends GenerateWebsite when the button is pressed and opens the modal sheet. Once
 * the incoming state carries a bitmap, it shows that bitmap in GeneratorResultBottomSheet, and
 * saving sends SaveBitmap back. The public overload links it to GeneratorViewModel by collecting
 * the generator state and forwarding every event to handleGeneratorEvents.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.views.website

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import com.app.tlbx.core.compose.Button
import com.app.tlbx.core.compose.TextField
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorEvents
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorResultBottomSheet
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorUiState
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorViewModel
import kotlinx.coroutines.launch
import theme.screenPadding
import util.isValidUrl

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun WebsiteGeneratorScreen(state: GeneratorUiState, onEvent: (GeneratorEvents) -> Unit) {

    // One sheet state is shared by the generate button (show), the result sheet and the back
    // handler (hide), so all three act on the same sheet.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val context = androidx.compose.ui.platform.LocalContext.current
    val keyboardController = androidx.compose.ui.platform.LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(screenPadding),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        var url by remember { mutableStateOf("https://") }
        var enabled by remember { mutableStateOf(false) }

        Column {
            Spacer(modifier = Modifier.height(24.dp))

            // Each keystroke re-runs isValidUrl on the new text, so the button tracks the current
            // value.
            TextField(
                value = url,
                onValueChange = {
                    url = it
                    enabled = isValidUrl(url)
                },
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri),
                label = stringResource(R.string.qr_mastar_generator_website_url_hint)
            )
        }

        Button(
            onClick = {
                onEvent(GeneratorEvents.GenerateWebsite(url))
                scope.launch { sheetState.show() }
            },
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.qr_mastar_generator_website_generate_button),
            enabled = enabled
        )
    }

    // The keyboard is hidden on every recomposition while a bitmap is present, so it does not
    // cover the result sheet.
    if (state.bitmap != null) {
        keyboardController?.hide()
        GeneratorResultBottomSheet(
            modalBottomSheetState = sheetState,
            bitmap = state.bitmap
        ) { bitmap: Bitmap ->
            onEvent(GeneratorEvents.SaveBitmap(context, bitmap))
        }
    }

    // Back is intercepted only while the sheet is visible, so the first press closes the sheet and
    // a later press falls through to normal navigation.
    BackHandler(enabled = sheetState.isVisible) { scope.launch { sheetState.hide() } }


}

@Composable
fun WebsiteGeneratorScreen(viewModel: GeneratorViewModel) {
    // Recomposes whenever the view model's generator state emits a new value.
    WebsiteGeneratorScreen(
        state = viewModel.getGeneratorState().collectAsState().value,
        onEvent = viewModel::handleGeneratorEvents
    )
}
