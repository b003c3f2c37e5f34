/*
 * Drives ToolboxFireBaseMessagingService under Robolectric by starting it with a messaging-event
 * intent whose extras carry the message data. The posted notifications are then read back from the
 * shadow NotificationManager. Every delivery in a test adds to that same manager, so later checks
 * search the whole list rather than the newest entry.
 */
package com.app.tlbx.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.ui.main.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A pushed message: "tools" opens MainActivity with its deep link, other types view the url, no type shows nothing. */
@RunWith(RobolectricTestRunner::class)
class ToolboxFireBaseMessagingServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Each pair becomes one string extra, read by the service as one data key. startCommand hands
     * the intent over for a single delivery.
     */
    private fun deliver(vararg data: Pair<String, String>) {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .setClassName(context, ToolboxFireBaseMessagingService::class.java.name)
        data.forEach { (k, v) -> intent.putExtra(k, v) }
        Robolectric.buildService(ToolboxFireBaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun messagesBecomeNotificationsByType() {
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        deliver("title" to "News", "desc" to "d")
        assertEquals(0, manager.allNotifications.size)
        deliver("type" to "tools", "title" to "Compass", "url" to "tlbx://compass")
        // single() also proves the type-less message above posted nothing. The last saved intent
        // of the content PendingIntent is the one a tap would launch.
        val tools = shadowOf(manager.allNotifications.single().contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, tools.component!!.className)
        assertEquals("tlbx://compass", tools.getStringExtra("toolsDeepLink"))
        deliver("type" to "web", "title" to "Site", "desc" to "x".repeat(200), "url" to "https://example.org/")
        // The web notification is found by its url among all posted so far.
        val opened = manager.allNotifications.map { shadowOf(it.contentIntent).savedIntents.last().dataString }
        assertTrue("https://example.org/" in opened)
    }

    @Test
    fun anEmptyTitleOrAWordForVibrationStillShowsTheNotification() {
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        deliver("type" to "tools", "title" to "", "url" to "tlbx://compass")
        assertEquals(1, manager.allNotifications.size)
        deliver("type" to "tools", "title" to "Compass", "vibration" to "long", "url" to "tlbx://compass")
        assertTrue(manager.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Compass" })
    }
}
