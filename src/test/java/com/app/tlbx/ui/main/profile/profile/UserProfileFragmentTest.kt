/*
 * Walks the drawer and profile screens of a running MainActivity against the local backend.
 * Navigation is checked through the activity's navController, and every click is followed by
 * StartApp.settle so queued work finishes before the next assertion. The WebView fragment needs a
 * shadow for the service worker controller, registered in @Config. The test covers the signed-out
 * drawer links first, then signs in, creates and edits the health profile, and exercises both
 * branches of the logout confirmation.
 */
package com.app.tlbx.ui.main.profile.profile

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewFragmentTest

/**
 * The drawer's privacy item opens the privacy page of the app's server in the web view. The drawer
 * names the signed-in user by their number; its header opens the profile, whose image opens the user's own
 * health profile: once saved, its name names the user there and in the drawer's header when it opens again,
 * and a second visit edits that profile; the logout asks first: cancel keeps the user signed in, log out ends
 * the session and the drawer offers the login again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeneralWebViewFragmentTest.ShadowServiceWorkerController::class])
class UserProfileFragmentTest {

    companion object {
        /**
         * Holds the base URL returned by the backend, which the privacy link is expected to
         * extend.
         */
        private var base = ""
        @BeforeClass @JvmStatic fun startBackend() { base = backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theProfileShowsTheNumberAndItsLogoutEndsTheSession() {
        newWorkManager()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.findViewById<View>(R.id.profile_icon).performClick()
        StartApp.settle(1)
        activity.findViewById<View>(R.id.privacy_text_view).performClick()
        StartApp.settle(1)
        assertEquals(R.id.generalWebViewFragment, activity.navController.currentDestination!!.id)
        // The privacy item passes the web view a URL made of the server base followed by
        // "privacy/".
        assertEquals(base + "privacy/", activity.navController.currentBackStackEntry!!.arguments!!.getString("url"))
        activity.navController.navigateUp()
        StartApp.settle(1)
        // no app on the device opens the store's page: rating opens nothing, and the app keeps running
        shadowOf(activity.application).checkActivities(true)
        activity.findViewById<View>(R.id.profile_icon).performClick()
        StartApp.settle(1)
        activity.findViewById<View>(R.id.rating_text_view).performClick()
        StartApp.settle(1)
        // Turns the check back off so the rest of the test starts activities as usual.
        shadowOf(activity.application).checkActivities(false)

        SignIn.signIn(activity, "9130000003")
        activity.findViewById<View>(R.id.profile_icon).performClick()
        StartApp.settle(1)
        val identifier = activity.findViewById<TextView>(R.id.txt_drawer_identifier)
        // The drawer shows the signed-in number with a leading zero added to the number passed to
        // signIn.
        assertEquals("09130000003", identifier.text.toString())

        identifier.performClick()
        StartApp.settle(1)
        assertEquals(R.id.userProfileFragment, activity.navController.currentDestination!!.id)
        assertTrue(StartApp.texts(activity.window.decorView).contains("09130000003"))

        // A lambda, so each call rereads the view after the profile screen has been shown again.
        val userName = { activity.findViewById<TextView>(R.id.user_name_text_view).text.toString() }
        activity.findViewById<View>(R.id.profile_image_view).performClick()
        StartApp.settle(1)
        assertEquals(R.id.createAndEditProfileFragment, activity.navController.currentDestination!!.id)
        // The first visit finds an empty form, and these fields give the profile its name, gender,
        // birth year, height and weight.
        activity.findViewById<EditText>(R.id.first_name_edit_text).setText("Sara")
        activity.findViewById<EditText>(R.id.last_name_edit_text).setText("Karimi")
        activity.findViewById<RadioGroup>(R.id.gender_radio_group).check(R.id.female_radio_button)
        activity.findViewById<EditText>(R.id.birth_year_edit_text).setText("1990")
        activity.findViewById<EditText>(R.id.height_edit_text).setText("165")
        activity.findViewById<EditText>(R.id.weight_edit_text).setText("60")
        activity.findViewById<View>(R.id.save_profile_button).performClick()
        StartApp.settle(1)
        // Saving returns to the profile, which now shows first and last name joined by a space.
        assertEquals(R.id.userProfileFragment, activity.navController.currentDestination!!.id)
        assertEquals("Sara Karimi", userName())

        activity.findViewById<View>(R.id.profile_image_view).performClick()
        StartApp.settle(1)
        // The second visit opens the saved profile for editing, so the form is already filled in.
        val firstName = activity.findViewById<EditText>(R.id.first_name_edit_text)
        assertEquals("Sara", firstName.text.toString())
        firstName.setText("Zahra")
        activity.findViewById<View>(R.id.save_profile_button).performClick()
        StartApp.settle(1)
        assertEquals(R.id.userProfileFragment, activity.navController.currentDestination!!.id)
        assertEquals("Zahra Karimi", userName())
        activity.navController.navigateUp()
        StartApp.settle(1)
        activity.findViewById<View>(R.id.profile_icon).performClick()
        StartApp.settle(1)
        // The drawer header is the same view as before, and it now shows the profile's name
        // instead of the number.
        assertEquals("Zahra Karimi", identifier.text.toString())
        identifier.performClick()
        StartApp.settle(1)

        activity.findViewById<View>(R.id.logout_button).performClick()
        StartApp.settle(1)
        assertEquals(R.id.logoutConfirmationBottomSheetDialog, activity.navController.currentDestination!!.id)
        // The confirmation sheet names the number that is about to be logged out.
        assertTrue(StartApp.texts(SignIn.screen(activity)).contains("09130000003"))
        SignIn.screen(activity).findViewById<View>(R.id.cancel_button).performClick()
        StartApp.settle(1)
        assertEquals(R.id.userProfileFragment, activity.navController.currentDestination!!.id)
        // Cancel only dismisses the sheet, and the user is still signed in, as the visible logout
        // button shows.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.logout_button).visibility)

        activity.findViewById<View>(R.id.logout_button).performClick()
        StartApp.settle(1)
        // The sheet's confirm button shares its id with the profile's logout button, so it is
        // looked up inside the sheet's view.
        SignIn.screen(activity).findViewById<View>(R.id.logout_button).performClick()
        // Logging out finishes asynchronously before the app navigates home, so the test polls for
        // the home destination.
        SignIn.waitUntil { activity.navController.currentDestination!!.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, activity.navController.currentDestination!!.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.group_drawer_login).visibility)
    }
}
