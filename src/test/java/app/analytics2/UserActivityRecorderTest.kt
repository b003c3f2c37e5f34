package app.analytics2

import analytics.AnalyticsEvent
import android.content.Context
import android.telephony.TelephonyManager
import androidx.room.Room
import com.app.tlbx.ToolboxApp
import com.app.tlbx.database.roomhelper.UserActivityRoomHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Events and views the app hands to its analytics reach the user-activity Room cache, mapped by the recorder. */
@RunWith(RobolectricTestRunner::class)
class UserActivityRecorderTest {

    @Test
    fun eventsAndViewsReachTheUserActivityStore() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as ToolboxApp
        // a device with a SIM (Robolectric's telephony answers null where a phone answers a name)
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setSimOperatorName("Irancell")
        shadowOf(telephony).setNetworkCountryIso("ir")
        app.analyticsRepository.recordEvent(AnalyticsEvent.VideoPlayed("m7", "40", "12"))
        app.analyticsRepository.recordEvent(AnalyticsEvent.NotificationClick)
        app.analyticsRepository.recordView("HomeFragment")

        val db = Room.databaseBuilder(app, UserActivityRoomHelper::class.java, "user_activity.db").build()
        val stored = db.getUserActivityDao().getRecentActivities(50)
        val video = stored.single { it.`object` == "VideoPlayed" }
        assertEquals(listOf("media", "video_play", "m7", "40", "12"),
            listOf(video.objectType, video.action, video.videoId, video.videoWatchTime, video.videoPauseTime))
        val view = stored.single { it.`object` == "HomeFragment" }
        assertEquals("screen" to "view", view.objectType to view.action)
        assertNull(view.videoId)
        // an event without a name of its own is kept by type and action alone
        assertTrue(stored.any { it.`object` == null && it.objectType == "app" && it.action == "none" })
        assertEquals("Irancell" to "ir", video.isp to video.region)
        assertEquals(1, stored.map { it.session }.distinct().size)
        db.close()
    }
}
