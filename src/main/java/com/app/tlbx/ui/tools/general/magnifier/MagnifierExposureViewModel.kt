/*
 * Turns a 0 to 100 exposure progress, starting at 50, into a value within the range given by
 * setRange.
 */
package com.app.tlbx.ui.tools.general.magnifier

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.app.tlbx.mvvm.base.BaseViewModel2

class MagnifierExposureViewModel : BaseViewModel2() {

    private var minValue: Float = 0f
    private var maxValue: Float = 0f
    private val exposureProgress = MutableLiveData(50)
    /**
     * Linear scale, e.g. min -2, max 2, progress 75 gives -2 + 75*4/100 = 1; setRange alone emits
     * nothing.
     */
    private val exposureValue: LiveData<Float> = exposureProgress.map { progress ->
        minValue + (progress * (maxValue - minValue)) / 100
    }

    fun getExposureValue(): LiveData<Float> {
        return exposureValue
    }

    fun getExposureProgress(): MutableLiveData<Int> {
        return exposureProgress
    }

    fun setRange(min: Float, max: Float) {
        minValue = min
        maxValue = max
    }
}
