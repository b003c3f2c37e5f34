package com.app.tlbx.ui.main.authentication

import android.view.View
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The login a tool asks for: the transaction history, opened from the home page by a user not
 * signed in, raises the login-required sheet with its message; cancel reports the failed login and
 * the tool closes; the sheet's login goes on to the login sheets, and the signed-in result brings
 * the user back to the tool.
 */
@RunWith(RobolectricTestRunner::class)
class LoginToolsConfirmationTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun aToolsLoginRequestIsCancelledOrSignedInThroughTheSheets() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        val navController = activity.navController
        StartApp.openShortcut(activity, "Transactions")
        SignIn.waitUntil { navController.currentDestination!!.id == R.id.loginToolsConfirmationBottomSheetDialog }
        assertTrue(StartApp.texts(SignIn.screen(activity)).contains("Sign in to see your transactions"))

        SignIn.screen(activity).findViewById<View>(R.id.reset_button).performClick()
        StartApp.settle(1)
        assertEquals(R.id.homeFragment, navController.currentDestination!!.id)

        StartApp.openShortcut(activity, "Transactions")
        SignIn.waitUntil { navController.currentDestination!!.id == R.id.loginToolsConfirmationBottomSheetDialog }
        SignIn.signIn(activity, "9360000004")
        SignIn.waitUntil { navController.currentDestination!!.id == R.id.transactionHistoryFragment }
    }
}
