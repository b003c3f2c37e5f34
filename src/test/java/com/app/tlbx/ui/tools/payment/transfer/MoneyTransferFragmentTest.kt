package com.app.tlbx.ui.tools.payment.transfer

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.payment.PaymentSteps
import android.os.Looper
import java.net.HttpURLConnection
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog

/**
 * The home page's "Money transfer" shortcut: a transfer to a number that has no account is refused by
 * the backend and its message shown; the same amount to a user's number is paid from the wallet and its
 * receipt names the receiver.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyTransferFragmentTest {
    companion object {
        private lateinit var base: String

        @BeforeClass @JvmStatic fun startBackend() {
            base = backend.Backend.start()
            // the receiver: a user of the backend, signed up through its own login calls
            post("p/auth/v1/login", """{"mobile":"09120000002"}""")
            post("p/auth/v1/verify", """{"mobile":"09120000002","active_code":"${backend.Backend.sentCode("09120000002")}"}""")
        }

        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }

        private fun post(path: String, body: String) {
            val c = URL(base + path).openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
            assertEquals(200, c.responseCode)
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @org.junit.After fun signOut() = PaymentSteps.signOut()

    /** Fills the form and approves the transfer; returns once the backend's answer has been shown. */
    private fun transfer(activity: MainActivity, mobile: String, until: () -> Boolean) {
        StartApp.openShortcut(activity, "Money transfer")
        StartApp.settle(3)
        assertEquals(R.id.moneyTransferFragment, activity.navController.currentDestination!!.id)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(mobile)
        compose.onNodeWithText("100,000 Rial").performClick()
        StartApp.settle(1)
        compose.onAllNodesWithText("Transfer money")[0].assertIsEnabled().performClick()
        StartApp.settle(1)
        compose.onAllNodesWithText("Transfer money")[1].performClick()
        repeat(100) {
            if (until()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    @Test
    fun aTransferToANumberWithoutAccountIsRefusedToAUserIsPaidFromTheWallet() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        SignIn.signIn(activity)
        PaymentSteps.chargeWallet(150000)

        // the error dialog closes itself after two seconds: read it while it shows
        transfer(activity, "09129999999") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val refused = StartApp.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(refused.toString(), refused.any { it.contains("no user with this mobile number") })

        StartApp.settle(3)
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.settle(2)
        transfer(activity, "09120000002") { activity.navController.currentDestination!!.id == R.id.generalPaymentResultBottomSheetDialog }
        StartApp.settle(2)
        assertEquals(R.id.generalPaymentResultBottomSheetDialog, activity.navController.currentDestination!!.id)
        val receipt = PaymentSteps.sheetTexts(activity)
        assertTrue(receipt.toString(), receipt.contains("Successful payment") && receipt.any { it.contains("Transfer to 09120000002") })
    }

    @Test
    fun aRefusedTransferLeavesTheButtonReadyAgain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        SignIn.signIn(activity)
        PaymentSteps.chargeWallet(150000)
        transfer(activity, "09129999999") { ShadowDialog.getLatestDialog()?.isShowing == true }
        StartApp.settle(3)
        // the refused invoice ends the payment: the button shows its text again instead of its progress
        compose.onAllNodesWithText("Transfer money")[0].assertIsEnabled()
    }
}
