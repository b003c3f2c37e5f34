package com.app.tlbx.ui.tools.payment.bill

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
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
 * The home page's "Bills" shortcut: no saved bills yet; a service bill asked by a bill id that no bill is due
 * under is refused; the water bill due under 123456718 gives its invoice, paid at its gateway page; then the
 * saved bills hold it, asking for it again is refused as paid, and its actions give it a title; the home
 * phone bill due under 02155501234 shows its final term, which gives its invoice.
 */
@RunWith(RobolectricTestRunner::class)
class BillPaymentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /** Signed out again: the app keeps its session store for the whole run. */
    @org.junit.After fun signOut() = PaymentSteps.signOut()

    private fun inquire(activity: MainActivity, billId: String) {
        activity.findViewById<EditText>(R.id.bill_id_edit_text)!!.setText(billId)
        StartApp.settle(1)
        activity.findViewById<View>(R.id.inquiry_button)!!.performClick()
        StartApp.settle(2)
    }

    private fun addBill(activity: MainActivity, kind: Int) {
        activity.findViewById<View>(R.id.bill_type_button)!!.performClick()
        StartApp.settle(1)
        ShadowDialog.getLatestDialog().findViewById<View>(kind)!!.performClick()
        StartApp.settle(1)
    }

    private fun dialogTexts() = StartApp.texts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun aServiceBillByItsIdIsPaidThenSaved() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        SignIn.signIn(activity)
        // a wallet that holds the bill: the invoice hands the bill to its own gateway page
        PaymentSteps.chargeWallet(200_000)
        StartApp.openShortcut(activity, "Bills")
        StartApp.settle(2)
        assertEquals(R.id.payBillFragment, activity.navController.currentDestination!!.id)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.drave_tor_recycler_view)!!.adapter!!.itemCount)

        addBill(activity, R.id.button_new_service_bill)
        assertEquals(R.id.addNewServiceBillFragment, activity.navController.currentDestination!!.id)

        inquire(activity, "123456789")
        assertEquals(R.id.addNewServiceBillFragment, activity.navController.currentDestination!!.id)
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.contains("no bill is due for 123456789") })

        inquire(activity, "123456718")
        assertEquals(R.id.fragmentGeneralInvoice, activity.navController.currentDestination!!.id)
        val invoice = StartApp.texts(activity.window.decorView)
        assertTrue(invoice.toString(), invoice.contains("Water bill") && invoice.contains("185,000 Rial"))
        activity.findViewById<View>(R.id.pay_button)!!.performClick()
        StartApp.settle(2)
        val back = PaymentSteps.payAtGateway(activity)
        StartApp.settle(3)
        assertTrue(PaymentSteps.sheetTexts(back).toString(), PaymentSteps.sheetTexts(back).contains("Successful payment"))

        back.navController.navigateUp()
        StartApp.settle(1)
        StartApp.openShortcut(back, "Bills")
        StartApp.settle(2)
        val saved = back.findViewById<RecyclerView>(R.id.drave_tor_recycler_view)!!
        assertEquals(1, saved.adapter!!.itemCount)
        saved.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        StartApp.settle(2)
        assertEquals(R.id.payBillFragment, back.navController.currentDestination!!.id)
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.contains("already paid") })

        // the saved bill's actions: a new title, saved, names it in the list
        saved.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.more_image_view).performClick()
        StartApp.settle(1)
        assertEquals(R.id.draveTorActionBottomSheetDialog, back.navController.currentDestination!!.id)
        assertTrue(PaymentSteps.sheetTexts(back).toString(), PaymentSteps.sheetTexts(back).contains("123456718"))
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit_title_text_input_edit_text)!!.setText("Home water")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.save_button)!!.performClick()
        StartApp.settle(2)
        assertEquals(R.id.payBillFragment, back.navController.currentDestination!!.id)
        assertTrue(StartApp.texts(saved).toString(), StartApp.texts(saved).contains("Home water"))

        addBill(back, R.id.button_landline_phone_bill)
        assertEquals(R.id.addNewHousePhoneBillFragment, back.navController.currentDestination!!.id)
        back.findViewById<EditText>(R.id.phone_number_edit_text)!!.setText("02155501234")
        StartApp.settle(1)
        back.findViewById<View>(R.id.inquiry_button)!!.performClick()
        StartApp.settle(2)
        assertEquals(R.id.billInquiryBottomSheetDialog, back.navController.currentDestination!!.id)
        assertTrue(PaymentSteps.sheetTexts(back).toString(), PaymentSteps.sheetTexts(back).contains("96,000 Rial"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.final_term_text_view)!!.performClick()
        StartApp.settle(2)
        assertEquals(R.id.fragmentGeneralInvoice, back.navController.currentDestination!!.id)
        val phoneInvoice = StartApp.texts(back.window.decorView)
        assertTrue(phoneInvoice.toString(), phoneInvoice.contains("House phone") && phoneInvoice.contains("96,000 Rial"))
    }
}
