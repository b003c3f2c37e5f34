/*
 * Renders a form where the user types Instagram text, sends each edit and a generate request to a
 * shared view model, and shows the resulting QR bitmap in a modal bottom sheet. The public entry
 * point collects the view model's state and passes it, with the view model's event handler, into a
 * stateless body. The body owns the sheet state and a coroutine scope: it opens the sheet after a
 * generate event and closes it on back press while the sheet is visible.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.views.instagram

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.app.tlbx.core.compose.Button
import com.app.tlbx.core.compose.TextField
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorEvents
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorResultBottomSheet
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorUiState
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorViewModel
import dimens.screenPadding
import kotlinx.coroutines.launch

@Composable
fun InstagramGeneratorScreen(viewModel: GeneratorViewModel) {
    // collectAsState recomposes the body each time generatorState emits a new value.
    val state by viewModel.generatorState.collectAsState()
    InstagramGeneratorBody(state, viewModel::handleGeneratorEvents)
}

@Composable
private fun InstagramGeneratorBody(
    state: GeneratorUiState,
    onEvent: (GeneratorEvents) -> Unit,
) {
    // The sheet starts hidden, and only the generate button's click calls show().
    val modalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = Modifier.fillMaxSize().padding(screenPadding),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column {

            Spacer(modifier = Modifier.height(36.dp))

            TextField(
                label = stringResource(R.string.instagram_placeholder),
                value = state.text,
                onValueChange = {
                    onEvent(
                        GeneratorEvents.TextChanged(it),
                    )
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // Enabled only when the text is non-empty, so an empty string is never sent with Generate.
        Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.generate_qr_code),
            enabled = state.text.isNotEmpty(),
            onClick = {
                onEvent(GeneratorEvents.Generate(state.text))
                coroutineScope.launch {
                    // show() is a suspend function, so it runs in the remembered scope rather than
                    // directly in the click handler; it is launched right after the Generate event
                    // is sent.
                    modalBottomSheetState.show()
                }
            })
    }

    // The sheet is composed only while a bitmap exists, and the keyboard is hidden on each
    // recomposition where that holds.
    if (state.bitmap != null) {
        keyboardController?.hide()
        // onSaved forwards the sheet's value as a SaveBitmap event, paired with the current
        // context.
        GeneratorResultBottomSheet(
            modalBottomSheetState = modalBottomSheetState,
            bitmap = state.bitmap,
            onSaved = {
                onEvent(GeneratorEvents.SaveBitmap(context, it))
            }
        )
    }

    // Back is intercepted only while the sheet is visible; otherwise back press falls through to
    // the default handling.
    BackHandler(enabled = modalBottomSheetState.isVisible) {
        coroutineScope.launch { modalBottomSheetState.hide() }
    }
}
