/*
 * Builds the bottom sheet where the counter's goal is set. It reads the count from a shared State
 * and writes to the fragment's CounterViewModel. Typed text stays inside this composable and
 * reaches the view model only when the confirm handler parses it. Hiding the keyboard and the
 * sheet runs in the given CoroutineScope because the sheet's hide is a suspending call.
 */
package com.app.tlbx.ui.tools.engineering.counter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.Text
import com.app.tlbx.core.compose.TextField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            // The typed text starts empty and is kept by rememberSaveable, so it survives
            // recreation of the composition, such as a rotation, while the sheet is open.
            var count by rememberSaveable { mutableStateOf("") }
            val keyboardController = LocalSoftwareKeyboardController.current
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.counter_goal_title),
                    textAlign = TextAlign.Start,
                )
                Image(
                    painter = painterResource(R.drawable.ic_close_input),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp).clickable {
                        // Closing discards nothing explicitly: the typed text stays in the
                        // saveable state and no limit is written.
                        scope.launch {
                            keyboardController?.hide()
                            sheetState.hide()
                        }
                    },
                    colorFilter = ColorFilter.tint(colorResource(R.color.counter_icon)),
                )
            }
            val tfCount = count
            val tfStyle = stringResource(R.string.counter_goal_hint)
            val keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            )
            // Pressing Done on the keyboard only hides it; the limit is applied only through the
            // confirm button.
            val keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
            val modifier = Modifier.fillMaxWidth()
            val onCountChange = { it: String -> count = it }
            TextField(
                value = tfCount,
                onValueChange = onCountChange,
                modifier = modifier,
                label = stringResource(R.string.counter_goal_hint),
                placeholder = tfStyle,
                keyboardType = KeyboardType.Number,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                maxLength = 5,
            )
            Spacer(Modifier.height(16.dp))
            val label = stringResource(R.string.general_confirm)
            val buttonModifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth()
                .height(48.dp)
            // Confirm handler. Empty text, text that does not parse (null becomes 0), and zero or
            // negative values do nothing, and the sheet stays open. Only a positive number updates
            // the view model and closes the sheet.
            val error = {
                val currentText = count
                if (currentText.isNotEmpty()) {
                    val limit = currentText.toIntOrNull() ?: 0
                    if (limit > 0) {
                        viewModelOf(fragment).setLimit(limit)
                        // If the current count is above the new goal, it is set to one below the
                        // goal so the next increase reaches it. Example: count 15, new limit 10
                        // gives count 9; the next tap makes 9 + 1 >= 10 and shows the goal dialog.
                        // A count equal to the limit is left unchanged.
                        if (readMaxCount(countState) > limit) {
                            viewModelOf(fragment).setCount(limit - 1)
                        }
                        // The keyboard is hidden before the sheet so it does not stay up over the
                        // fragment after the sheet closes.
                        scope.launch {
                            keyboardController?.hide()
                            sheetState.hide()
                        }
                    }
                }
            }
            AppButton(
                text = label,
                modifier = buttonModifier,
                onClick = { error() },
            )
        }
    }

    /**
     * Reaches the view model through the fragment's viewModel property, the same instance that the
     * increase and decrease actions update.
     */
    private fun viewModelOf(fragment: CounterFragment): CounterViewModel = fragment.viewModel

    /**
     * Reads the live count at click time, not at composition time, so the comparison uses the
     * latest value.
     */
    private fun readMaxCount(state: State<Int>): Int = state.value
}
