package com.app.tlbx.ui.main.authentication

import android.view.View
import android.widget.EditText
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Login through the drawer: the toolbar's profile icon opens the drawer, its login item the login
 * screen; a number too short for the domestic country keeps the send button off; the whole number
 * gets the one-time code from the backend stand-in; a wrong code shows the server's message, the
 * issued one signs in and the drawer shows the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun theDrawersLoginSendsTheCodeAndTheIssuedCodeSignsIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.findViewById<View>(R.id.profile_icon).performClick()
        StartApp.settle(1)
        activity.findViewById<View>(R.id.group_drawer_login).performClick()
        StartApp.settle(1)
        assertEquals(R.id.loginFragment, activity.navController.currentDestination!!.id)
        assertTrue(StartApp.texts(activity.window.decorView).toString(), "Iran" in StartApp.texts(activity.window.decorView))

        val phone = activity.findViewById<EditText>(R.id.phone_number_text_input_edit_text)
        val send = activity.findViewById<View>(R.id.login_button)
        phone.setText("912345")
        StartApp.settle(1)
        assertFalse(send.isEnabled)
        phone.setText("09123456789")
        StartApp.settle(1)
        assertTrue(send.isEnabled)
        send.performClick()
        StartApp.settle(2)
        assertEquals(R.id.verificationFragment, activity.navController.currentDestination!!.id)
        val code = backend.Backend.sentCode("09123456789")!!
        assertTrue(StartApp.texts(activity.window.decorView).contains("Enter the code sent to 09123456789"))

        val otp = activity.findViewById<EditText>(R.id.otp_view)
        otp.setText(if (code == "0000") "1111" else "0000")
        activity.findViewById<View>(R.id.confirm_verification_code_button).performClick()
        StartApp.settle(2)
        assertEquals("the verification code is wrong", otp.error?.toString())

        otp.setText(code)
        activity.findViewById<View>(R.id.confirm_verification_code_button).performClick()
        StartApp.settle(2)
        assertEquals(R.id.homeFragment, activity.navController.currentDestination!!.id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.group_drawer_not_login).visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.group_drawer_login).visibility)
    }

}
