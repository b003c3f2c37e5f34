/*
 * Checks the injected application's wiring: WorkManager uses the injected worker factory, the leak
 * uploader starts empty, and onCreate has cleared the remember-me flag. It then runs
 * ClearNewUserFlagUseCase twice with a recording tracker, to show that only a call made while the
 * flag is set sends NewUser and clears it.
 */
package com.app.tlbx

import analytics.AnalyticsEvent
import app.provider.ClearNewUserFlagUseCase
import app.repository.AnalyticsTracker
import com.app.tlbx.domain.model.ad.AdImpressionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app starts as ToolboxApp with its fields injected, and the first launch is recorded once. */
@RunWith(RobolectricTestRunner::class)
class ToolboxAppTest {

    @Test
    fun appStartsInjectedAndRecordsTheFirstLaunchOnce() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ToolboxApp)
        app as ToolboxApp
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
        assertTrue(app.sentryLeakUploader.isEmpty)
        // onCreate cleared the first-launch flag off the main thread
        val settings = app.userActivitiesRepository
        // Polls up to 50 times at 100 ms, five seconds in all, because the flag is cleared on
        // another thread. The assertion below fails if the flag is still set.
        repeat(50) { if (settings.isRememberMe()) Thread.sleep(100) }
        assertFalse(settings.isRememberMe())

        val events = mutableListOf<AnalyticsEvent>()
        val tracker = object : AnalyticsTracker {
            override fun recordView(view: String) = Unit
            override fun recordEvent(event: AnalyticsEvent) { events += event }
            override fun recordAdImpression(adImpression: AdImpressionModel) = Unit
            override fun flush() = Unit
        }
        // Setting the flag again makes the use case see a first launch.
        settings.setRememberMe(true)
        val firstLaunch = ClearNewUserFlagUseCase(settings, tracker)
        firstLaunch()
        firstLaunch()
        assertEquals(listOf<AnalyticsEvent>(AnalyticsEvent.NewUser), events)
        assertFalse(settings.isRememberMe())
        // Also feeds the event to the app's own analytics repository, which must take it without
        // throwing.
        app.analyticsRepository.recordEvent(AnalyticsEvent.NewUser)
    }
}
