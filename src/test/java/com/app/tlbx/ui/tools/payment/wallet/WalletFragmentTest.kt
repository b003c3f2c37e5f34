/*
 * Takes the wallet screen from the shortcut through one refused charge and one accepted charge.
 * The charge sheet lives in WalletFragment's child fragment manager, and WalletFragment itself
 * sits among the children of the activity's fragments. chargeSheet therefore searches two levels
 * deep on every call and returns the sheet's window view for plain View lookups. After the
 * gateway, PaymentSteps.payAtGateway returns the activity that the remaining steps must use in
 * place of the first one.
 */
package com.app.tlbx.ui.tools.payment.wallet

import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The home page's "Wallet" shortcut: the banner shows the signed-in user's empty wallet; a charge under
 * the minimum is refused; 500,000 rials charged at the gateway open their receipt (a wallet charge), and the wallet
 * then holds them (50,000 toman) and lists the charge.
 */
@RunWith(RobolectricTestRunner::class)
class WalletFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    /** Signed out again: the app keeps its session store for the whole run. */
    @org.junit.After fun signOut() = PaymentSteps.signOut()

    /**
     * Opens the sheet through "My wallet". last() takes the most recently added sheet whenever the
     * manager holds more than one.
     */
    private fun chargeSheet(activity: MainActivity): View {
        compose.onNodeWithText("My wallet").performClick()
        StartApp.settle(1)
        // single() requires exactly one WalletFragment among the child fragments and fails
        // otherwise.
        val wallet = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<WalletFragment>().single()
        return wallet.childFragmentManager.fragments.filterIsInstance<WalletChargeAmountBottomSheetDialog>().last().requireDialog().window!!.decorView
    }

    @Test
    fun aChargeUnderTheMinimumIsRefusedAndAPaidOneFillsTheWallet() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        SignIn.signIn(activity)
        StartApp.openShortcut(activity, "Wallet")
        StartApp.settle(3)
        assertEquals(R.id.walletFragment, activity.navController.currentDestination!!.id)
        // A newly signed-in user's wallet shows 0.
        compose.onNodeWithText("0 Toman").assertExists()

        var sheet = chargeSheet(activity)
        // 5,000 falls below the 100,000-rial minimum that the refusal message names.
        sheet.findViewById<EditText>(R.id.amount_edit_text)!!.setText("5000")
        sheet.findViewById<View>(R.id.ok_button)!!.performClick()
        StartApp.settle(1)
        val refused = StartApp.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(refused.toString(), refused.any { it.contains("100,000 rials or more") })

        sheet = chargeSheet(activity)
        // amount2 is a preset amount button; the receipt and the final balance show its value is
        // 500,000 rials.
        sheet.findViewById<View>(R.id.amount2)!!.performClick()
        sheet.findViewById<View>(R.id.ok_button)!!.performClick()
        StartApp.settle(2)
        // From here on, `back` replaces `activity`, because the app returns from the gateway in
        // that activity.
        val back = PaymentSteps.payAtGateway(activity)
        StartApp.settle(3)
        assertTrue(PaymentSteps.sheetTexts(back).toString(), PaymentSteps.sheetTexts(back).containsAll(listOf("Successful payment", "Wallet charge")))

        // Closing the receipt first lets the shortcut open the wallet again.
        back.navController.navigateUp()
        StartApp.settle(1)
        StartApp.openShortcut(back, "Wallet")
        StartApp.settle(3)
        // 500,000 rials ÷ 10 gives 50,000 toman.
        compose.onNodeWithText("50,000 Toman").assertExists()
        // The list holds a single row, the paid charge; the refused 5,000 charge adds none.
        assertEquals(1, back.findViewById<RecyclerView>(R.id.transaction_history_recycler_view)!!.adapter!!.itemCount)
    }
}
