/*
 * Composable decoration box for a text field. It fills the available space and shows a centered
 * dash placeholder only while the shared text state is empty. The actual field is centered on top
 * of it.
 */
package com.app.tlbx.ui.tools.financial.violation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.app.tlbx.core.compose.Text

internal class DrawInnerTextField(
    private val text: MutableState<String>
) {
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            if (text.value.isEmpty()) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = " - - ",
                    textAlign = TextAlign.Center
                )
            }
            // Drawn after the placeholder so the field sits above it, and both share center
            // alignment, so typed text appears where the dashes were as soon as the state stops
            // being empty.
            Box(modifier = Modifier.align(Alignment.Center)) { innerTextField() }
        }
    }
}
