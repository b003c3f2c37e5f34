/*
 * Binds a fixed index to a click callback, so a component built with index 2 calls onClick(2) each
 * time it is invoked.
 */
package com.app.tlbx.ui.tools.general.gamewebview

internal class BoosterListComponent1_1_1(
    private val onClick: (Int) -> Unit,
    private val index: Int,

    ) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke(index)
    }
}
