package com.app.tlbx.ui.tools.general.calendar

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.Application
import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarType
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.DayPickerView
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.general.calendar.calendar.CalendarDialogFragment
import com.app.tlbx.ui.tools.general.calendar.event.AddEventsDialogFragment
import com.app.tlbx.ui.tools.general.calendar.service.CalendarNotificationService
import com.app.tlbx.ui.tools.general.calendar.setting.CalendarSettingDialogFragment
import com.app.tlbx.ui.tools.general.calendar.widget.CalendarAppWidget2x2
import com.app.tlbx.ui.tools.general.calendar.widget.CalendarAppWidget4x2
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsBottomSheetDialog
import com.google.android.material.tabs.TabLayout
import io.github.persiancalendar.calendar.PersianDate
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home page's "Persian calendar" shortcut opens the month (Gregorian in the tests' language); the day picked in the
 * calendar dialog, 1 Farvardin 1403, shows its month (March 2024: 31 days from a Friday), the day in the three calendars
 * with its place in the year, and Nowruz in its occasions.
 * On 13 Farvardin 1410 (2 April 2031) an event without a title is refused; "Dentist" from 9:00 with a reminder 30 minutes
 * before is listed on its day, marks the day in the month, and sets the reminder's alarm for 8:30 that day; the setting
 * sheet (the toolbar's settings option) takes the events' marks and the holidays off the month, and its notification
 * switch shows today in the notification bar and takes it off again; deleting the event clears the alarm.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private val persianMonths = listOf("فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور", "مهر", "آبان", "آذر", "دی",
        "بهمن", "اسفند")

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

    /** The title opens the calendar dialog; the day is set on its picker and confirmed. */
    private fun pickDay(activity: MainActivity, year: Int, month: Int, day: Int) {
        activity.findViewById<View>(R.id.title_text).performClick()
        StartApp.settle(1)
        val dialog = host(activity).childFragmentManager.fragments.filterIsInstance<CalendarDialogFragment>().single()
        dialog.requireView().findViewById<DayPickerView>(R.id.calendar).setJdn(CalendarConverter(CalendarType.SHAMSI, year, month, day))
        dialog.requireView().findViewById<View>(R.id.confirm_button).performClick()
        StartApp.settle(1)
    }

    private fun monthCells(activity: MainActivity): List<TextView> {
        val days = activity.findViewById<RecyclerView>(R.id.monthDays)
        return (0 until days.adapter!!.itemCount).map { position ->
            val holder = days.adapter!!.createViewHolder(days, 0)
            @Suppress("UNCHECKED_CAST")
            (days.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position)
            holder.itemView as TextView
        }
    }

    private fun monthTexts(activity: MainActivity) = monthCells(activity).map { it.text.toString() }

    @Test
    fun theMonthShowsItsDaysAndOccasionsAndAnEventIsSavedWithItsReminder() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Persian calendar")
        StartApp.settle(2)
        assertEquals(R.id.calendarFragment, activity.navController.currentDestination!!.id)

        // in the tests' language the month is Gregorian: March 2024, the week's seven initials from Saturday, six
        // blanks (it begins on a Friday), then days 1 to 31; its 20th, the day picked, is Nowruz
        pickDay(activity, 1403, 1, 1)
        assertEquals("مارس 2024", activity.findViewById<TextView>(R.id.title_text).text.toString())
        val cells = monthTexts(activity)
        assertEquals(7 + 6 + 31, cells.size)
        assertEquals(listOf("", "", "", "", "", "", "1"), cells.subList(7, 14))
        assertEquals("31", cells.last())
        // the first tab, the day in the three calendars and its place in the (Gregorian) year: 2024 is a leap year
        // that began on a Monday, so 20 March is its 80th day, in its 12th Saturday-to-Friday week, 286 days before
        // its end; the tabular Hijri date is 10 Ramadan 1445
        val detail = listOf(R.id.gregorian_day, R.id.gregorian_month, R.id.gregorian_year, R.id.persian_day,
            R.id.persian_month, R.id.persian_year, R.id.hijri_day, R.id.hijri_month, R.id.hijri_year)
            .map { activity.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("20", "مارس", "2024", "1", "فروردین", "1403", "10", "رمضان", "1445"), detail)
        assertEquals("80 days from the start of the year, week 12, month 3",
            activity.findViewById<TextView>(R.id.start_of_year_diff).text.toString())
        assertEquals("286 days, 41 weeks and 9 months to the end of the year",
            activity.findViewById<TextView>(R.id.end_of_year_diff).text.toString())
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        StartApp.settle(1)
        assertTrue(activity.findViewById<TextView>(R.id.holiday_text).text.contains("جشن نوروز"))

        // the events tab on 13 Farvardin 1410
        pickDay(activity, 1410, 1, 13)
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        StartApp.settle(1)
        activity.findViewById<View>(R.id.add_new_event).performClick()
        StartApp.settle(1)
        val sheet = host(activity).childFragmentManager.fragments.filterIsInstance<AddEventsDialogFragment>().single()
        val view = sheet.requireView()

        // no title: refused, the sheet stays
        view.findViewById<View>(R.id.save_event_button).performClick()
        StartApp.settle(1)
        assertEquals(R.id.addEventsDialogFragment, activity.navController.currentDestination!!.id)

        view.findViewById<TextView>(R.id.event_title).text = "Dentist"
        view.findViewById<SwitchCompat>(R.id.event_alarm_switchCompat).isChecked = true
        view.findViewById<TextView>(R.id.pre_remind_text_view).text = "30"
        assertEquals(9, view.findViewById<NumberPicker>(R.id.time_picker_hour_start).value)
        view.findViewById<View>(R.id.save_event_button).performClick()
        StartApp.settle(2)

        assertEquals(R.id.calendarFragment, activity.navController.currentDestination!!.id)
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.adapter!!.createViewHolder(list, 0)
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(row, 0)
        assertEquals("Dentist", row.itemView.findViewById<TextView>(R.id.title).text.toString())
        assertTrue("2\n•" in monthTexts(activity))
        val alarm = shadowOf(activity.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()
        assertEquals(LocalDateTime.of(2031, 4, 2, 8, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), alarm!!.triggerAtTime)

        // the toolbar's settings option opens the setting sheet: without the events' marks the 2nd has no dot, without
        // the holidays it (Sizdah Bedar, a Wednesday) is no longer red, while the Fridays stay red
        activity.findViewById<View>(R.id.menu_image_view).performClick()
        StartApp.settle(1)
        activity.supportFragmentManager.fragments.filterIsInstance<ToolbarOptionsBottomSheetDialog>().last().requireView()
            .findViewById<View>(R.id.settings_text_view).performClick()
        StartApp.settle(1)
        assertEquals(R.id.calendarSettingDialogFragment, activity.navController.currentDestination!!.id)
        val settings = host(activity).childFragmentManager.fragments.filterIsInstance<CalendarSettingDialogFragment>().single().requireView()
        val second = { monthCells(activity).first { it.text.toString().substringBefore('\n') == "2" } }
        assertEquals(activity.getColor(R.color.calendar_holiday_day), second().currentTextColor)
        settings.findViewById<SwitchCompat>(R.id.events_switchCompat).performClick()
        StartApp.settle(1)
        assertEquals("2", second().text.toString())
        settings.findViewById<SwitchCompat>(R.id.holidays_switchCompat).performClick()
        StartApp.settle(1)
        assertEquals(activity.getColor(R.color.calendar_day_text), second().currentTextColor)
        assertEquals(activity.getColor(R.color.calendar_holiday_day), monthCells(activity).first { it.text == "4" }.currentTextColor)

        // its notification switch starts the notification service: today's Persian date, then the Gregorian and Hijri
        // ones; switched off, the notification goes
        settings.findViewById<SwitchCompat>(R.id.calendar_switchCompat).performClick()
        val started = generateSequence { shadowOf(activity.application).nextStartedService }
            .first { it.component?.className == CalendarNotificationService::class.java.name }
        Robolectric.buildService(CalendarNotificationService::class.java, started).create().startCommand(0, 1)
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        val today = LocalDate.now()
        val persian = PersianDate(today.toEpochDay() + 2440588)
        val shown = shadowOf(notifications.getNotification(CalendarNotificationService.NOTIFICATION_ID))
        assertEquals("${persian.dayOfMonth} ${persianMonths[persian.month - 1]} ${persian.year}", shown.contentTitle.toString())
        assertTrue(shown.contentText.toString().startsWith("${today.dayOfMonth} "))
        settings.findViewById<SwitchCompat>(R.id.calendar_switchCompat).performClick()
        assertNull(notifications.getNotification(CalendarNotificationService.NOTIFICATION_ID))

        // deleting it clears the reminder
        row.itemView.findViewById<View>(R.id.delete_icon_image_view).performClick()
        StartApp.settle(2)
        assertNull(shadowOf(activity.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm())
    }

    /**
     * The 2x2 and 4x2 widgets, drawn when placed: today in the Persian calendar (the 4x2 also in the Gregorian one,
     * checked against java.time's today); a tap opens the calendar.
     */
    @Test
    fun widgetsShowTodayAndOpenTheCalendar() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val today = LocalDate.now()
        val persian = PersianDate(today.toEpochDay() + 2440588)
        fun texts(view: View, vararg ids: Int) = ids.map { view.findViewById<TextView>(it).text.toString() }

        val small = widgets.createWidget(CalendarAppWidget2x2::class.java, R.layout.widget_calendar_2x2)
        assertEquals(listOf(persian.dayOfMonth.toString(), persianMonths[persian.month - 1], persian.year.toString()),
            texts(widgets.getViewFor(small), R.id.persian_day, R.id.persian_month, R.id.persian_year))
        val large = widgets.createWidget(CalendarAppWidget4x2::class.java, R.layout.widget_calendar_4x2)
        val view = widgets.getViewFor(large)
        assertEquals(listOf(persian.dayOfMonth.toString(), persian.year.toString()), texts(view, R.id.persian_day, R.id.persian_year))
        assertEquals(listOf(today.dayOfMonth.toString(), today.year.toString()), texts(view, R.id.gregorian_day, R.id.gregorian_year))

        view.findViewById<View>(R.id.container).performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals("tlbx://calendar", open.getStringExtra("toolsDeepLink"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, open).setup().get()
        StartApp.settle(3)
        assertEquals(R.id.calendarFragment, activity.navController.currentDestination!!.id)
    }
}

