/*
 * Drives the stopwatch screen in a real MainActivity under Robolectric. It opens the screen from
 * the home shortcut, then taps buttons by their visible label. After each tap it reads three
 * things: which child the state flipper shows, the three time fields, and the lap list. The
 * backend runs once for the whole class.
 */
package com.app.tlbx.ui.tools.engineering.chronometer

import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's "Chronometer" shortcut opens the stopwatch: Start runs the time, Lap adds a numbered lap, Pause
 * holds the time, Reset clears the time and the laps.
 */
@RunWith(RobolectricTestRunner::class)
class ChronometerFragmentTest {
    companion object {
        // Before Robolectric creates the Application, whose component fixes the backend's base URL.
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theHomeShortcutOpensTheStopwatchWhichTimesAndKeepsLaps() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Chronometer")
        StartApp.settle(1)
        // The non-null assertion on currentDestination fails the test outright if the graph has no
        // current destination.
        assertEquals(R.id.chronometerFragment, activity.navController.currentDestination!!.id)
        val root = activity.findViewById<View>(R.id.state_flipper)
        // findViewsWithText matches any view whose text contains the label, ignoring case. Of
        // those, single keeps the one that is shown, since the flipper hides the other states'
        // buttons, and it fails unless exactly one is visible.
        val tap = { label: String ->
            val found = ArrayList<View>().also { root.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }
            found.single { it.isShown }.performClick()
            StartApp.settle(2)
        }
        val flipper = activity.findViewById<ViewFlipper>(R.id.state_flipper)
        // The clock is read as minutes:seconds:fraction, so the idle reading with every field at
        // 00 is 00:00:00.
        val time = { listOf(R.id.minutes_text, R.id.seconds_text, R.id.fraction_text).joinToString(":") { activity.findViewById<TextView>(it).text } }
        val laps = activity.findViewById<RecyclerView>(R.id.records_list)
        // Child 0 is the idle state. Start moves the flipper to child 1, Pause to child 2, and
        // Reset back to 0.
        assertEquals(0, flipper.displayedChild)
        assertEquals("00:00:00", time())

        tap("Start")
        assertEquals(1, flipper.displayedChild)
        assertNotEquals("00:00:00", time())

        tap("Lap")
        assertEquals(1, laps.adapter!!.itemCount)
        // The first lap row's first text is its number, counted from 1.
        assertEquals("1", StartApp.texts(laps.getChildAt(0)).first())

        tap("Pause")
        assertEquals(2, flipper.displayedChild)
        // The same reading taken again after a further settle shows that the time is held.
        val held = time()
        StartApp.settle(1)
        assertEquals(held, time())

        tap("Reset")
        assertEquals(0, flipper.displayedChild)
        assertEquals("00:00:00", time())
        assertEquals(0, laps.adapter!!.itemCount)
    }
}
