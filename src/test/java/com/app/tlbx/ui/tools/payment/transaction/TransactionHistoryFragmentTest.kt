/*
 * The first load of the history screen is wrapped in a change to Robolectric's shadow
 * ConnectivityManager. With no active network the screen shows its offline text. Once the saved
 * network info is put back, the screen's button loads the list from the backend. The 50,000 charge
 * made after sign-in is then the list's one row. Tapping that row opens a detail sheet whose texts
 * are checked by their position.
 */
package com.app.tlbx.ui.tools.payment.transaction

import android.content.Context
import android.net.ConnectivityManager
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.SignIn
import com.app.tlbx.ui.tools.payment.PaymentSteps
import com.app.tlbx.ui.tools.payment.transactionhistorydetail.TransactionHistoryDetailBottomSheetDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home page's "Transactions" shortcut: offline it offers to try again; online it lists the signed-in
 * user's transactions (a paid wallet charge), and a tapped one shows its detail sheet.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /** Signed out again: the app keeps its session store for the whole run. */
    @org.junit.After fun signOut() = PaymentSteps.signOut()

    @Test
    fun theHistoryListsThePaidWalletChargeAndOpensItsReceipt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        SignIn.signIn(activity)
        PaymentSteps.chargeWallet(50_000)

        // Only the shadow can change which network the app sees as active.
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // The live network info is kept here so the very same object can be restored after the
        // offline check.
        val network = (RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // With a null active network the app counts as offline before the shortcut ever opens the
        // screen.
        connectivity.setActiveNetworkInfo(null)
        StartApp.openShortcut(activity, "Transactions")
        StartApp.settle(2)
        assertEquals(R.id.transactionHistoryFragment, activity.navController.currentDestination!!.id)
        assertTrue(StartApp.texts(activity.window.decorView).contains("No connection to the internet. Check your connection and try again."))

        connectivity.setActiveNetworkInfo(network)
        // Pressing the screen's button once the network is back makes it load again, this time
        // online.
        activity.findViewById<android.view.View>(R.id.button)!!.performClick()
        StartApp.settle(3)
        val list = activity.findViewById<RecyclerView>(R.id.transaction_history_recycler_view)!!
        // Exactly one row is expected, the 50,000 wallet charge.
        assertEquals(1, list.adapter!!.itemCount)
        val row = StartApp.texts(list)
        assertTrue(row.toString(), row.contains("50,000 Rial") && row.contains("Successful payment"))

        list.getChildAt(0).performClick()
        StartApp.settle(3)
        // single() fails if the sheet did not open or opened twice.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<TransactionHistoryDetailBottomSheetDialog>().single()
        // Positions 2, 4 and 6 hold the values for type, tracking number and date, and the test
        // does not compare them.
        val detail = StartApp.texts(sheet.requireDialog().window!!.decorView)
        // the outcome, then each row's label and value (type, tracking number, date, amount), then the share button
        assertEquals(detail.toString(), listOf("Successful payment", "Transaction type", "Tracking number", "Date", "Amount:", "50,000 Rial", "Share"),
            listOf(0, 1, 3, 5, 7, 8, 9).map { detail[it] })
    }
}
