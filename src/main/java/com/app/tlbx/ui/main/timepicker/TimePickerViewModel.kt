/*
 * Holds a result signal. postResult posts a new Event of Unit, and the time picker sheet observes
 * it through getResult to close itself.
 */
package com.app.tlbx.ui.main.timepicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.mvvm.base.BaseViewModel2

class TimePickerViewModel : BaseViewModel2() {

    private val result = MutableLiveData<Event<Unit>>()

    val getResult: LiveData<Event<Unit>>
        get() = result

    fun postResult() {
        result.postValue(Event(Unit))
    }
}
