package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.runtime.Composable

/** Shared empty composable content used by ViolationBundleFragment. */
object ComposableSingletonsViolationBundleFragment {
    /**
     * A no-op composable; it draws nothing, used where content is required.
     */
    val lambda1: @Composable () -> Unit = {}

    /**
     * Same empty content as lambda1, kept as a separate value.
     */
    val lambda2: @Composable () -> Unit = {}
}
