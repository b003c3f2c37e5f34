package com.app.tlbx.ui.tools.health.healthprofile

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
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
 * The home page's "Health profile" shortcut opens the profiles; adding one asks a signed-out user to sign in (the
 * login sheets against the stand-in); the form refuses an empty profile, saves a filled one as the user's own, and
 * the sync worker sends it to the stand-in, whose reply marks it saved on the server; edited, it is sent again and kept.
 */
@RunWith(RobolectricTestRunner::class)
class HealthProfileFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun aSignedInUsersNewProfileIsSavedOnTheServer() {
        newWorkManager()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Health profile")
        StartApp.settle(1)
        assertEquals(R.id.healthProfileFragment, activity.navController.currentDestination!!.id)
        assertTrue(StartApp.texts(activity.window.decorView).contains("No profiles yet"))

        activity.findViewById<View>(R.id.health_profile_add_button).performClick()
        StartApp.settle(1)
        assertEquals(R.id.authentication_nav_graph, activity.navController.currentDestination!!.parent!!.id)
        SignIn.signIn(activity)
        assertEquals(R.id.healthProfileFragment, activity.navController.currentDestination!!.id)

        activity.findViewById<View>(R.id.health_profile_add_button).performClick()
        StartApp.settle(1)
        assertEquals(R.id.createAndEditProfileFragment, activity.navController.currentDestination!!.id)
        activity.findViewById<View>(R.id.save_profile_button).performClick()
        StartApp.settle(1)
        val error = activity.supportFragmentManager.fragments.filterIsInstance<GeneralMessageDialog>().single()
        assertTrue(StartApp.texts(error.requireView()).contains("Please fill in all fields"))
        error.dismissNow()

        activity.findViewById<EditText>(R.id.first_name_edit_text).setText("Sara")
        activity.findViewById<EditText>(R.id.last_name_edit_text).setText("Karimi")
        activity.findViewById<RadioGroup>(R.id.gender_radio_group).check(R.id.female_radio_button)
        activity.findViewById<EditText>(R.id.birth_year_edit_text).setText("1990")
        activity.findViewById<EditText>(R.id.height_edit_text).setText("165")
        activity.findViewById<EditText>(R.id.weight_edit_text).setText("60")
        activity.findViewById<View>(R.id.save_profile_button).performClick()
        StartApp.settle(1)
        assertEquals(R.id.healthProfileFragment, activity.navController.currentDestination!!.id)
        // the sync worker runs in the background; the profiles come back from the stand-in once they changed after the
        // last sync's date, so the screen is opened again by its link (a sync each time) until the reply is in (at most
        // 10 times)
        fun synced(): List<String> {
            for (attempt in 1..10) {
                StartApp.settle(2)
                if ("Saved on the server" in StartApp.texts(activity.findViewById(R.id.health_profile_list))) break
                activity.navController.navigate(android.net.Uri.parse("tlbx://health_profile"))
            }
            return StartApp.texts(activity.findViewById(R.id.health_profile_list))
        }
        var row = synced()
        assertEquals("Sara Karimi (you)", row[0])
        assertTrue(row[1], row[1].endsWith("years, 165 cm, 60 kg"))
        assertEquals("Saved on the server", row[2])

        // edited once on the server, the profile is sent again and kept (not sent to the delete endpoint)
        activity.findViewById<android.view.ViewGroup>(R.id.health_profile_list).getChildAt(0).performClick()
        StartApp.settle(1)
        activity.findViewById<EditText>(R.id.height_edit_text).setText("166")
        activity.findViewById<EditText>(R.id.weight_edit_text).setText("61.5")
        activity.findViewById<View>(R.id.save_profile_button).performClick()
        row = synced()
        assertTrue(row.toString(), row.size == 3 && row[1].endsWith("years, 166 cm, 61.5 kg") && row[2] == "Saved on the server")
    }
}
