package com.app.tlbx.mvvm.arfeatures.fragmentmeasurement

import com.app.tlbx.mvvm.base.BaseViewModel2
import f3.AnalyticsAction
import f5.AnalyticsRepository

class MeasurementViewModel(
    private val analyticsRepository: AnalyticsRepository
) :
    BaseViewModel2() {

    /**
     * Both values are passed unchanged into one OpenGlInfoEvent.
     */
    fun logDeviceInfo(openGlVersionString: String, androidVersion: String) {
        analyticsRepository.logEvent(
            AnalyticsAction.OpenGlInfoEvent(
                openGlVersionString,
                androidVersion
            )
        )
    }
}
