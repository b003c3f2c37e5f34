/*
 * Draws the Hafez state. With no poem it shows the intro, an error line after a failed load, and a
 * take-omen button that is enabled only once poems exist. With a poem it shows the poem screen.
 * The two bottom sheets sit over either view, each driven by its own state flag. Every button and
 * dismissal calls HafezViewModel, whose new state recomposes this tree.
 */
package com.app.tlbx.ui.tools.general.hafez

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.ButtonText
import com.app.tlbx.core.compose.Text
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.ui.tools.general.hafez.composable.HafezScreenComposables
import com.app.tlbx.ui.tools.general.hafez.composable.PoemScreenComposables
import com.app.tlbx.ui.tools.general.hafez.composable.ShowInterpretationBottomSheetDialogComposables
import com.app.tlbx.ui.tools.general.hafez.composable.TakeOmenBottomSheetDialogComposables

/** The start screen or the poem, with the intention and interpretation sheets over them. */
@Composable
fun HafezScreen(state: HafezViewModel.State, viewModel: HafezViewModel) {
    val poem = state.poem
    if (poem == null) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TitleText(text = stringResource(R.string.hafez_intro), textAlign = TextAlign.Center)
            // Shown together with the intro and the button, not in place of them.
            if (state.failed) BodyText(text = stringResource(R.string.hafez_load_failed), color = colorResource(R.color.text_color_red))
            // Disabled while poems is empty, which covers loading and a failed first load, so the
            // sheet can't open before there is a poem to pick.
            Button(onClick = viewModel::onTakeOmenClicked, enabled = state.poems.isNotEmpty()) {
                HafezScreenComposables.takeOmenRowContent()
            }
        }
    } else {
        PoemScreen(poem.poem, state.poemTextSize, viewModel)
    }
    // Both swiping the sheet away and its close button call onTakeOmenSheetDismissed, which clears
    // this flag.
    if (state.isTakeOmenSheetShown) TakeOmenBottomSheetDialog(viewModel)
    // The interpretation flag alone shows nothing; a poem must also be open, so the sheet always
    // has text to show.
    if (poem != null && state.isInterpretationShown) ShowInterpretationBottomSheetDialog(poem.interpretation, viewModel)
}

@Composable
private fun PoemScreen(poem: String, textSize: Int, viewModel: HafezViewModel) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each tap moves the size by ZOOM_STEP and the view model clamps it, so at 28 sp
            // zooming in does nothing.
            IconButton(onClick = { viewModel.onZoom(HafezViewModel.ZOOM_STEP) }, content = PoemScreenComposables.zoomInIcon)
            IconButton(onClick = { viewModel.onZoom(-HafezViewModel.ZOOM_STEP) }, content = PoemScreenComposables.zoomOutIcon)
            Row(Modifier.weight(1f), horizontalArrangement = Arrangement.End, content = PoemScreenComposables.trailingContent)
        }
        // weight(1f) gives the scrolling poem all the height between the icon row and the
        // interpretation button, which keeps the button on screen for long poems.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            Text(
                text = poem,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = textSize.sp, lineHeight = (textSize * 2).sp),
            )
        }
        Button(onClick = { viewModel.onShowInterpretation(true) }, modifier = Modifier.fillMaxWidth()) {
            ButtonText(text = stringResource(R.string.hafez_show_interpretation))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TakeOmenBottomSheetDialog(viewModel: HafezViewModel) {
    // Without resetting the flag on dismiss, the sheet would be drawn again on the next
    // recomposition.
    ModalBottomSheet(onDismissRequest = viewModel::onTakeOmenSheetDismissed, dragHandle = TakeOmenBottomSheetDialogComposables.placeholderContent) {
        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            BodyText(text = stringResource(R.string.hafez_make_intention))
            Row {
                // Confirming closes the sheet and picks the poem in one state update, so the poem
                // screen appears as the sheet goes.
                Button(onClick = { viewModel.onIntentionConfirmed() }) { ButtonText(text = stringResource(R.string.hafez_open_divan)) }
                TextButton(onClick = viewModel::onTakeOmenSheetDismissed, content = TakeOmenBottomSheetDialogComposables.closeButtonContent)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ShowInterpretationBottomSheetDialog(interpretation: String, viewModel: HafezViewModel) {
    // Every way of closing passes false; the text shown is the current poem's interpretation.
    ModalBottomSheet(
        onDismissRequest = { viewModel.onShowInterpretation(false) },
        dragHandle = ShowInterpretationBottomSheetDialogComposables.placeholderContent,
    ) {
        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            BodyText(text = interpretation)
            TextButton(onClick = { viewModel.onShowInterpretation(false) }, content = ShowInterpretationBottomSheetDialogComposables.closeButtonContent)
        }
    }
}
