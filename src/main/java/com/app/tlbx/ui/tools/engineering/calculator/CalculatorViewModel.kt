package com.app.tlbx.ui.tools.engineering.calculator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The calculator screen's state: whether the scientific keys
 * are shown, and whether the second function set (the inverse trigonometric functions) is on.
 */
class CalculatorViewModel : ViewModel() {

    val isCompleteView = MutableLiveData(false)

    private val _is2nd = MutableLiveData(false)
    val is2nd: LiveData<Boolean> get() = _is2nd

    fun onClick2nd() {
        _is2nd.value = _is2nd.value != true
    }

    fun onTransformClick() {
        isCompleteView.value = isCompleteView.value != true
    }
}
