/*
 * Exercises the prayer-times sheets end to end on Robolectric. For the per-prayer azan sheet,
 * saved switches are checked against AlarmManager's scheduled alarms, and a fired alarm is
 * followed through OghatBroadcastReceivers and the AzanNotification service to the posted
 * notification. For the city sheet's location choice, a simulated GPS fix is fed in. For the
 * setting sheet opened from the toolbar menu, results are checked against SharedPreferences,
 * screen visibility, WorkManager and the notification's rendered bitmaps. prayerAhead may change
 * the JVM's default time zone, and the @After method restores it after every test.
 */
package com.app.tlbx.ui.tools.general.oghatsharee

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.bindingadapters.FontLoader
import app.bindingadapters.TextBitmapRenderer
import com.app.tlbx.core.extensions.dpToPx
import com.app.tlbx.ui.tools.general.oghatsharee.service.notification.OghatNotificationService
import com.app.tlbx.ui.tools.general.oghatsharee.utils.DateTimeHolder
import com.app.tlbx.ui.tools.general.oghatsharee.utils.computePrayTimes
import com.app.tlbx.ui.tools.health.newWorkManager
import org.junit.Assert.assertFalse
import org.robolectric.annotation.GraphicsMode
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.providers.SharedPreferencesFactory
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.databinding.DialogBottomSheetAzanSettingBinding
import com.app.tlbx.databinding.DialogBottomSheetOghatSettingBinding
import com.app.tlbx.databinding.FragmentOghatBinding
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsBottomSheetDialog
import com.app.tlbx.ui.tools.general.oghatsharee.azan.AzanSettingsDialogFragment
import com.app.tlbx.ui.tools.general.oghatsharee.chooseCity.OghatCitiesDialogFragment
import com.app.tlbx.ui.tools.general.oghatsharee.service.AzanNotification
import com.app.tlbx.ui.tools.general.oghatsharee.service.OghatBroadcastReceivers
import com.app.tlbx.ui.tools.general.oghatsharee.setting.OghatSettingDialogFragment
import io.github.persiancalendar.praytimes.CalculationMethod
import io.github.persiancalendar.praytimes.Coordinates
import io.github.persiancalendar.praytimes.PrayTimes
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlin.math.roundToLong
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A prayer's bell on the prayer-times screen opens its azan sheet; the azan and a reminder ten minutes before it are
 * set, and saving schedules both alarms at the day's computed time in Tehran; a reminder without minutes comes five
 * minutes before. The alarm's receiver starts the azan notification, which posts the prayer's notice. Sunrise has
 * only the reminder. "My location" on the city sheet waits for the device's location and makes it the place. The
 * toolbar's settings option opens the setting sheet, which shows the place and saves the azan's sound, volume, the
 * reminder's sound and whether asr and isha show; its switch posts the ongoing notification of today's times and
 * schedules its hourly refresh; its place row chooses another city.
 */
@RunWith(RobolectricTestRunner::class)
class OghatSheetsTest {
    /**
     * Captured when the test instance is created, before any test changes the zone, and restored
     * in clock().
     */
    private val zone = TimeZone.getDefault()
    /**
     * The same coordinates are written to preferences as floats, so code that recomputes times
     * from them converts through toFloat first.
     */
    private val tehran = Coordinates(35.698875, 51.34937, 0.0)
    /**
     * One minute in milliseconds; the alarm matching window and the reminder offsets are counted
     * in it.
     */
    private val minute = 60_000L

    companion object {
        @BeforeClass @JvmStatic fun start() {
            backend.Backend.start()
        }

        @AfterClass @JvmStatic fun stop() {
            backend.Backend.stop()
        }
    }

    @After fun clock() {
        TimeZone.setDefault(zone)
    }

