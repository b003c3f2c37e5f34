/*
 * Each test here runs on Robolectric against an in-process backend that the companion starts once
 * for the whole class. After sign-in, the test reaches the charity screen through the home
 * shortcut and types an amount the empty wallet cannot cover. It then completes the gateway step
 * itself by requesting the intent's URL with a paid result. With the wallet now charged, it
 * reopens the screen and pays the same amount from the wallet, ending on the general result sheet.
 */
package com.app.tlbx.ui.tools.payment.charity

import android.content.Intent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.payment.PaymentSteps
import java.net.HttpURLConnection
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home page's "Charity" shortcut opens the stand-in's first charity: without an amount it can't
 * pay; 30,000 rials more than the empty wallet holds charge the wallet at the gateway; then the same
 * donation is paid from the wallet and its receipt names the charity.
 */
@RunWith(RobolectricTestRunner::class)
class CharityFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /**
     * The rule launches nothing: Robolectric builds the activity, and the rule only finds the
     * Compose nodes hosted inside it.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /** Signed out again: the app keeps its session store for the whole run. */
    @org.junit.After fun signOut() = PaymentSteps.signOut()

    @Test
    fun aDonationChargesTheWalletAtTheGatewayThenIsPaidFromIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        SignIn.signIn(activity)
        StartApp.openShortcut(activity, "Charity")
        StartApp.settle(3)
        assertEquals(R.id.charityFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("Children's charity").assertExists()
        compose.onNodeWithText("Pay from the wallet").assertIsNotEnabled()

        // onNode needs exactly one match, so this holds only while the amount field is the
        // screen's single text input.
        compose.onNode(hasSetTextAction()).performTextInput("30000")
        StartApp.settle(1)
        compose.onNodeWithText("Charge the wallet and pay").assertIsEnabled().performClick()
        StartApp.settle(2)
        // Robolectric records the ACTION_VIEW intent instead of opening a browser, and
        // nextStartedActivity takes it off that record.
        val gateway = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, gateway.action)
        // The test plays the gateway's part, so a 200 answer means the backend marked the charge
        // paid; adding "?result=paid" works only if the gateway URL carries no query yet.
        assertEquals(200, (URL(gateway.data.toString() + "?result=paid").openConnection() as HttpURLConnection).responseCode)

        StartApp.settle(1)
        // The screen is opened afresh and the amount typed again, now against a wallet that holds
        // the charged sum.
        StartApp.openShortcut(activity, "Charity")
        StartApp.settle(3)
        compose.onNode(hasSetTextAction()).performTextInput("30000")
        StartApp.settle(1)
        compose.onNodeWithText("Pay from the wallet").assertIsEnabled().performClick()
        StartApp.settle(3)
        // A wallet payment needs no gateway intent and lands straight on the result sheet.
        assertEquals(R.id.generalPaymentResultBottomSheetDialog, activity.navController.currentDestination!!.id)
        val receipt = PaymentSteps.sheetTexts(activity)
        assertTrue(receipt.toString(), receipt.contains("Successful payment") && receipt.contains("Children's charity"))
    }
}
