/*
 * Records a first-option choice: it clears the shared string state, then stores the chosen index
 * in the shared int state.
 */
package com.app.tlbx.ui.tools.store.detail

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class FirstOptionHandler(
    private val stringState: MutableState<String>,
    private val intState: MutableIntState,
) {

    fun onOptionSelected(index: Int) {
        stringState.value = ""
        intState.intValue = index
    }
}
