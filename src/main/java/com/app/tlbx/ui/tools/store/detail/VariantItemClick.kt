/*
 * Binds a fixed index to a selection callback that takes no arguments.
 */
package com.app.tlbx.ui.tools.store.detail

class VariantItemClick(private val onSelect: (Int) -> Unit, private val index: Int) : () -> Unit {

    override fun invoke() = onSelect(index)

}
