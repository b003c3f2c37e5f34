/*
 * Wraps a date text field in a full-width box and, while the shared date state holds an empty
 * string, draws a centered gray hint under the field. The hint is the date_hint resource formatted
 * with either the year_range or the full string, picked by showHint. The field's own content
 * arrives as innerTextField and is placed last, so it is drawn above the hint.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText

/**
 * Decoration for the date field: shows a hint over the field while it is empty.
 *
 * @param innerTextField the text field itself
 */
internal class DateFieldDecorator(
    private val showHint: Boolean,
    private val dateState: MutableState<String>
) {

    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
        ) {
            // Reading dateState.value during composition makes this recompose when the text
            // changes, so the hint goes away once one character is typed.
            if (dateState.value.isEmpty()) {
                val text: String
                if (showHint) {
                    text = stringResource(R.string.year_range)
                } else {
                    text = stringResource(R.string.full)
                }
                AppText(
                    text = stringResource(R.string.date_hint, text),
                    modifier = Modifier
                        .align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    color = colorResource(R.color.color_gray_B6B6B6),
                )
            }
            Box(
                modifier = Modifier
                    .align(Alignment.Center), contentAlignment = Alignment.TopStart
            ) { innerTextField.invoke() }
        }
    }

}
