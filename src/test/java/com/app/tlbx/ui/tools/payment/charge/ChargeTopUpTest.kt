package com.app.tlbx.ui.tools.payment.charge

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.SignIn
import com.app.tlbx.ui.tools.payment.PaymentSteps
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Mobile top-up from the home page's shortcut to the receipt: a short number is refused; a valid one
 * finds its operator, its amounts and an invoice the empty wallet can't pay, so the wallet is charged
 * through the gateway (its return opens the receipt); a second top-up is then paid from the wallet.
 */
@RunWith(RobolectricTestRunner::class)
class ChargeTopUpTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun buyTopUp(activity: MainActivity, number: String) {
        StartApp.openShortcut(activity, "Mobile top-up")
        StartApp.settle(2)
        assertEquals(R.id.chargeAddNumberFragment, activity.navController.currentDestination!!.id)
        activity.findViewById<EditText>(R.id.phone_number_edit_text)!!.setText(number)
        StartApp.settle(1)
        activity.findViewById<View>(R.id.continue_button)!!.performClick()
        StartApp.settle(2)
    }

    /** Signed out again: the app keeps its session store for the whole run. */
    @org.junit.After fun signOut() = PaymentSteps.signOut()

    /** A quick second tap on an amount, before the list is laid out again, keeps that amount. */
    @Test
    fun aDoubleTapOnAnAmountChoosesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        SignIn.signIn(activity)
        buyTopUp(activity, "09121112233")
        assertEquals(R.id.chargeInquiryFragment, activity.navController.currentDestination!!.id)
        val card = activity.findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(1)!!.itemView
        card.performClick()
        card.performClick()
        StartApp.settle(1)
        activity.findViewById<View>(R.id.submit_button)!!.performClick()
        StartApp.settle(2)
        assertEquals(R.id.fragmentGeneralInvoice, activity.navController.currentDestination!!.id)
        val invoice = StartApp.texts(activity.window.decorView)
        assertTrue(invoice.toString(), invoice.contains("10,000 Toman") && invoice.contains("110,000 Rial"))
    }

    @Test
    fun topUpChargesTheWalletAtTheGatewayThenPaysFromIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        SignIn.signIn(activity)

        // ten digits: no operator, the number is refused
        buyTopUp(activity, "0912123456")
        assertEquals(R.id.chargeAddNumberFragment, activity.navController.currentDestination!!.id)
        val refused = StartApp.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(refused.toString(), refused.any { it.contains("valid mobile number") })

        activity.findViewById<EditText>(R.id.phone_number_edit_text)!!.setText("09121112233")
        StartApp.settle(1)
        activity.findViewById<View>(R.id.continue_button)!!.performClick()
        StartApp.settle(2)
        assertEquals(R.id.chargeInquiryFragment, activity.navController.currentDestination!!.id)
        val amounts = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertEquals(2, amounts.adapter!!.itemCount)
        activity.findViewById<View>(R.id.submit_button)!!.performClick()
        StartApp.settle(2)

        assertEquals(R.id.fragmentGeneralInvoice, activity.navController.currentDestination!!.id)
        val invoice = StartApp.texts(activity.window.decorView)
        assertTrue(invoice.toString(), invoice.contains("20,000 Toman") && invoice.contains("09121112233")
            && invoice.contains("220,000 Rial") && invoice.any { it.contains("lacks 220,000 Rial") })
        activity.findViewById<View>(R.id.pay_button)!!.performClick()
        StartApp.settle(2)

        val back = PaymentSteps.payAtGateway(activity)
        StartApp.settle(3)
        assertEquals(R.id.generalPaymentResultBottomSheetDialog, back.navController.currentDestination!!.id)
        assertTrue(PaymentSteps.sheetTexts(back).toString(), PaymentSteps.sheetTexts(back).contains("Successful payment"))

        // the wallet now holds the top-up's price: the same purchase is paid from it
        back.navController.navigateUp()
        StartApp.settle(1)
        buyTopUp(back, "09121112233")
        back.findViewById<View>(R.id.submit_button)!!.performClick()
        StartApp.settle(2)
        assertTrue(StartApp.texts(back.window.decorView).contains("220,000 Rial"))
        back.findViewById<View>(R.id.pay_button)!!.performClick()
        StartApp.settle(3)
        assertEquals(R.id.generalPaymentResultBottomSheetDialog, back.navController.currentDestination!!.id)
        val receipt = PaymentSteps.sheetTexts(back)
        assertTrue(receipt.toString(), receipt.contains("Successful payment") && receipt.contains("09121112233"))
    }
}
