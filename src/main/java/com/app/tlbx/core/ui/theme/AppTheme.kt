package com.app.tlbx.core.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The theme every compose screen of the app is drawn in. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
