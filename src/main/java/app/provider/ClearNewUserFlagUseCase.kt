/*
 * Records a NewUser analytics event and then clears the remember-me flag. This runs only while
 * isRememberMe is true, so later calls do nothing until the flag is set true again.
 */
package app.provider

import analytics.AnalyticsEvent
import app.repository.AnalyticsTracker
import app.repository.AppSettingsStore

class ClearNewUserFlagUseCase(
    private val userActivitiesRepository: AppSettingsStore,
    private val analyticsRepository: AnalyticsTracker
) : Function0<Unit> {

    override fun invoke() {
        handleFirstLaunch()
    }

    private fun handleFirstLaunch() {
        if (userActivitiesRepository.isRememberMe()) {
            analyticsRepository.recordEvent(AnalyticsEvent.NewUser)
            this.userActivitiesRepository.setRememberMe(false)
        }
    }

}
