/*
 * Checks the diamond history for a user who was granted 1,500 points directly on the backend. The
 * points are not earned through the app. The screen's balance and its single transaction therefore
 * both show the same figure.
 */
package com.app.tlbx.ui.tools.payment.diamond

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.payment.PaymentSteps
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The diamond history from the home page's shortcut (tlbx://diamondTransaction): the balance the wallet
 * reports and each diamond transaction with its kind and amount, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class DiamondTransactionFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Sign-out follows every test, because the session would otherwise carry over into the next
     * test class.
     */
    @org.junit.After fun signOut() = PaymentSteps.signOut()

    @Test
    fun showsTheBalanceAndEachTransaction() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        val mobile = SignIn.signIn(activity)
        // The grant goes to the backend under the mobile number that SignIn returned, so it lands
        // on the signed-in account.
        backend.Backend.grantPoints(mobile, 1500)

        StartApp.openShortcut(activity, "Diamonds")
        StartApp.settle(3)
        // The shortcut must reach the diamond destination before any text on it can be checked.
        assertEquals(R.id.diamondTransactionFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("Your diamonds").assertExists()
        compose.onNodeWithText("Diamonds received").assertExists()
        // the balance and the one transaction
        assertEquals(2, compose.onAllNodesWithText("1,500").fetchSemanticsNodes().size)
    }
}