    /** An azan still more than 15 minutes ahead in one of two clocks (Iran's, or a day ahead): its bell and time. */
    private fun prayerAhead(): Pair<Int, Long> {
        // Iran's offset is tried first; the second zone shifts the local date and clock, so an
        // azan can again lie ahead when none is left in the first.
        for (id in listOf("GMT+03:30", "GMT+14:00")) {
            TimeZone.setDefault(TimeZone.getTimeZone(id))
            // Midnight of the current local day in the zone just set; prayer hours are added to it
            // as offsets.
            val day = GregorianCalendar().apply {
                set(GregorianCalendar.HOUR_OF_DAY, 0); set(GregorianCalendar.MINUTE, 0)
                set(GregorianCalendar.SECOND, 0); set(GregorianCalendar.MILLISECOND, 0)
            }
            // GregorianCalendar() is created after setDefault, so the times are for the local date
            // in that zone.
            val times = PrayTimes(CalculationMethod.Tehran, GregorianCalendar(), tehran)
            // Slot numbers are positions in the screen's seven-slot order used by bells below:
            // fajr 0, sunrise 1, dhuhr 2, asr 3, sunset 4, maghrib 5, isha 6; sunrise and sunset
            // have no azan and are not listed. Hours outside 0..23.9, and NaN, which fails the
            // range check, are dropped. Example: dhuhr at 12.09 hours is 725.4 minutes, rounded to
            // 725, so the azan is midnight plus 725 minutes. The first azan more than 15 minutes
            // away is returned, leaving time to open the sheet and save before it passes.
            listOf(0 to times.fajr, 2 to times.dhuhr, 3 to times.asr, 5 to times.maghrib, 6 to times.isha)
                .filter { it.second in 0.0..23.9 }
                .map { it.first to day.timeInMillis + (it.second * 60).roundToLong() * minute }
                .firstOrNull { it.second > System.currentTimeMillis() + 15 * minute }?.let { return it }
        }
        // Fails the test outright if neither zone has such an azan.
        throw AssertionError("no azan ahead")
    }

    /**
     * Checks the current destination first, so a click that did not open the azan sheet fails here
     * rather than as a missing fragment.
     */
    private fun sheet(activity: MainActivity): DialogBottomSheetAzanSettingBinding {
        assertEquals(R.id.azanSettingsDialogFragment, activity.navController.currentDestination!!.id)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        // The sheet is a child of the nav host's fragment manager; findBinding reads the data
        // binding on its root view, and !! fails the test if there is none.
        return DataBindingUtil.findBinding(host.childFragmentManager.fragments.first { it is AzanSettingsDialogFragment }.requireView())!!
    }

    @Test
    fun bellSchedulesTheAzanAndItsNotification() {
        // Also leaves the default zone on the one that yielded the azan, so the app computes its
        // alarms in the same clock as azanAt.
        val (index, azanAt) = prayerAhead()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The place is saved before the activity is built, so the tool opens on the times screen
        // instead of the city sheet.
        SharedPreferencesFactory.create(app).edit().putFloat("Latitude", tehran.latitude.toFloat())
            .putFloat("Longitude", tehran.longitude.toFloat()).putString("CityName", "تهران").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Prayer times")
        StartApp.settle(1)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val screen: FragmentOghatBinding = DataBindingUtil.findBinding(
            host.childFragmentManager.fragments.first { it is OghatFragment }.requireView())!!
        // Indexed by prayerAhead's slot numbers; the null entries sit at sunrise and sunset, which
        // prayerAhead never returns, so the !! below holds.
        val bells = listOf(screen.fajrAzanView, null, screen.dhuhrAzanView, screen.asrAzanView, null,
            screen.maghribAzanView, screen.ishaAzanView)
        // The 0 entries only fill the unused slots and are never looked up.
        val name = app.getString(listOf(R.string.fajr, 0, R.string.dhuhr, R.string.asr, 0, R.string.maghrib, R.string.isha)[index])

        bells[index]!!.performClick()
        StartApp.settle(1)
        var b = sheet(activity)
        assertEquals(name, b.title.text.toString())
        assertEquals(View.VISIBLE, b.azanSwitchCompat.visibility)
        b.azanSwitchCompat.performClick()
        b.preAzanSwitchCompat.performClick()
        // The minutes are written straight into the field and read when save is pressed.
        b.preRemindTextView.setText("10")
        b.saveButton.performClick()
        StartApp.settle(1)

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Matches an alarm at the expected time or up to one minute after it: expecting 725
        // minutes past midnight accepts 725:00 through 725:59.999 but not 724:59.
        fun alarmAt(expected: Long) = alarms.scheduledAlarms.firstOrNull { it.triggerAtMs - expected in 0 until minute }
        val azan = alarmAt(azanAt)
        assertTrue("azan at $azanAt: ${alarms.scheduledAlarms.map { it.triggerAtMs }}", azan != null)
        // The reminder must come exactly the ten typed minutes earlier, within the same one-minute
        // window.
        assertTrue(alarmAt(azanAt - 10 * minute) != null)
        // the next day's alarms are scheduled at its start even while the device sleeps
        assertEquals(AlarmManager.RTC_WAKEUP,
            alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.action == "BROADCAST_RESTART_APP" }.type)

