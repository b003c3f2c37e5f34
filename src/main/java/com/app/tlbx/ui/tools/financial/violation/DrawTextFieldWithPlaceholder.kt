/*
 * Compose calls invoke with the inner field when this is used as a text field's decoration box.
 * The placeholder is shorter than the city variant's and shows only while the vehicle type state
 * holds an empty string.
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
 * Custom decoration box for Vehicle Type field with placeholder.
 */
internal class DrawTextFieldWithPlaceholder(
    private val vehicleType: MutableState<String>,
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Placeholder shown only while the field is empty
            if (vehicleType.value.length == 0) {
                AppText(
                    Modifier.align(Alignment.Center),
                    " - - - ",
                    n1.g_2.b.a(),
                )
            }
            // Drawn after the placeholder, so the inner field overlays it at the same centre
            // whether or not the state is empty.
            Box(modifier = Modifier.align(Alignment.Center)) {
                innerTextField()
            }
        }
    }
}
