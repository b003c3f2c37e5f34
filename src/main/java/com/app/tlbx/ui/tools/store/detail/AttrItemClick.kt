/*
 * Wraps a no-argument callback in a class of the same function type.
 */
package com.app.tlbx.ui.tools.store.detail

class AttrItemClick(private val onClick: () -> Unit) : () -> Unit {

    override fun invoke() = onClick()

}
