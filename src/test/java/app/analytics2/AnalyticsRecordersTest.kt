/*
 * Checks three analytics paths under Robolectric. FirebaseAnalyticsRecorder must set user
 * properties and map each event to a name and parameters; AdImpressionTrackerImpl must turn view
 * and click calls into AdImpressionModel records and not throw when the store fails; the
 * application's analyticsRepository must pass events to Firebase and ad impressions to the Room
 * cache. Every test reads the one FirebaseAnalytics instance of the test application, whose
 * userProperties and loggedEvents are inspected directly.
 */
package app.analytics2

import analytics.AnalyticsEvent
import app.ads.tracking.AdImpressionTrackerImpl
import app.database.provider.DatabaseModule
import app.mapping.ThrowableHandler
import app.repository.AnalyticsTracker
import com.app.tlbx.ToolboxApp
import com.app.tlbx.domain.model.ad.AdImpressionMode
import com.app.tlbx.domain.model.ad.AdImpressionModel
import com.app.tlbx.domain.model.market.Market
import com.app.tlbx.domain.model.useractivity.UserActivityActions
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Firebase recorder: user properties, event names and parameters; ad tracker: modes, failures swallowed;
 * the app's analytics repository hands ad impressions to the Room cache and events to Firebase.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsRecordersTest {
    private val firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun firebaseRecorderNamesEventsAndSendsTheirParameters() {
        // SDK level 30, version code 512 and the market go in here; initialSetup writes them as
        // user properties, the numbers as text.
        val recorder = FirebaseAnalyticsRecorder(firebase, 30, 512, Market.GooglePlay)
        recorder.initialSetup()
        assertEquals("googlePlay", firebase.userProperties["Market"])
        assertEquals("512", firebase.userProperties["VERSION_CODE"])
        assertEquals("30", firebase.userProperties["SDK_INT"])

        // Cleared so the destructuring below sees only the four calls that follow, in the order
        // they were made.
        firebase.loggedEvents.clear()
        recorder.recordView("HomeFragment")
        recorder.recordEvent(AnalyticsEvent.ToolClick("qibla"))
        recorder.recordEvent(AnalyticsEvent.TMKEvent("m1", "like", UserActivityActions.CLICK))
        recorder.recordEvent(AnalyticsEvent.SearchShortcut("gold"))
        // The app's own start records NewUser off the main thread (ClearNewUserFlagUseCase): it may land here too.
        val (view, tool, tmk, search) = firebase.loggedEvents.filter { it.first != "NewUser" }
        assertEquals(FirebaseAnalytics.Event.SCREEN_VIEW, view.first)
        assertEquals("HomeFragment", view.second!!.getString(FirebaseAnalytics.Param.SCREEN_NAME))
        // A ToolClick becomes an event name that carries the tool id, with no parameter bundle.
        assertEquals("tool_click_qibla" to null, tool)
        assertEquals("TMKEvent", tmk.first)
        assertEquals("like", tmk.second!!.getString("action"))
        // Read with get, so the bundle must hold the UserActivityActions value itself rather than
        // its text.
        assertEquals(UserActivityActions.CLICK, tmk.second!!.get("type"))
        assertEquals(FirebaseAnalytics.Event.SEARCH, search.first)
        assertEquals("gold", search.second!!.getString(FirebaseAnalytics.Param.SEARCH_TERM))
    }

    @Test
    fun adTrackerRecordsViewsAndClicksAndSwallowsFailures() {
        val recorded = mutableListOf<AdImpressionModel>()
        // Set to true after two calls, so the third recordAdImpression throws; the test only
        // passes if the tracker catches it.
        var fail = false
        val analytics = object : AnalyticsTracker {
            override fun recordView(view: String) {}
            override fun recordEvent(event: AnalyticsEvent) {}
            override fun flush() {}
            override fun recordAdImpression(adImpression: AdImpressionModel) {
                if (fail) throw IllegalStateException("store down") else recorded += adImpression
            }
        }
        val tracker = AdImpressionTrackerImpl(analytics, ThrowableHandler(Moshi.Builder().build()))
        runBlocking {
            tracker.trackAdView(adId = 1, widgetId = 2, pageId = 3, campaignId = 4, shortcutId = null)
            tracker.trackAdClick(adId = 1, widgetId = 2, pageId = 3, campaignId = 4, shortcutId = 5)
            fail = true
            tracker.trackAdClick(adId = 9, widgetId = 2, pageId = 3, campaignId = 4, shortcutId = 5)
        }
        // The model takes the page id before the widget id, so widgetId 2 and pageId 3 appear as
        // 1, 3, 2, 4; the failed click for ad 9 is absent.
        assertEquals(
            listOf(AdImpressionModel(1, 3, 2, 4, null, AdImpressionMode.VIEW), AdImpressionModel(1, 3, 2, 4, 5, AdImpressionMode.Click)),
            recorded
        )
    }

    @Test
    fun appAnalyticsStoresAdImpressionsAndSendsEventsToFirebase() {
        val app = RuntimeEnvironment.getApplication() as ToolboxApp
        app.analyticsRepository.recordAdImpression(AdImpressionModel(7, 1, 2, 3, null, AdImpressionMode.Click))
        app.analyticsRepository.recordEvent(AnalyticsEvent.ToolClick("qibla"))
        // Checked right away, so the event is expected to reach Firebase before recordEvent
        // returns.
        assertTrue(firebase.loggedEvents.contains("tool_click_qibla" to null))
        val cache = DatabaseModule.provideAdImpressionDatabase(app).getAdImpressionDao()
        var stored = runBlocking { cache.getOldestImpressions(10) }
        // Polls up to 50 times with 100 ms pauses, about five seconds, because the impression row
        // can arrive after recordAdImpression returns.
        repeat(50) { if (stored.isEmpty()) { Thread.sleep(100); stored = runBlocking { cache.getOldestImpressions(10) } } }
        assertEquals(listOf(7L to AdImpressionMode.Click), stored.map { it.adId to it.mode })
    }
}
