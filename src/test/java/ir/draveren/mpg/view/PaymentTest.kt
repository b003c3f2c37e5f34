/*
 * Starts the SDK's Payment activity with a JSON request put under the request extra key, then
 * reads its views, its finishing state and the result intent it sets. The request helper builds a
 * complete request on each call, and each case changes a single field with put. The static
 * registered flag is shared by every Payment in the process, so the second case resets it in a
 * finally block.
 */
package ir.draveren.mpg.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.R
import com.app.tlbx.StartApp
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowToast
import payment.gateway.sdk.controller.PaymentViewController
import payment.gateway.sdk.model.ServerInfo

/**
 * The payment gateway SDK's payment screen, started as Android starts a declared activity with the
 * caller's request: it shows the request and, the gateway not being rebuilt, Pay ends unpaid; a request
 * without a user name is refused at once with the error result; back leaves only when pressed twice.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /**
     * The request goes in as a JSON string. setup runs the activity through to resumed, so a
     * refused request has already finished by the time this returns.
     */
    private fun open(request: JSONObject): Payment {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, Payment::class.java).putExtra(app.getString(R.string.request_extra_key), request.toString())
        return Robolectric.buildActivity(Payment::class.java, intent).setup().get()
    }

    private fun request() = JSONObject().put("systemName", "varizi22").put("userName", "u1").put("amount", "50000")
        .put("mobileNumber", "09121234567").put("sign", "s1").put("nonce", "n1").put("title", "Charity").put("paymentType", 4)

    @Test
    fun aPaymentIsShownAndEndsUnpaidAndARequestWithoutUserIsRefused() {
        val payment = open(request())
        assertEquals(payment.getString(R.string.varizi_title), payment.findViewById<TextView>(R.id.mpg_title).text.toString())
        assertEquals("50000", payment.findViewById<TextView>(R.id.mpg_amount).text.toString())
        payment.findViewById<View>(R.id.mpg_pay).performClick()
        StartApp.settle(1)
        assertEquals(payment.getString(R.string.mpg_unpaid), payment.findViewById<TextView>(R.id.mpg_status).text.toString())
        // With paymentType 4 the pay click leaves registered false, unlike types 1 and 2 in the
        // next case.
        assertFalse(Payment.registered)

        // An empty userName is refused while the activity starts, with RESULT_CANCELED and a JSON
        // result carrying code -1 and its message.
        val refused = open(request().put("userName", ""))
        assertTrue(refused.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).resultCode)
        val result = JSONObject(shadowOf(refused).resultIntent.getStringExtra(refused.getString(R.string.result_extra_key))!!)
        assertEquals(-1, result.getInt("resultCode"))
        assertEquals("userName is null", result.getString("message"))
    }

    @Test
    fun aStoredKeyThatCannotBeOpenedEndsATopUpOrNetPaymentWithTheErrorResult() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // commit writes both values synchronously before the activity opens, unlike apply, so the
        // pay step can read them.
        app.getSharedPreferences("payment_gateway_keys", Context.MODE_PRIVATE).edit()
            .putString("KEY1", "A").putString("KEY2", "A").commit()
        try {
            for (type in listOf(1, 2)) {
                val payment = open(request().put("paymentType", type))
                payment.findViewById<View>(R.id.mpg_pay).performClick()
                assertTrue(Payment.registered)
                // processRequest is called directly with an empty ServerInfo and a controller
                // built on the same activity. The result must already hold the error code when the
                // call returns.
                payment.processRequest(ServerInfo(), PaymentViewController(payment, payment))
                assertTrue(payment.isFinishing)
                val result = JSONObject(shadowOf(payment).resultIntent.getStringExtra(payment.getString(R.string.result_extra_key))!!)
                assertEquals(-1, result.getInt("resultCode"))
            }
        } finally {
            // Resetting the flag keeps the first case's assertFalse from depending on which case
            // ran before it.
            Payment.registered = false
        }
    }

    @Test
    fun backLeavesOnlyWhenPressedTwiceWithinASecond() {
        val payment = open(request())
        payment.onBackPressed()
        assertEquals(payment.getString(R.string.back_press_message), ShadowToast.getTextOfLatestToast())
        assertFalse(payment.isFinishing)
        // After settle(2) the second press counts as a first press again and does not finish the
        // screen. The third press, right after it, does.
        StartApp.settle(2)
        payment.onBackPressed()
        assertFalse(payment.isFinishing)
        payment.onBackPressed()
        assertTrue(payment.isFinishing)
    }
}
