/*
 * A callback bound to one fixed value, which it passes to writeSelected with the shared int state
 * each time it is invoked.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.runtime.MutableIntState

internal class UpdateSelectionAction(
    private val selected: Int,
    private val selection: MutableIntState
) : Function0<Unit> {
    override fun invoke() = updateSelection()

    fun updateSelection() {
        writeSelected(selection, selected)
    }
}
