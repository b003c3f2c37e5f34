/*
 * Turns typed text into a QR code image. The public composable collects the view model's generator
 * state and passes it, with the event handler, to a private stateless overload. Generate sends the
 * text as a GenerateClicked2 event and opens a modal sheet. Once the state carries a bitmap, a
 * result sheet shows it and can send a SaveBitmap event. The back button hides the sheet only
 * while it is visible.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.views.text

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import com.app.tlbx.core.compose.Button
import com.app.tlbx.core.compose.TextField
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorEvents
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorResultBottomSheet
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorUiState
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorViewModel
import dimens.screenPadding
import kotlinx.coroutines.launch

@Composable
fun TextGeneratorScreen(viewModel: GeneratorViewModel) {
    // collectAsState recomposes this screen on every generatorState emission, so a newly generated
    // bitmap reaches the private overload.
    val state by viewModel.generatorState.collectAsState()

    TextGeneratorScreen(
        state = state,
        onEvent = viewModel::handleGeneratorEvents,
    )
}

@Composable
private fun TextGeneratorScreen(
    state: GeneratorUiState,
    onEvent: (GeneratorEvents) -> Unit,
) {
    // One remembered sheet state, starting hidden, is shared by the Generate click, the result
    // sheet and the back handler, so all three act on the same sheet.
    val modalSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
        )
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(screenPadding),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The typed text is held only in composition, not in the view model, so it starts empty
        // each time this screen enters composition.
        var inputText by remember { mutableStateOf("") }

        Column {
            Spacer(Modifier.height(36.dp))
            TextField(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.4f),
                value = inputText,
                label = stringResource(R.string.text_input_qr_code),
                onValueChange = {
                    inputText = it
                },
            )
        }

        // The button is disabled for an empty string, so GenerateClicked2 never carries "" from
        // here, though whitespace-only text still passes.
        Button(
            modifier = Modifier.fillMaxWidth(),
            content = stringResource(R.string.button_generate),
            enabled = inputText.isNotEmpty(),
            onClick = {
                onEvent(
                    GeneratorEvents.GenerateClicked2(
                        inputText,
                    ),
                )
                coroutineScope.launch {
                    // show() is a suspending call, so it runs in the remembered coroutine scope
                    // rather than directly in the click lambda.
                    modalSheetState.show()
                }
            },
        )
    }

    // The result sheet is only composed once the state holds a bitmap, so show() on a click before
    // that may run against a sheet that is not yet in the tree. The soft keyboard is hidden
    // whenever a new bitmap arrives.
    state.bitmap?.let {
        // Keyed on the bitmap, so the effect reruns only when a different bitmap arrives, not on
        // every recomposition.
        LaunchedEffect(it) {
            keyboardController?.hide()
        }
        // onSaved wraps the sheet's bitmap with the Context read from LocalContext into a
        // SaveBitmap event.
        GeneratorResultBottomSheet(
            modalBottomSheetState = modalSheetState,
            bitmap = it,
            onSaved = { bitmap ->
                onEvent(GeneratorEvents.SaveBitmap(context, bitmap))
            },
        )
    }

    // Enabled only while the sheet is visible; when it is hidden, back presses fall through to
    // other handlers.
    BackHandler(
        enabled = modalSheetState.isVisible,
        onBack = {
            coroutineScope.launch {
                // hide() also suspends, so it is launched in the same scope as show().
                modalSheetState.hide()
            }
        },
    )
}
