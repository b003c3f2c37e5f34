/*
 * A one-string callback that stores each value it receives into plateText, replacing the previous
 * one.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

import state.MutableValue

class UpdatePlateAction(
    private val plateText: MutableValue<String>,
) : (String) -> Unit {
    override fun invoke(p1: String) = updatePlate(p1)

    private fun updatePlate(it: String) {
        plateText.value = it

    }
}
