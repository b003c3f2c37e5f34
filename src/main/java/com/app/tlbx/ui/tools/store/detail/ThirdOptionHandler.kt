/*
 * Records a third-option choice: it clears the shared string state, then writes the chosen index
 * into the shared int state.
 */
package com.app.tlbx.ui.tools.store.detail

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class ThirdOptionHandler(
    private val stringState: MutableState<String>,
    private val intState: MutableIntState,
) {

    fun onThirdOptionSelected(index: Int) {
        stringState.value = ""
        intState.intValue = index
    }
}
