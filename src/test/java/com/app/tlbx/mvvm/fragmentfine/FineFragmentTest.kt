package com.app.tlbx.mvvm.fragmentfine

import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.payment.PaymentSteps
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
 * The home page's "Traffic fines" shortcut: signed out it asks for the login first; signed in, a barcode that no
 * vehicle card has gives the stand-in's error, a card without fines a short message, and the card's barcode lists its
 * fines (amounts read from their bill and payment ids); a fine's pay button opens its invoice; once paid at its
 * gateway page, the fine is a saved fine bill that asks for the card's fines again, and shows it paid.
 */
@RunWith(RobolectricTestRunner::class)
class FineFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun screen(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().childFragmentManager.fragments.last()

    @Test
    fun signedOutTheShortcutAsksForTheLogin() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Traffic fines")
        StartApp.settle(1)
        assertEquals(R.id.loginToolsConfirmationBottomSheetDialog, activity.navController.currentDestination!!.id)
    }

    @Test
    fun signedInFromTheScreenItStaysAndItsFinesAreListedOnceAfterComingBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        val navController = activity.navController
        StartApp.openShortcut(activity, "Traffic fines")
        SignIn.waitUntil { navController.currentDestination!!.id == R.id.loginToolsConfirmationBottomSheetDialog }
        SignIn.signIn(activity, "9360000007")
        SignIn.waitUntil { navController.currentDestination!!.id == R.id.fineFragment }

        activity.findViewById<EditText>(R.id.fine_barcode_edit_text).setText("1234567890")
        activity.findViewById<View>(R.id.fine_inquiry_button).performClick()
        StartApp.settle(2)
        assertEquals(R.id.fineDetailsFragment, navController.currentDestination!!.id)
        screen(activity).requireView().findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.fine_pay).performClick()
        StartApp.settle(2)
        assertEquals(R.id.fragmentGeneralInvoice, navController.currentDestination!!.id)
        // back from the invoice: the card's two fines, not listed twice
        navController.navigateUp()
        StartApp.settle(1)
        assertEquals(R.id.fineDetailsFragment, navController.currentDestination!!.id)
        assertEquals(2, screen(activity).requireView().findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
        // back on the fines' screen the signed-in user is not sent to the login again
        navController.navigateUp()
        StartApp.settle(1)
        assertEquals(R.id.fineFragment, navController.currentDestination!!.id)
    }

    @Test
    fun aCardsBarcodeListsItsFinesAndAFineOpensItsInvoice() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        SignIn.signIn(activity)
        // a wallet that covers the fine: the invoice goes to the bill's own gateway page
        PaymentSteps.chargeWallet(500_000)
        StartApp.settle(1)
        StartApp.openShortcut(activity, "Traffic fines")
        StartApp.settle(1)
        assertEquals(R.id.fineFragment, activity.navController.currentDestination!!.id)

        val barcode = activity.findViewById<EditText>(R.id.fine_barcode_edit_text)
        barcode.setText("999")
        activity.findViewById<View>(R.id.fine_inquiry_button).performClick()
        StartApp.settle(2)
        assertEquals(R.id.fineFragment, activity.navController.currentDestination!!.id)
        val error = screen(activity).childFragmentManager.fragments.filterIsInstance<GeneralMessageDialog>().single()
        assertTrue(StartApp.texts(error.requireView()).toString(), StartApp.texts(error.requireView()).any { "999" in it })

        // a card with no fines: a short message, no fines' screen
        barcode.setText("5550001112")
        activity.findViewById<View>(R.id.fine_inquiry_button).performClick()
        StartApp.settle(1)
        assertEquals(R.id.fineFragment, activity.navController.currentDestination!!.id)
        val none = activity.supportFragmentManager.fragments.filterIsInstance<GeneralMessageDialog>().single()
        assertTrue(StartApp.texts(none.requireView()).contains("No fine is recorded for this vehicle"))

        barcode.setText("1234567890")
        activity.findViewById<View>(R.id.fine_inquiry_button).performClick()
        StartApp.settle(2)
        assertEquals(R.id.fineDetailsFragment, activity.navController.currentDestination!!.id)
        val details = screen(activity).requireView()
        val texts = StartApp.texts(details)
        assertTrue(texts.toString(), texts.containsAll(listOf("12 B 345 - 67", "2", "Parking in a no-parking zone", "500000")))

        val list = details.findViewById<RecyclerView>(R.id.rv)
        assertEquals(2, list.adapter!!.itemCount)
        val pay = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fine_pay)
        assertTrue(pay.isEnabled)
        pay.performClick()
        StartApp.settle(2)
        assertEquals(R.id.fragmentGeneralInvoice, activity.navController.currentDestination!!.id)
        val invoice = StartApp.texts(screen(activity).requireView())
        assertTrue(invoice.toString(), invoice.any { "500,000" in it || "500000" in it })

        // a bill is paid at its gateway page; then the fine is a saved fine bill, which asks for the card's fines again:
        // the fine is paid
        activity.findViewById<View>(R.id.pay_button).performClick()
        StartApp.settle(2)
        val back = PaymentSteps.payAtGateway(activity)
        StartApp.settle(3)
        assertEquals(R.id.generalPaymentResultBottomSheetDialog, back.navController.currentDestination!!.id)
        back.navController.navigateUp()
        StartApp.settle(1)
        StartApp.openShortcut(back, "Traffic fines")
        StartApp.settle(2)
        val saved = back.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(1, saved.adapter!!.itemCount)
        saved.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        StartApp.settle(2)
        assertEquals(R.id.fineDetailsFragment, back.navController.currentDestination!!.id)
        val paid = screen(back).requireView().findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(StartApp.texts(paid).contains("Paid"))
        assertFalse(paid.findViewById<View>(R.id.fine_pay).isEnabled)
    }
}
