package com.app.tlbx.ui.main.authentication

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Login through the drawer: the toolbar's profile icon opens the drawer, its login item the login
 * screen; a number too short for the domestic country keeps the send button off; the country
 * picker's search finds Turkey. While the server's send_verification setting says google, Turkey's
 * number (a country isGoogleSignInSupported refuses) opens Google sign-in, whose stand-in refuses:
 * the screen shows the error. With the app's own SMS again, the login opened anew sends Turkey's
 * number the one-time code from the backend stand-in (the foreign login, with the dial code); a
 * wrong code shows the server's message, the issued one signs in; the new user is asked for the
 * introducer's code (an unknown one is refused, it may be skipped) and the drawer shows the
 * signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun openLogin(activity: MainActivity) {
        activity.findViewById<View>(R.id.profile_icon).performClick()
        StartApp.settle(1)
        activity.findViewById<View>(R.id.group_drawer_login).performClick()
        StartApp.settle(1)
        assertEquals(R.id.loginFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun theDrawersLoginSendsTheCodeAndTheIssuedCodeSignsIn() {
        backend.Backend.setSetting("send_verification", "google")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        openLogin(activity)
        assertTrue(StartApp.texts(activity.window.decorView).toString(), "Iran" in StartApp.texts(activity.window.decorView))

        val phone = activity.findViewById<EditText>(R.id.phone_number_text_input_edit_text)
        val send = activity.findViewById<View>(R.id.login_button)
        phone.setText("912345")
        StartApp.settle(1)
        assertFalse(send.isEnabled)

        activity.findViewById<View>(R.id.select_country_edit_text).performClick()
        StartApp.settle(1)
        val picker = SignIn.screen(activity)
        picker.findViewById<EditText>(R.id.search_view).setText("tur")
        StartApp.settle(1)
        val countries = picker.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("Turkey"), (0 until countries.childCount).map {
            countries.getChildAt(it).findViewById<TextView>(R.id.country_name_text_view).text.toString() })
        countries.getChildAt(0).performClick()
        StartApp.settle(1)
        assertEquals(R.id.loginFragment, activity.navController.currentDestination!!.id)
        assertEquals("+90", activity.findViewById<EditText>(R.id.country_dial_code_edit_text).text.toString())

        phone.setText("5321234567")
        StartApp.settle(1)
        assertTrue(send.isEnabled)
        send.performClick()
        // Google sign-in for Turkey (send_verification says google): its stand-in refuses, the screen shows why
        SignIn.waitUntil { activity.navController.currentDestination!!.id == R.id.googleSignInFragment }
        compose.onNodeWithText("Sign in with Google").performClick()
        SignIn.waitUntil { compose.waitForIdle(); ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Google sign-in is not available on this device", ShadowToast.getTextOfLatestToast())

        // the app's own SMS again: back out of the login screens and open them anew (Turkey stays chosen)
        backend.Backend.setSetting("send_verification", "toolbox")
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.settle(1)
        openLogin(activity)
        activity.findViewById<EditText>(R.id.phone_number_text_input_edit_text).setText("5321234567")
        StartApp.settle(1)
        activity.findViewById<View>(R.id.login_button).performClick()
        SignIn.waitUntil { activity.navController.currentDestination!!.id == R.id.verificationFragment }
        assertEquals(R.id.verificationFragment, activity.navController.currentDestination!!.id)
        val code = backend.Backend.sentCode("90:00905321234567")!!
        assertTrue(StartApp.texts(activity.window.decorView).contains("Enter the code sent to 00905321234567"))

        val otp = activity.findViewById<EditText>(R.id.otp_view)
        otp.setText(if (code == "0000") "1111" else "0000")
        activity.findViewById<View>(R.id.confirm_verification_code_button).performClick()
        SignIn.waitUntil { otp.error != null }
        assertEquals("the verification code is wrong", otp.error?.toString())

        otp.setText(code)
        activity.findViewById<View>(R.id.confirm_verification_code_button).performClick()
        SignIn.waitUntil { activity.navController.currentDestination!!.id != R.id.verificationFragment }
        assertEquals(R.id.introductionToFriendsDialogFromAuthentication, activity.navController.currentDestination!!.id)
        val introducer = SignIn.screen(activity)
        introducer.findViewById<EditText>(R.id.referrer_code_edit_text).setText("NOSUCH")
        introducer.findViewById<View>(R.id.submit_button).performClick()
        SignIn.waitUntil { introducer.findViewById<TextInputLayout>(R.id.referrer_code_input_layout).error != null }
        assertEquals("no user has this code", introducer.findViewById<TextInputLayout>(R.id.referrer_code_input_layout).error)
        introducer.findViewById<View>(R.id.skip_button).performClick()
        StartApp.settle(1)
        assertEquals(R.id.homeFragment, activity.navController.currentDestination!!.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.group_drawer_not_login).visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.group_drawer_login).visibility)
    }

}
