/*
 * A value-change callback for text fields that ignores each TextFieldValue, selection included,
 * and does nothing.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

import androidx.compose.ui.text.input.TextFieldValue

internal object LocationValueChangedHandler : (TextFieldValue) -> Unit {
    override fun invoke(p1: TextFieldValue) = onValueChanged(p1)

    private fun onValueChanged(value: TextFieldValue) = Unit
}
