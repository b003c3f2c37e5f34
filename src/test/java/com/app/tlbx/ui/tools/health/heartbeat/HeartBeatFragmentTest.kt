/*
 * Runs the heart rate log end to end on a MainActivity under Robolectric: sign-in, a profile, a
 * refused empty beat, two synced beats and their summary, a deletion, and a beat deleted while it
 * is being edited. Each step clicks a view, lets the app run through StartApp.settle and checks
 * the destination or the texts, so the order of steps matters.
 */
package com.app.tlbx.ui.tools.health.heartbeat

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.health.newWorkManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's "Heart rate" shortcut opens the log: a signed-out user signs in through the login sheets, a user
 * without a profile makes one first; an empty beat is refused; 72 and 80 bpm are listed, sent to the stand-in by the
 * sync worker and summed up (lowest 72, highest 80, average 76); a delete button removes one.
 */
@RunWith(RobolectricTestRunner::class)
class HeartBeatFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun beatsAreSavedOnTheServerAndSummedUp() {
        // Reset before the activity is built, so the sync work goes to this test's Application and
        // not to an earlier class's.
        newWorkManager()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Heart rate")
        StartApp.settle(1)
        assertEquals(R.id.heartBeatFragment, activity.navController.currentDestination!!.id)
        activity.findViewById<View>(R.id.heart_beat_login_button).performClick()
        StartApp.settle(1)
        SignIn.signIn(activity)
        assertEquals(R.id.heartBeatFragment, activity.navController.currentDestination!!.id)

        // Beats need a profile, which is made through the shared profile form.
        activity.findViewById<View>(R.id.heart_beat_create_profile_button).performClick()
        StartApp.settle(1)
        activity.findViewById<EditText>(R.id.first_name_edit_text).setText("Reza")
        activity.findViewById<EditText>(R.id.last_name_edit_text).setText("Ahmadi")
        activity.findViewById<EditText>(R.id.birth_year_edit_text).setText("1980")
        activity.findViewById<EditText>(R.id.height_edit_text).setText("178")
        activity.findViewById<EditText>(R.id.weight_edit_text).setText("82")
        activity.findViewById<View>(R.id.save_profile_button).performClick()
        StartApp.settle(3)
        assertEquals(R.id.heartBeatFragment, activity.navController.currentDestination!!.id)
        assertEquals(listOf("Reza Ahmadi"), StartApp.texts(activity.findViewById(R.id.heart_beat_profiles)))

        activity.findViewById<View>(R.id.save_beat_button).performClick()
        StartApp.settle(1)
        // single() fails unless exactly one message dialog is shown; dismissNow removes it before
        // the next steps.
        val error = activity.supportFragmentManager.fragments.filterIsInstance<GeneralMessageDialog>().single()
        assertTrue(StartApp.texts(error.requireView()).contains("Enter your heart rate"))
        error.dismissNow()

        // 80 is saved before 72, yet the asserts below expect 72 in the first row. The list
        // therefore does not follow the order of saving: the later beat comes first.
        activity.findViewById<EditText>(R.id.beat_edit_text).setText("80")
        activity.findViewById<View>(R.id.save_beat_button).performClick()
        StartApp.settle(1)
        activity.findViewById<EditText>(R.id.beat_edit_text).setText("72")
        activity.findViewById<View>(R.id.save_beat_button).performClick()
        StartApp.settle(1)
        val list = activity.findViewById<ViewGroup>(R.id.heart_beat_list)
        // the sync worker runs in the background: wait for the stand-in's reply (at most 20 s)
        for (second in 1..20) {
            // Waits until both rows show the status; after 20 tries the loop just ends, and the
            // asserts report the list as it stands.
            if (StartApp.texts(list).count { it == "Saved on the server" } == 2) break
            StartApp.settle(1)
        }
        val row = StartApp.texts(list)
        assertEquals(row.toString(), "72 bpm", row[0])
        assertEquals("Saved on the server", row[2])
        // The summary covers both beats: lowest 72, highest 80, and average (72 + 80) / 2 = 76.
        assertEquals("Lowest 72, highest 80, average 76 bpm",
            activity.findViewById<android.widget.TextView>(R.id.heart_beat_summary_text).text.toString())

        // Deletes the first row, the 72 beat. Only texts ending in bpm are compared, which leaves
        // the status texts out.
        list.getChildAt(0).findViewById<View>(R.id.delete_heart_beat_button).performClick()
        StartApp.settle(2)
        assertEquals(listOf("80 bpm"), StartApp.texts(list).filter { it.endsWith("bpm") })

        // a beat deleted while it is edited: the next save makes a new beat
        list.getChildAt(0).performClick()
        // The only row left, the 80 beat, is opened for editing and then deleted. The expected
        // result is a single 90 bpm row with no 80 left.
        list.getChildAt(0).findViewById<View>(R.id.delete_heart_beat_button).performClick()
        StartApp.settle(2)
        activity.findViewById<EditText>(R.id.beat_edit_text).setText("90")
        activity.findViewById<View>(R.id.save_beat_button).performClick()
        StartApp.settle(2)
        assertEquals(listOf("90 bpm"), StartApp.texts(list).filter { it.endsWith("bpm") })
    }
}
