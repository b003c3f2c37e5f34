/*
 * Holds two empty composable lambdas, each drawing nothing when invoked.
 */
package com.app.tlbx.ui.tools.general.qrmaster.scanner

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val contentOne: @Composable () -> Unit = {}
    val contentTwo: @Composable () -> Unit = {}
}
