package com.app.tlbx.ui.tools.general.oghatsharee

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.providers.SharedPreferencesFactory
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.databinding.FragmentOghatBinding
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.general.oghatsharee.chooseCity.OghatCitiesDialogFragment
import com.app.tlbx.ui.tools.general.oghatsharee.widget.OghatAppWidget2x4
import com.app.tlbx.ui.tools.general.oghatsharee.widget.OghatAppWidget4x1
import com.app.tlbx.ui.tools.general.oghatsharee.widget.OghatAppWidget4x2
import java.util.TimeZone
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home page's "Prayer times" shortcut asks for a city the first time, then shows today's times there (Tehran):
 * they come in the day's order, noon falls where Tehran's longitude puts it, the arrow shows the next day; a city
 * farther east (Mashhad) has its noon half an hour earlier; near the pole isha never comes and asr and isha are
 * hidden (in winter the sun never rises there: after noon the next prayer is tomorrow's noon). The date opens the calendar.
 */
@RunWith(RobolectricTestRunner::class)
class OghatFragmentTest {
    companion object {
        private val zone = TimeZone.getDefault()

        @BeforeClass @JvmStatic fun start() {
            backend.Backend.start()
            // Iran's clock, without summer time, so that noon's window holds on any date
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:30"))
        }

        @AfterClass @JvmStatic fun stop() {
            TimeZone.setDefault(zone)
            backend.Backend.stop()
        }
    }

    private fun open(activity: MainActivity): FragmentOghatBinding {
        StartApp.openShortcut(activity, "Prayer times")
        StartApp.settle(1)
        return binding(activity)
    }

    private fun binding(activity: MainActivity): FragmentOghatBinding {
        assertEquals(R.id.oghatFragment, activity.navController.currentDestination!!.id)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        return DataBindingUtil.findBinding(host.childFragmentManager.fragments.first { it is OghatFragment }.requireView())!!
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun minutes(text: CharSequence) = text.split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    @Test
    fun timesForTheSavedCity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        // no place saved yet: the city sheet asks for one
        StartApp.openShortcut(activity, "Prayer times")
        StartApp.settle(1)
        assertEquals(R.id.oghatCitiesDialogFragment, activity.navController.currentDestination!!.id)
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.fragments.first { it is OghatCitiesDialogFragment }.requireView()
        sheet.findViewById<RecyclerView>(R.id.cities_recycler).let { it.measure(0, 0); it.layout(0, 0, 1000, 1000) }
        val tehran = (0 until sheet.findViewById<RecyclerView>(R.id.cities_recycler).childCount)
            .map { sheet.findViewById<RecyclerView>(R.id.cities_recycler).getChildAt(it) }.first { "تهران" in texts(it) }
        tehran.performClick()
        StartApp.settle(1)
        var b = binding(activity)

        val day = listOf(b.fajrTime, b.sunriseTime, b.dhuhrTime, b.asrTime, b.sunsetTime, b.maghribTime, b.ishaTime)
            .map { minutes(it.text) }
        assertEquals(day.sorted(), day)
        assertTrue("maghrib waits for the sun to sink: $day", day[5] > day[4])
        // Tehran's noon: 12:00 + 3:30 - 51.35°/15 = 12:05, less the equation of time (-16..+14 minutes)
        assertTrue("noon in Tehran ${b.dhuhrTime.text}", day[2] in 11 * 60 + 48..12 * 60 + 22)
        assertTrue(b.remainText.text.toString(), b.remainText.text.endsWith("تهران"))

        val today = b.mainCalendarText.text.toString()
        b.arrowForwardView.performClick()
        StartApp.settle(1)
        assertNotEquals(today, b.mainCalendarText.text.toString())
        b.arrowBackwardView.performClick()
        StartApp.settle(1)
        assertEquals(today, b.mainCalendarText.text.toString())
        // the date opens the calendar to pick another day
        b.mainCalendarText.performClick()
        StartApp.settle(1)
        assertEquals(R.id.calendarDialogFragment, activity.navController.currentDestination!!.id)
        activity.navController.popBackStack()
        StartApp.settle(1)

        // a city farther east, as the city list saves it
        val prefs = SharedPreferencesFactory.create(activity)
        prefs.edit().putFloat("Latitude", 36.2972f).putFloat("Longitude", 59.6067f).putString("CityName", "مشهد").commit()
        activity.navController.popBackStack()
        StartApp.settle(3)
        b = open(activity)
        assertTrue("noon in Mashhad ${b.dhuhrTime.text}", minutes(b.dhuhrTime.text) in 11 * 60 + 14..11 * 60 + 48)
        assertTrue(b.remainText.text.toString(), b.remainText.text.endsWith("مشهد"))

        // near the pole the sun never sinks 14° below the horizon (summer) or never rises (winter): asr and isha are hidden
        prefs.edit().putFloat("Latitude", 89f).putFloat("Longitude", 0f).commit()
        activity.navController.popBackStack()
        StartApp.settle(3)
        b = open(activity)
        assertEquals("--:--", b.ishaTime.text.toString())
        assertEquals(View.GONE, b.asrTime.visibility)
        assertEquals(View.GONE, b.ishaTime.visibility)
        assertEquals(View.VISIBLE, b.dhuhrTime.visibility)
    }

    /** The 4x2, 4x1 and 2x4 widgets, redrawn by their alarm: the six times drawn, the awaited prayer's row shaded; a tap opens the tool. */
    @Test
    fun widgetShowsTheDayAndOpensTheTool() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedPreferencesFactory.create(app).edit().putString("CityName", "تهران").commit()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.bindAppWidgetId(7, ComponentName(app, OghatAppWidget4x2::class.java))
        OghatAppWidget4x2().onReceive(app, Intent("WIDGET_OGHAT_BROADCAST_ALARM"))

        val view = widgets.getViewFor(7)
        assertWidgetDrawn(app, view)

        view.findViewById<View>(R.id.container).performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals("tlbx://oghat", open.getStringExtra("toolsDeepLink"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, open).setup().get()
        StartApp.settle(3)
        assertEquals(R.id.oghatFragment, activity.navController.currentDestination!!.id)

        // the 4x1 and 2x4 widgets show the same cells
        widgets.bindAppWidgetId(8, ComponentName(app, OghatAppWidget4x1::class.java))
        OghatAppWidget4x1().onReceive(app, Intent("WIDGET_OGHAT_BROADCAST_ALARM"))
        assertWidgetDrawn(app, widgets.getViewFor(8))
        widgets.bindAppWidgetId(9, ComponentName(app, OghatAppWidget2x4::class.java))
        OghatAppWidget2x4().onReceive(app, Intent("WIDGET_OGHAT_BROADCAST_ALARM"))
        assertWidgetDrawn(app, widgets.getViewFor(9))
    }

    private fun assertWidgetDrawn(app: Application, view: View) {
        val labels = listOf(R.id.fajr_text, R.id.dhuhr_text, R.id.maghreb_text).map { view.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("اذان صبح", "اذان ظهر", "اذان مغرب"), labels)
        listOf(R.id.fajr, R.id.sunrise, R.id.dhuhr, R.id.sunset, R.id.maghreb, R.id.midnight)
            .forEach { assertNotNull(view.findViewById<ImageView>(it).drawable) }
        val grey = ContextCompat.getColor(app, R.color.grey_200)
        val shaded = listOf(R.id.fajr_linear, R.id.sunrise_linear, R.id.dhuhr_linear, R.id.sunset_linear, R.id.maghreb_linear,
            R.id.midnight_linear).count { (view.findViewById<View>(it).background as? ColorDrawable)?.color == grey }
        assertEquals(1, shaded)
    }
}
