/*
 * Sets a shared Boolean flag state to false whenever this callback is invoked.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.runtime.MutableState

internal class ViolationBundleFragmentOnViewCreatedClearFlag(
    private val flagState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        flagState.value = false
    }
}
