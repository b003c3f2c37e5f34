/*
 * Builds the body of a modal bottom sheet where the user types a name and confirms it. The class
 * keeps state holders supplied from outside, and invoke reads them during composition, so the
 * layout redraws when any of them changes. Edits flow from the text field back into nameState
 * through writeStateText. The error line, the button's enabled flag and its label come from
 * errorState, flagState and detailState. Close and confirm taps hand the shared scope, sheet
 * state, states and fragment on to onCloseClick and onConfirmClick.
 */
package com.app.tlbx.ui.tools.game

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
import com.app.tlbx.core.compose.appButton
import com.app.tlbx.core.compose.appText
import com.app.tlbx.core.compose.appTextField
import com.app.tlbx.domain.model.game.GameDetailModel

import kotlinx.coroutines.CoroutineScope

/**
 * Every field is a holder rather than a plain value, and each one is read inside invoke, so the
 * sheet shows the current values.
 */
internal class ShaGameFragmentSheetContent(
    private val nameState: MutableState<String>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val errorState: State<String>,
    private val flagState: MutableState<Boolean>,
    private val detailState: State<GameDetailModel?>,
    private val fragment: ShaGameFragment
) {

    /**
     * Stacks a header row, the name field, an optional error line and the button from the top
     * down. The column is full width and padded by margin_large.
     */
    @Composable
    fun invoke(columnScope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.margin_large)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Read once per composition and shared by the close click and the keyboard's Done
            // action. The value is nullable when no keyboard controller is available.
            val keyboardController = LocalSoftwareKeyboardController.current

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen.margin_normal)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1F) gives the message all the width left after the fixed-size icon, which
                // keeps the icon at the row's end.
                appText(
                    modifier = Modifier.weight(1F),
                    text = stringResource(id = R.string.choose_name_message)
                )
                AsyncImage(
                    model = R.drawable.svg_close_blue,
                    contentDescription = "",
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.icon_small))
                        .clickable {
                            // Passes the coroutine scope and sheet state along with the keyboard
                            // controller. What closing does is decided inside onCloseClick.
                            onCloseClick(scope, keyboardController, sheetState)
                        },
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.text_color_grey_white))
                )
            }

            val name = nameState.value
            // The field shows nameState's current text and routes each edit back through
            // writeStateText. It passes a limit of 30 characters to appTextField.
            appTextField(
                value = name,
                onValueChange = { nameState.writeStateText(it) },
                modifier = Modifier
                    .fillMaxWidth(),
                label = stringResource(id = R.string.first_name),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    hideKeyboard(keyboardController)
                }),
                maxLength = 30
            )

            val error = errorState.value
            // An empty string means there is no error. Only a non-empty message adds the red line,
            // so the button moves down while an error shows.
            if (error.isNotEmpty()) {
                appText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(id = R.dimen.margin_small)),
                    text = error,
                    color = colorResource(id = R.color.red_A200),
                )
            }

            // While flagState is false the button is disabled, so onConfirmClick cannot be reached
            // from it.
            val isValid = flagState.value
            val detail = detailState.value

            // The label is edit only when detail is non-null and its username is non-empty. A null
            // detail, a null username or "" makes the check false, which selects confirm.
            appButton(
                modifier = Modifier
                    .padding(vertical = dimensionResource(id = R.dimen.margin_small))
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.button_height_normal)),
                text = stringResource(
                    id = if (detail?.username?.isNotEmpty() == true) {
                        R.string.general_edit
                    } else {
                        R.string.general_confirm
                    }
                ),
                enabled = isValid,
                onClick = {
                    onConfirmClick(
                        fragment = fragment,
                        nameState = nameState,
                        flagState = flagState
                    )
                }
            )
        }
    }
}
