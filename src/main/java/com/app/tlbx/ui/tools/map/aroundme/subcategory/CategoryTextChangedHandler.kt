/*
 * A text-change callback that discards every string it receives.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

internal object CategoryTextChangedHandler : (String) -> Unit {
    override fun invoke(p1: String) = onTextChanged(p1)

    private fun onTextChanged(text: String) = Unit
}
