/*
 * Builds the SDK's main screen from a plain intent, lets the main looper run after each action,
 * and reads its views, fragments and dialogs. The card fragment is looked up before Pay by its
 * canonical class name used as the tag, since the receipt then takes the payment layout. Back is
 * pressed twice: the first dialog is dismissed with its negative button, and the second is
 * confirmed with its positive one.
 */
package ir.dorrora.sdk724.ui.mainscreen

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import payment.sdk.app.R
import payment.sdk.app.ui.card.form.CardFragment

/**
 * The card payment SDK's main screen, started as Android starts a declared activity: the card form shows
 * under the ten-minute timer; Pay ends on the receipt, unpaid (the gateway is not rebuilt); back never closes
 * the screen at once but asks, and the screen closes only once the cancel is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class SdkMainScreenActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun aPaymentEndsUnpaidOnTheReceiptAndBackAsksBeforeClosing() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val screen = Robolectric.buildActivity(SdkMainScreenActivity::class.java, Intent(app, SdkMainScreenActivity::class.java))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A ten-minute countdown reads 09:5x from one to ten seconds after it starts, so only that
        // prefix is checked.
        assertTrue(screen.findViewById<TextView>(R.id.txtTimer).text.toString().startsWith("09:5"))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.screenLoading).visibility)
        val card = screen.fragmentManager.findFragmentByTag(CardFragment::class.java.canonicalName)!!

        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(ask.isShowing)
        // The negative button dismisses the question, and the screen must still be running
        // afterwards.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)

        // Pay is found by its view tag within the card fragment's own view.
        card.view!!.findViewWithTag<View>("pay").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("receipt", screen.currentScreenName)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.imgLogo).visibility)
        // The receipt is whichever fragment the payment layout holds after Pay.
        val receipt = screen.fragmentManager.findFragmentById(R.id.rootPaymentLayout)
        assertEquals("Not paid", receipt.view!!.findViewWithTag<TextView>("receipt_status").text.toString())

        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
