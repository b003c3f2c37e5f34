/*
 * Drives the time-zone activity under Robolectric, with the backend running for the whole class.
 * Once the zone lists load, the target spinner moves to its second entry and a time is set through
 * the time-picker dialog. The converted time and the zone difference are then read from the result
 * fields, and read again after the swap button exchanges the zones. Each step is followed by
 * StartApp.settle before anything on the screen is asserted.
 */
package ir.lansatia.SHZToolBox

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.StartApp
import com.app.tlbx.legacy_features.agecalc.CustomeEditText
import com.app.tlbx.legacy_features.widget.CustomeSpinner
import ir.lansatia.SHZToolBox_demo.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The older toolbox's time-zone tool, started as Android starts a declared activity: the zones come
 * from its asset; a time picked in one zone is shown in the other with the zones' difference, and
 * swapping the zones turns the difference round.
 */
@RunWith(RobolectricTestRunner::class)
class TimeZoneToolsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun aPickedTimeIsShownInTheOtherZoneAndSwappingTurnsItRound() {
        val screen = Robolectric.buildActivity(TimeZoneTools::class.java,
            Intent(ApplicationProvider.getApplicationContext(), TimeZoneTools::class.java)).setup().get()
        StartApp.settle(1)
        val from = screen.findViewById<CustomeSpinner>(R.id.fromZoneSpinner)
        val to = screen.findViewById<CustomeSpinner>(R.id.toZoneSpinner)
        // Index 1 of the target list is London, while the source spinner keeps its first entry,
        // Tehran.
        to.setSelection(1)
        StartApp.settle(1)
        assertEquals("Iran (Tehran)", from.selectedItem.toString())
        assertEquals("United Kingdom (London)", to.selectedItem.toString())

        // The time field's inner edit text opens the picker, which is fetched as the latest dialog
        // Robolectric recorded.
        screen.findViewById<CustomeEditText>(R.id.Timeset_edittext).editText.performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(12, 0)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartApp.settle(1)
        val result = screen.findViewById<CustomeEditText>(R.id.ZoneResultEditText)
        val difference = screen.findViewById<CustomeEditText>(R.id.TimeDistEditText)
        // 12:00 Tehran time minus the 3.5-hour difference (3:30) gives 8:30 in London. The result
        // text is trimmed before comparing.
        assertEquals("8:30", result.text.toString().trim())
        assertEquals("3.5", difference.text.toString())

        screen.findViewById<View>(R.id.btnSwitchSource).performClick()
        StartApp.settle(1)
        assertEquals("United Kingdom (London)", from.selectedItem.toString())
        // After the swap, the same 12:00 counts as London time: 12:00 + 3:30 = 15:30, and the
        // difference changes sign.
        assertEquals("15:30", result.text.toString().trim())
        assertEquals("-3.5", difference.text.toString())
    }
}
