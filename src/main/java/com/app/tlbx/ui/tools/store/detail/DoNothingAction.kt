/*
 * Shared no-op handler, used for the unavailable-product button.
 */
package com.app.tlbx.ui.tools.store.detail

object DoNothingAction : () -> Unit {

    override fun invoke() = doNothing()

    private fun doNothing() {}

}
