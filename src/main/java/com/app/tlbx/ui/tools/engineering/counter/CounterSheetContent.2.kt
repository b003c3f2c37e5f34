package com.app.tlbx.ui.tools.engineering.counter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.p
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import com.app.tlbx.core.compose.Button
import com.app.tlbx.core.compose.Text
import com.app.tlbx.core.compose.TextField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import v8.CounterViewModel

/**
 * Bottom sheet content of the counter: a number field for a new maximum count,
 * a close icon and a confirm button. Both the close icon and a valid confirm
 * hide the keyboard and the sheet.
 */
class CounterSheetContent(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val fragment: CounterFragment,
    private val countState: State<Int>
) {
    @Composable
    operator fun invoke(sheet: ColumnScope) {
        Column(
            modifier = Modifier.h().padding(dimensionResource(2131165866)),
        ) {
            // The typed text is saved as a String across recreation, so an empty field can be told
            // apart from a zero.
            var count by rememberSaveable { mutableStateOf("") }
            val keyboardController = LocalSoftwareKeyboardController.current
            Row(
                modifier = Modifier.h().padding(dimensionResource(2131165867)),
                verticalAlignment = x0.c_2.a.i(),
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(2132018276),
                    style = n1.g_2.b.f(),
                )
                AsyncImage(
                    model = 2131231865,
                    contentDescription = "",
                    modifier = Modifier.p(dimensionResource(2131165462)).clickable {
                        // The close icon dismisses without saving; the typed value is not applied.
                        scope.launch {
                            keyboardController?.b()
                            sheetState.i()
                        }
                    },
                    colorFilter = ColorFilter.tint(colorResource(2131101053)),
                )
            }
            val tfCount = count
            val tfStyle = stringResource(2132018274)
            val keyboardOptions = KeyboardOptions(
                keyboardType = androidx.compose.ui.text.input.d_2.b.d(),
                imeAction = androidx.compose.ui.text.input.a_2.b.b(),
            )
            // Done on the keyboard only hides it; it does not submit the limit.
            val keyboardActions = KeyboardActions(onDone = { keyboardController?.b() })
            val modifier = Modifier.h()
            val onCountChange = { it: String -> count = it }
            TextField(
                value = tfCount,
                onValueChange = onCountChange,
                modifier = modifier,
                label = stringResource(2132018274),
                placeholder = tfStyle,
                keyboardType = androidx.compose.ui.text.input.d_2.b.d(),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                maxLength = 5,
            )
            Spacer(Modifier.i(dimensionResource(2131165866)))
            val label = stringResource(2132018793)
            val buttonModifier = Modifier
                .padding(vertical = dimensionResource(2131165870))
                .h()
                .i(dimensionResource(2131165278))
            // Confirm handler: it does nothing for empty or invalid input, and only a positive
            // limit updates the view model and closes the sheet.
            val error = {
                val currentText = count
                if (currentText.isNotEmpty()) {
                    // Text that does not parse, such as a value too large for Int, falls back to 0
                    // and is then rejected by the check below, so the sheet stays open.
                    val limit = currentText.toIntOrNull() ?: 0
                    // Zero and negative limits are ignored; the sheet only closes after a limit
                    // has been accepted.
                    if (limit > 0) {
                        viewModelOf(fragment).setLimit(limit)
                        // A current count above the new limit is pulled down to limit - 1, so it
                        // stays below the limit; a count equal to the limit is left as is. For
                        // example, count 12 with limit 10 becomes 9.
                        if (readMaxCount(countState) > limit) {
                            viewModelOf(fragment).setCount(limit - 1)
                        }
                        // The keyboard is hidden before the sheet is hidden; both run in a
                        // coroutine because hiding the sheet is a suspending call.
                        scope.launch {
                            keyboardController?.b()
                            sheetState.i()
                        }
                    }
                }
            }
            Button(
                label = label,
                modifier = buttonModifier,
                onClick = { error() },
            )
        }
    }

    private fun viewModelOf(fragment: CounterFragment): CounterViewModel = fragment.viewModel

    private fun readMaxCount(state: State<Int>): Int = state.value
}
