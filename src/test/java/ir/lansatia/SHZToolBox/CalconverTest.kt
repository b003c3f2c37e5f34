package ir.lansatia.SHZToolBox

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.StartApp
import ir.lansatia.SHZToolBox_demo.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The older toolbox's date converter, started as Android starts a declared activity: a solar date shown in the
 * Gregorian calendar with its weekday, a lunar date shown in the solar calendar, and a month out of range told
 * in the error dialog.
 */
@RunWith(RobolectricTestRunner::class)
class CalconverTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun convertsBetweenTheCalendarsAndRefusesABadMonth() {
        val screen = Robolectric.buildActivity(Calconver::class.java,
            Intent(ApplicationProvider.getApplicationContext(), Calconver::class.java)).setup().get()
        StartApp.settle(1)
        val input = screen.findViewById<EditText>(R.id.inPutDateEditText)
        val output = screen.findViewById<TextView>(R.id.nOutPutTextEdit)

        input.setText("1403/01/01")
        screen.findViewById<Button>(R.id.miladiBtn).performClick()
        assertTrue(output.text.toString(), output.text.startsWith("2024/03/20\r\n\nWednesday 20 March 2024"))

        screen.findViewById<RadioButton>(R.id.ghamariRadio).isChecked = true
        input.setText("1445/09/01")
        screen.findViewById<Button>(R.id.shamsiBtn).performClick()
        assertTrue(output.text.toString(), output.text.startsWith("1402/12/21"))

        input.setText("1445/13/01")
        screen.findViewById<Button>(R.id.shamsiBtn).performClick()
        StartApp.settle(1)
        assertEquals("Month 13 is out of range",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }
}
