/*
 * Runs the blood pressure log end to end on a MainActivity under Robolectric: the shortcut,
 * sign-in, a profile, a refused empty reading, a synced reading and its deletion. Each step clicks
 * a view, lets the app run through StartApp.settle and asserts the destination or the shown texts.
 * Each step depends on the state the one before it left, so the order of steps matters.
 */
package com.app.tlbx.ui.tools.health.bloodpressure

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
 * The home page's "Blood pressure" shortcut opens the log: a signed-out user signs in through the login sheets, a
 * user without a profile makes one first; a reading without its values is refused, a full one is listed and sent to
 * the stand-in by the sync worker, and its delete button removes it.
 */
@RunWith(RobolectricTestRunner::class)
class BloodPressureFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun aReadingIsSavedOnTheServerAndDeleted() {
        // Reset before the activity is built, so the sync work scheduled below runs on this test's
        // Application and not on one kept from an earlier test class.
        newWorkManager()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Blood pressure")
        StartApp.settle(1)
        assertEquals(R.id.bloodPressureFragment, activity.navController.currentDestination!!.id)
        activity.findViewById<View>(R.id.blood_pressure_login_button).performClick()
        StartApp.settle(1)
        SignIn.signIn(activity)
        assertEquals(R.id.bloodPressureFragment, activity.navController.currentDestination!!.id)

        // A reading needs a profile, so one is made through the shared profile form, with no
        // gender chosen.
        activity.findViewById<View>(R.id.blood_pressure_create_profile_button).performClick()
        StartApp.settle(1)
        activity.findViewById<EditText>(R.id.first_name_edit_text).setText("Reza")
        activity.findViewById<EditText>(R.id.last_name_edit_text).setText("Ahmadi")
        activity.findViewById<EditText>(R.id.birth_year_edit_text).setText("1980")
        activity.findViewById<EditText>(R.id.height_edit_text).setText("178")
        activity.findViewById<EditText>(R.id.weight_edit_text).setText("82")
        activity.findViewById<View>(R.id.save_profile_button).performClick()
        StartApp.settle(3)
        assertEquals(R.id.bloodPressureFragment, activity.navController.currentDestination!!.id)
        assertEquals(listOf("Reza Ahmadi"), StartApp.texts(activity.findViewById(R.id.blood_pressure_profiles)))

        activity.findViewById<View>(R.id.save_blood_pressure_button).performClick()
        StartApp.settle(1)
        // single() fails if no message dialog or more than one is shown; dismissNow removes it at
        // once, so no later lookup finds it.
        val error = activity.supportFragmentManager.fragments.filterIsInstance<GeneralMessageDialog>().single()
        assertTrue(StartApp.texts(error.requireView()).contains("Enter both values"))
        error.dismissNow()

        activity.findViewById<EditText>(R.id.systolic_edit_text).setText("120")
        activity.findViewById<EditText>(R.id.diastolic_edit_text).setText("80")
        activity.findViewById<View>(R.id.save_blood_pressure_button).performClick()
        StartApp.settle(1)
        val list = activity.findViewById<ViewGroup>(R.id.blood_pressure_list)
        // the sync worker runs in the background: wait for the stand-in's reply (at most 20 s)
        for (second in 1..20) {
            // Stops as soon as the status appears; after 20 tries the loop just ends, and the
            // asserts below report the list as it stands.
            if ("Saved on the server" in StartApp.texts(list)) break
            StartApp.settle(1)
        }
        val row = StartApp.texts(list)
        // The list's texts are flattened in order: index 0 is the reading and index 2 its sync
        // status. The whole list is the failure message if this first check fails.
        assertEquals(row.toString(), "120/80 mmHg", row[0])
        assertEquals("Saved on the server", row[2])

        // Two settle rounds let the deletion reach the list before its child count is checked.
        list.getChildAt(0).findViewById<View>(R.id.delete_blood_pressure_button).performClick()
        StartApp.settle(2)
        assertEquals(0, list.childCount)
    }
}
