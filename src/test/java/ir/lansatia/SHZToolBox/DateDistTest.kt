package ir.lansatia.SHZToolBox

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.StartApp
import com.app.tlbx.legacy_features.agecalc.CustomeEditText
import com.app.tlbx.legacy_features.agecalc.DatePickDialog
import ir.lansatia.SHZToolBox_demo.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.TimeZone

/**
 * The older toolbox's date distance, started as Android starts a declared activity: the span between two solar
 * dates in weeks, days, hours (with and without the end day) and in years, months and days; the start date shifted
 * by days across a year's end, and by a month in the Gregorian calendar (clamped to the shorter month); a date
 * picked in the picker; a month out of range, or missing, told as an invalid range; a span over a clock change
 * keeps its whole days.
 */
@RunWith(RobolectricTestRunner::class)
class DateDistTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun measuresTheSpanShiftsTheStartAndRefusesABadMonth() {
        val screen = Robolectric.buildActivity(Date_dist::class.java,
            Intent(ApplicationProvider.getApplicationContext(), Date_dist::class.java)).setup().get()
        StartApp.settle(1)
        val start = screen.findViewById<EditText>(R.id.StartDateEditText)
        val end = screen.findViewById<EditText>(R.id.EndDateEditText)
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()

        // the picker opens on today and hands back the day on its wheels (the end field starts as today)
        start.setText("1400/01/01")
        screen.findViewById<android.view.View>(R.id.startDateClick).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickDialog
        picker.findViewById<Button>(com.app.tlbx.R.id.datepicker_p_choose_bttn).performClick()
        assertEquals(end.text.toString(), start.text.toString())

        start.setText("1402/09/20")
        end.setText("1402/10/05")
        screen.findViewById<Button>(R.id.calcBtn).performClick()
        StartApp.settle(1)
        assertEquals("0 سال و 0 ماه و 15 روز", text(R.id.AllDiffText))
        assertEquals(listOf("16", "2", "384"), listOf(text(R.id.DayEditText), text(R.id.WeekEditText), text(R.id.HourEditText)))
        assertEquals(listOf("15", "2", "360", "1296000"),
            listOf(text(R.id.DayEditText2), text(R.id.WeekEditText2), text(R.id.HourEditText2), text(R.id.SecondEditText2)))

        start.setText("1402/12/20")
        screen.findViewById<CustomeEditText>(R.id.AddDayEditText).editText.setText("10")
        screen.findViewById<Button>(R.id.add).performClick()
        assertEquals("1403/01/01", end.text.toString())
        screen.findViewById<Button>(R.id.dec).performClick()
        assertEquals("1402/12/10", end.text.toString())

        screen.findViewById<RadioButton>(R.id.miladiRadio).isChecked = true
        start.setText("2024/01/31")
        screen.findViewById<CustomeEditText>(R.id.AddDayEditText).editText.setText("")
        screen.findViewById<CustomeEditText>(R.id.AddMonthEditText).editText.setText("1")
        screen.findViewById<Button>(R.id.add).performClick()
        assertEquals("2024/02/29", end.text.toString())

        end.setText("2024/13/01")
        screen.findViewById<Button>(R.id.calcBtn).performClick()
        StartApp.settle(1)
        assertEquals(screen.getString(R.string.date_invalid_range),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun aMissingMonthIsToldAndTheClockChangeLosesNoDay() {
        val screen = Robolectric.buildActivity(Date_dist::class.java,
            Intent(ApplicationProvider.getApplicationContext(), Date_dist::class.java)).setup().get()
        StartApp.settle(1)
        screen.findViewById<EditText>(R.id.StartDateEditText).setText("1402//20")
        screen.findViewById<Button>(R.id.add).performClick()
        assertEquals(screen.getString(R.string.date_invalid_range),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())

        // Tehran's clocks went forward an hour on 1400/01/02
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"))
        try {
            screen.findViewById<EditText>(R.id.StartDateEditText).setText("1400/01/01")
            screen.findViewById<EditText>(R.id.EndDateEditText).setText("1400/01/05")
            screen.findViewById<Button>(R.id.calcBtn).performClick()
            assertEquals("4", screen.findViewById<TextView>(R.id.DayEditText2).text.toString())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
