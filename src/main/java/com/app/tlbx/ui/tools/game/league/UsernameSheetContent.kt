/*
 * Builds the bottom-sheet body where the user picks a name: a header row with a message and a
 * close icon, a text field limited to 30 characters, an optional error line and a confirm button.
 * Typing goes through UsernameTextUpdater into textState, and the field reads that value back on
 * each recomposition. The confirm button hands textState, flagState and the fragment to
 * UsernameConfirmAction, which passes a non-empty name to the fragment's gameViewModel. errorState
 * is only read here, and the close icon hides both the keyboard and the sheet.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.Button
import com.app.tlbx.core.compose.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements the composable ColumnScope lambda type, so an instance can be passed wherever sheet
 * content of that shape is expected. The states come from the caller and are shared with the
 * helper classes, so a write from any of them is seen by every reader.
 */
private class UsernameSheetContent(
    private val textState: MutableState<String>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val errorState: State<String>,
    private val flagState: MutableState<Boolean>,
    private val fragment: ShaLeagueFragment,
) : @Composable ColumnScope.() -> Unit {
    /**
     * Each call reads textState, errorState and flagState, so a change to any of them recomposes
     * this content.
     */
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.margin_large)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                val keyboard = LocalSoftwareKeyboardController.current
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(R.dimen.margin_normal)),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // weight(1f) gives the message all width the icon does not need, which keeps
                    // the close icon pinned to the end of the row.
                    TextView(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.choose_name_message),
                    )
                    AsyncImage(
                        model = R.drawable.svg_close_blue,
                        contentDescription = "",
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.icon_small))
                            .clickable {
                                // sheetState.hide() is a suspend function, so it must run in a
                                // coroutine; the click callback cannot call it directly.
                                scope.launch {
                                    // The keyboard controller may be null, and then the call is
                                    // skipped. Hiding it before the sheet keeps it from staying
                                    // open over the screen.
                                    keyboard?.hide()
                                    // Suspends until the hide animation of the sheet finishes.
                                    sheetState.hide()
                                }
                            },
                        colorFilter = ColorFilter.tint(
                            color = colorResource(
                                R.color.text_color_grey_white
                            )
                        ),
                    )
                }
                com.app.tlbx.core.compose.TextField(
                    textState.value,
                    remember(textState) { UsernameTextUpdater(textState) },
                    Modifier.fillMaxWidth(),
                    stringResource(id = R.string.first_name),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = remember(keyboard) { ImeDoneAction(keyboard) }),
                    maxLength = 30,
                )
                if (errorState.value.isNotEmpty()) {
                    // Drawn only while errorState holds text. Once the value becomes empty, the
                    // red line leaves the layout on the next recomposition.
                    TextView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(R.dimen.margin_small)),
                        text = errorState.value,
                        color = colorResource(R.color.red_A200)
                    )
                }
                Button(
                    text = stringResource(R.string.general_confirm),
                    modifier = Modifier
                        .padding(vertical = dimensionResource(R.dimen.margin_small))
                        .fillMaxWidth()
                        .height(height = dimensionResource(R.dimen.button_height_normal)),
                    enabled = flagState.value,
                    onClick = UsernameConfirmAction(fragment, textState, flagState),
                )
            })
    }
}
