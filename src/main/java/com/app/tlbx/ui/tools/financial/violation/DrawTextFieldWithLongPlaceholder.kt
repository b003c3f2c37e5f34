/*
 * Decorates a text field by drawing a centred dash placeholder while the bound string state is
 * empty, with the inner text field always drawn centred above it. Because the state's value is
 * read during composition, the placeholder disappears as soon as text is entered.
 */
package com.app.tlbx.ui.tools.financial.violation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.app.tlbx.core.compose.AppText

/**
 * Custom decoration box for City Name field with placeholder.
 */
internal class DrawTextFieldWithLongPlaceholder(
    private val cityName: MutableState<String>,
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Placeholder shown only while the field is empty
            if (cityName.value.length == 0) {
                AppText(
                    Modifier.align(Alignment.Center),
                    " - - - - -",
                    n1.g_2.b.a(),
                )
            }
            Box(modifier = Modifier.align(Alignment.Center)) {
                // The inner field is drawn in both cases, and after the placeholder, so it sits on
                // top.
                innerTextField()
            }
        }
    }
}
