/*
 * A toggle callback that ignores its Boolean argument and does nothing.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

internal object CategoryFieldOnToggle : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = onToggle(p1)

    private fun onToggle(active: Boolean) = Unit
}