        // the alarm's receiver starts the azan notification, which posts the prayer's notice
        val fired = shadowOf(azan!!.operation).savedIntent
        // The saved intent of the azan alarm's PendingIntent is handed to a new receiver, instead
        // of waiting for the alarm to fire.
        OghatBroadcastReceivers().onReceive(app, fired)
        // nextStartedService takes the next service start recorded by the shadow; it must be the
        // AzanNotification service.
        val started = shadowOf(app).nextStartedService
        assertEquals(AzanNotification::class.java.name, started.component!!.className)
        // The service is created and given one start command with flags 0 and start id 1, using
        // the intent the receiver sent.
        Robolectric.buildService(AzanNotification::class.java, started).create().startCommand(0, 1)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Exactly one notification is posted, and its text is azan_time_text formatted with the
        // prayer's name.
        assertEquals(listOf(app.getString(R.string.azan_time_text, name)),
            posted.map { it.extras.getCharSequence("android.text").toString() })

        // a reminder without minutes comes five minutes before the azan
        bells[index]!!.performClick()
        StartApp.settle(1)
        b = sheet(activity)
        // The sheet reopens with what was saved: both switches on and the ten minutes.
        assertTrue(b.azanSwitchCompat.isChecked && b.preAzanSwitchCompat.isChecked)
        assertEquals("10", b.preRemindTextView.text.toString())
        b.preRemindTextView.setText("")
        b.saveButton.performClick()
        StartApp.settle(1)
        assertTrue("${alarms.scheduledAlarms.map { it.triggerAtMs }}", alarmAt(azanAt - 5 * minute) != null)
        // The ten-minute alarm is gone, so saving again replaces the reminder alarm rather than
        // adding a second one.
        assertTrue(alarmAt(azanAt - 10 * minute) == null)

