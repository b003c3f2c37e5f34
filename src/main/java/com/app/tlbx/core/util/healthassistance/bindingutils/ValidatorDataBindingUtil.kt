package com.app.tlbx.core.util.healthassistance.bindingutils

import android.widget.EditText

/**
 * The checks FragmentEnergyConsumptionBindingImpl runs on the health forms' entries as they change: an entry that is
 * not a positive number gets an error on its field; an empty one is left to the form's own "fill in all fields"
 * message.
 */
object ValidatorDataBindingUtil {
    @JvmStatic
    fun validateAge(view: EditText, text: String?) = validate(view, text?.toIntOrNull()?.toDouble(), text)

    @JvmStatic
    fun validateHeight(view: EditText, text: String?) = validate(view, text?.toDoubleOrNull(), text)

    @JvmStatic
    fun validateWeight(view: EditText, text: String?) = validate(view, text?.toDoubleOrNull(), text)

    private fun validate(view: EditText, value: Double?, text: String?) {
        view.error = if (text.isNullOrEmpty() || (value != null && value > 0)) null else view.context.getString(com.app.tlbx.R.string.health_invalid_value)
    }
}
