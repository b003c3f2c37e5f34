package com.app.tlbx.ui.main.introducetofriends

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The drawer's "introduce to friends" asks a user who is not signed in to log in; its login button
 * opens the authentication graph's sheets, and once signed in the screen shows the user's
 * referral code from the backend stand-in; giving one's own code as the introducer's is refused
 * with the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class IntroduceToFriendsFragmentTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun aSignedInUserSeesTheirReferralCodeAndCannotGiveItAsTheIntroducers() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.findViewById<View>(R.id.profile_icon).performClick()
        StartApp.settle(1)
        activity.findViewById<View>(R.id.introduce_to_friends_text_view).performClick()
        StartApp.settle(2)
        assertEquals(R.id.introduceToFriendsFragment, activity.navController.currentDestination!!.id)
        assertTrue(StartApp.texts(activity.window.decorView).contains("Log in to get your referral code"))

        val screen = activity.findViewById<View>(R.id.view_flipper)
        screen.findViewById<View>(R.id.not_login_layout).findViewById<View>(R.id.login_button).performClick()
        StartApp.settle(1)
        assertEquals(R.id.loginBottomSheetDialog, activity.navController.currentDestination!!.id)
        SignIn.signIn(activity, "9350000002")
        assertEquals(R.id.introduceToFriendsFragment, activity.navController.currentDestination!!.id)

        val shown = screen.findViewById<TextView>(R.id.referral_code_text_view)
        SignIn.waitUntil { shown.text.isNotEmpty() }
        val code = shown.text.toString()
        assertTrue(code, code.matches(Regex("[0-9A-Z]{4,}")))
        screen.findViewById<EditText>(R.id.referrer_code_edit_text).setText(code)
        screen.findViewById<View>(R.id.check_code_button).performClick()
        val input = screen.findViewById<TextInputLayout>(R.id.referrer_code_input_layout)
        SignIn.waitUntil { input.error != null }
        assertEquals("this is your own code", input.error)
    }
}