        // sunrise has no azan, only the reminder
        screen.sunriseNotificationView.performClick()
        StartApp.settle(1)
        // Sunrise opens the same sheet with the azan switch hidden, leaving only the reminder.
        assertEquals(View.GONE, sheet(activity).azanSwitchCompat.visibility)
    }

    @Test
    fun myLocationBecomesThePlace() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Fine location is granted and GPS enabled, so the location dialog can receive the
        // simulated fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Prayer times")
        StartApp.settle(1)
        // Nothing is saved as a place in this test, so the tool opens on the city sheet.
        assertEquals(R.id.oghatCitiesDialogFragment, activity.navController.currentDestination!!.id)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        host.childFragmentManager.fragments.first { it is OghatCitiesDialogFragment }.requireView()
            .findViewById<View>(R.id.choose_city_from_location).performClick()
        StartApp.settle(1)
        assertEquals(R.id.oghatLocationDialogFragment, activity.navController.currentDestination!!.id)

        // Shiraz
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // Shiraz's coordinates, stamped with the current time.
            latitude = 29.5918; longitude = 52.5837; time = System.currentTimeMillis()
        })
        StartApp.settle(1)
        // The single fix ends the location dialog and returns to the times screen; the saved
        // latitude is compared within 0.0001 of float rounding.
        assertEquals(R.id.oghatFragment, activity.navController.currentDestination!!.id)
        assertEquals(29.5918f, SharedPreferencesFactory.create(app).getFloat("Latitude", 0f), 0.0001f)
        val screen: FragmentOghatBinding = DataBindingUtil.findBinding(
            host.childFragmentManager.fragments.first { it is OghatFragment }.requireView())!!
        // A place taken from the location is labelled with your_location_text rather than a city
        // name.
        assertTrue(screen.remainText.text.toString(), screen.remainText.text.endsWith(app.getString(R.string.your_location_text)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun settingSheetChangesThePlace() {
        // A fresh WorkManager is set up first, so the unique work enqueued later can be queried.
        newWorkManager()
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedPreferencesFactory.create(app).edit().putFloat("Latitude", tehran.latitude.toFloat())
            .putFloat("Longitude", tehran.longitude.toFloat()).putString("CityName", "تهران").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Prayer times")
        StartApp.settle(1)
        activity.findViewById<View>(R.id.menu_image_view).performClick()
        StartApp.settle(1)
        // The options sheet is found among the activity's own fragments, not the nav host's; the
        // last one is taken.
        val options = activity.supportFragmentManager.fragments.filterIsInstance<ToolbarOptionsBottomSheetDialog>().last().requireView()
        assertEquals(View.VISIBLE, options.findViewById<View>(R.id.settings_text_view).visibility)
        options.findViewById<View>(R.id.settings_text_view).performClick()
        StartApp.settle(1)
        assertEquals(R.id.oghatSettingsDialogFragment, activity.navController.currentDestination!!.id)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val b: DialogBottomSheetOghatSettingBinding = DataBindingUtil.findBinding(
            host.childFragmentManager.fragments.first { it is OghatSettingDialogFragment }.requireView())!!
        // The setting sheet shows the saved city's name on its place row.
        assertEquals("تهران", b.chooseCityTextView.text.toString())
        val prefs = SharedPreferencesFactory.create(app)
        val screen: FragmentOghatBinding = DataBindingUtil.findBinding(
            host.childFragmentManager.fragments.first { it is OghatFragment }.requireView())!!

        // the azan's sound: the Shia azan until another is chosen
        val checks = listOf(b.checkAzanShie, b.checkAzanSoni, b.checkDefaultAlarm)
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.INVISIBLE), checks.map { it.visibility })
        b.azanSoniText.performClick()
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), checks.map { it.visibility })
        // Choosing the second sound moves the check mark to it and saves 1 under AzanStateKey.
        assertEquals(1, prefs.getInt("AzanStateKey", -1))
        // its volume, saved when the drag ends; the gradual increase
        assertEquals("80 %", b.loudnessPercentTitle.text.toString())
        b.volumeSeekBar.progress = 40
        // Setting progress alone does not save; the stop-tracking callback is called by hand,
        // after which both the label and the AzanVolume preference read 40.
        shadowOf(b.volumeSeekBar).onSeekBarChangeListener.onStopTrackingTouch(b.volumeSeekBar)
        assertEquals("40 %", b.loudnessPercentTitle.text.toString())
        assertEquals(40, prefs.getInt("AzanVolume", 0))
        b.volumeSwitchCompat.performClick()
        assertTrue(prefs.getBoolean("AzanIncreaseVolume", false))
        // the reminder's sound goes back to the default
        prefs.edit().putString("AzanRemindName", "bell.mp3").putString("AzanRemindPath", "content://bell").commit()
        b.returnDefaultRemindSound.performClick()
        assertEquals(app.getString(R.string.default_sound_text), b.remindSoundEditText.text.toString())
        // Returning to the default clears the saved reminder path to an empty string.
        assertEquals("", prefs.getString("AzanRemindPath", null))
        // asr and isha show once the switch asks for them
        assertEquals(View.GONE, screen.asrTime.visibility)
        // Asr and isha start hidden for this place; the switch saves AsrIshaAvailable, and after a
        // settle both rows on the times screen are visible.
        b.asrIshaSwitchCompat.performClick()
        StartApp.settle(1)
        assertTrue(prefs.getBoolean("AsrIshaAvailable", false))
        assertEquals(View.VISIBLE, screen.asrTime.visibility)
        assertEquals(View.VISIBLE, screen.ishaTime.visibility)

        // the ongoing notification: its service posts today's times, its receiver schedules the hourly worker
        b.oghatNotificationSwitchCompat.performClick()
        StartApp.settle(1)
        assertTrue(prefs.getBoolean("OghatNotificationAvailable", false))
        val started = shadowOf(app).nextStartedService
        assertEquals(OghatNotificationService::class.java.name, started.component!!.className)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("OghatWorker").get()
        // Exactly one OghatWorker work item exists, and it is still enqueued.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })
        // get() returns the service instance, whose languageRepository is needed to render the
        // expected bitmaps.
        val service = Robolectric.buildService(OghatNotificationService::class.java, started).create().startCommand(0, 1).get()
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        // apply inflates the notification's RemoteViews into real views, so single views can be
        // read from them.
        val bar = notices.getNotification(2120).contentView.apply(app, null)
        assertEquals(app.getString(R.string.fajr), bar.findViewById<TextView>(R.id.fajr_text).text.toString())
        // Coordinates go through toFloat as they were stored in preferences, so the expected times
        // use the same numbers.
        val times = computePrayTimes(Coordinates(tehran.latitude.toFloat().toDouble(), tehran.longitude.toFloat().toDouble(), 0.0),
            GregorianCalendar())
        // Renders a time the way the notification is expected to: DateTimeHolder.fromTime gives
        // hour and minute, formatted as zero-padded HH:MM and drawn with the app font at 16 dp in
        // black within 60 dp.
        fun drawn(hours: Double) = TextBitmapRenderer.render(service.languageRepository.getLanguage(),
            DateTimeHolder.fromTime(hours).let { "%02d:%02d".format(it.hour, it.minute) }, FontLoader.loadTypeface(app),
            16.dpToPx, ContextCompat.getColor(app, R.color.black), 1, false, true, 60.dpToPx.toInt())
        listOf(R.id.fajr to times.fajr, R.id.sunrise to times.sunrise, R.id.dhuhr to times.dhuhr, R.id.sunset to times.sunset,
            R.id.maghreb to times.maghrib, R.id.midnight to times.midnight).forEach { (id, hours) ->
            val bitmap = (bar.findViewById<ImageView>(id).drawable as BitmapDrawable).bitmap
            assertTrue(bitmap.sameAs(drawn(hours)))
            // Each image must equal the exact minute's rendering and differ from the next
            // minute's, so a time off by a minute fails.
            assertFalse(bitmap.sameAs(drawn(hours + 1.0 / 60)))
        }
        // switched off: the service stops and the notification goes
        b.oghatNotificationSwitchCompat.performClick()
        StartApp.settle(1)
        // nextStoppedService takes the recorded stop, which must be the same service; notification
        // 2120 must then be gone.
        assertEquals(OghatNotificationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(null, notices.getNotification(2120))

        b.chooseCityTextView.performClick()
        StartApp.settle(1)
        assertEquals(R.id.oghatCitiesDialogFragment, activity.navController.currentDestination!!.id)
        // The recycler is measured and laid out by hand at 1000 by 1000, so it creates the child
        // rows that are searched next.
        val list = host.childFragmentManager.fragments.first { it is OghatCitiesDialogFragment }.requireView()
            .findViewById<RecyclerView>(R.id.cities_recycler).apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "مشهد" in StartApp.texts(it) }.performClick()
        StartApp.settle(1)
        // Choosing Mashhad saves its longitude and returns to the times screen, whose label must
        // end with that city's name.
        assertEquals(59.6067f, prefs.getFloat("Longitude", 0f), 0.0001f)
        val shown: FragmentOghatBinding = DataBindingUtil.findBinding(
            host.childFragmentManager.fragments.first { it is OghatFragment }.requireView())!!
        assertTrue(shown.remainText.text.toString(), shown.remainText.text.endsWith("مشهد"))
    }
}
