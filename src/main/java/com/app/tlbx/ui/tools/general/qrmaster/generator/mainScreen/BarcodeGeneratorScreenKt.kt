/*
 * Shows the barcode generator's main screen. BarcodeGeneratorScreen reads the view model's
 * generator state and passes it, with the view model's event handler, to BarcodeGeneratorContent.
 * The content lays out a full-size right-to-left surface with a centered title, a description and
 * the feature icons. User choices travel back only through the onEvent callback.
 */
@file:JvmName("BarcodeGeneratorScreenKt")

package com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.app.tlbx.R
import com.app.tlbx.core.compose.ShowTextWithLightSize
import com.app.tlbx.core.compose.ShowTextWithNormalSize

import dimens.screenPadding

@Composable
fun BarcodeGeneratorScreen(viewModel: GeneratorViewModel) {

    // collectAsState subscribes to the state flow, so the screen recomposes each time the
    // generator state emits a new value.
    val generatorState by viewModel.generatorState.collectAsState()
    val context = LocalContext.current

    // Passing a method reference keeps the content free of view-model knowledge, so every event
    // lands in handleGeneratorEvents.
    BarcodeGeneratorContent(generatorState, viewModel::handleGeneratorEvents)
}

@Composable
private fun BarcodeGeneratorContent(uiState: GeneratorUiState, onEvent: (GeneratorEvents) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Providing Rtl here makes every child lay out right-to-left whatever the device locale, so
    // alignment and row order are mirrored.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Surface(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            Column {
                // The inner column applies the shared screen padding, stacks children from the top
                // and centers them horizontally, which together with TextAlign.Center keeps the
                // texts centered.
                Column(
                    modifier = Modifier.padding(screenPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The spacers give 16, 26 and 16 dp of vertical gaps between the top, title,
                    // description and icons.
                    Spacer(modifier = Modifier.height(16.dp))

                    // Title
                    ShowTextWithNormalSize(
                        text = stringResource(id = R.string.barcode_generator),
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(26.dp))

                    ShowTextWithLightSize(
                        text = stringResource(id = R.string.generator_screen_description),
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                    // Feature icons that forward the selected barcode type as an event
                    featuresIcons(onEvent = onEvent)

                }
            }
        }
    }
}
