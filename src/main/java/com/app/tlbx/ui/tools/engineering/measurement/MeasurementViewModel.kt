/*
 * Records through the injected AnalyticsTracker that the measurement feature is unsupported, along
 * with the device's OpenGL version text and Android version.
 */
package com.app.tlbx.ui.tools.engineering.measurement

import com.app.tlbx.mvvm.base.BaseViewModel2
import analytics.AnalyticsEvent
import app.repository.AnalyticsTracker

/**
 * Holds no state of its own apart from the tracker.
 */
class MeasurementViewModel(
    private val analyticsRepository: AnalyticsTracker
) :
    BaseViewModel2() {

    /**
     * Both values are passed unchanged into one MeasurementFeatureIsNotSupported event.
     */
    fun logDeviceInfo(openGlVersionString: String, androidVersion: String) {
        analyticsRepository.recordEvent(
            AnalyticsEvent.MeasurementFeatureIsNotSupported(
                openGlVersionString,
                androidVersion
            )
        )
    }
}
