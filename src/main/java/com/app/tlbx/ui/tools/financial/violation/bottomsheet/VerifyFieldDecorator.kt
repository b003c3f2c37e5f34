/*
 * Decorates a verification text field: a full-width box draws a centered gray hint while the
 * shared text state is empty, then places the field itself centered above it. The hint is the
 * verify_hint resource formatted with either the year_range or the full string, chosen by
 * showHint. Apart from that format string, it lays out the same as the date field decorator.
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
 * Decoration for the verification field: shows a hint over the field while it is empty.
 *
 * @param innerTextField the text field itself
 */
internal class VerifyFieldDecorator (
    private val showHint: Boolean,
    private val textState: MutableState<String>
) {

    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Reading textState.value here ties recomposition to the text, so the hint shows for
            // an empty string and disappears after the first character.
            if (textState.value.isEmpty()) {
                val text: String
                if (showHint) {
                    text = stringResource(R.string.year_range)
                } else {
                    text = stringResource(R.string.full)
                }
                AppText(
                    text = stringResource(R.string.verify_hint, text),
                    modifier = Modifier
                        .align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    color = colorResource(R.color.color_gray_B6B6B6),
                )
            }
            Box(
                modifier = Modifier
                    .align(Alignment.Center),
                contentAlignment = Alignment.TopStart
            ) {
                innerTextField.invoke()
            }
        }
    }


}
