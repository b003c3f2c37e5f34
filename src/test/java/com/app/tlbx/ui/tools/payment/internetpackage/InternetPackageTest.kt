package com.app.tlbx.ui.tools.payment.internetpackage

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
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
 * Internet package from the home page's shortcut to the receipt: a short number with its operator chosen
 * is refused; a valid one finds its operator, the SIM card type is chosen, the operator's packages of that
 * type show by duration (the default package's first, another on a tap), and a package's invoice is paid
 * from the wallet.
 */
@RunWith(RobolectricTestRunner::class)
class InternetPackageTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @org.junit.After fun signOut() = PaymentSteps.signOut()

    /** Continues from the number screen and picks the SIM card type at this position of its sheet. */
    private fun chooseSimCardType(activity: MainActivity, position: Int) {
        activity.findViewById<View>(R.id.continue_button)!!.performClick()
        StartApp.settle(1)
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<GeneralSpinnerBottomSheetDialog<*>>().last()
        val types = picker.dialog!!.window!!.decorView.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(2, types!!.childCount)
        types.getChildAt(position).performClick()
        StartApp.settle(2)
    }

    @Test
    fun packageOfTheChosenSimTypeIsBoughtFromTheWallet() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        SignIn.signIn(activity)
        PaymentSteps.chargeWallet(150000)

        StartApp.openShortcut(activity, "Internet package")
        StartApp.settle(2)
        assertEquals(R.id.internetPackageAddNumberFragment, activity.navController.currentDestination!!.id)
        val operators = activity.findViewById<RecyclerView>(R.id.operator_recycler_view)!!
        assertEquals(2, operators.adapter!!.itemCount)

        // ten digits with an operator tapped: the number is refused
        activity.findViewById<EditText>(R.id.phone_number_edit_text)!!.setText("0912123456")
        operators.getChildAt(0).findViewById<View>(R.id.operator_image_view)!!.performClick()
        StartApp.settle(1)
        activity.findViewById<View>(R.id.continue_button)!!.performClick()
        StartApp.settle(1)
        val refused = StartApp.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(refused.toString(), refused.any { it.contains("valid mobile number") })

        // a whole number finds its operator; the SIM card types come from the payment setting
        activity.findViewById<EditText>(R.id.phone_number_edit_text)!!.setText("09121112233")
        StartApp.settle(1)
        chooseSimCardType(activity, 0)

        // a prepaid SIM card of MCI: both durations, the one holding the default package chosen first
        val durationsOfPrepaid = activity.findViewById<RecyclerView>(R.id.internet_package_duration_recycler_view)!!
        assertEquals(2, durationsOfPrepaid.adapter!!.itemCount)
        val packagesOfPrepaid = activity.findViewById<RecyclerView>(R.id.internet_package_inquiry_recycler_view)!!
        assertEquals(listOf("1 GB, 7 days", "150,000 Rial"), StartApp.texts(packagesOfPrepaid))
        durationsOfPrepaid.getChildAt(1).performClick()
        StartApp.settle(1)
        assertEquals(listOf("10 GB, 30 days", "900,000 Rial"), StartApp.texts(packagesOfPrepaid))
        activity.navController.navigateUp()
        StartApp.settle(2)
        chooseSimCardType(activity, 1)

        // a permanent SIM card of MCI: only the weekly package, in its duration
        assertEquals(R.id.internetPackageInquiryFragment, activity.navController.currentDestination!!.id)
        val durations = activity.findViewById<RecyclerView>(R.id.internet_package_duration_recycler_view)!!
        assertEquals(1, durations.adapter!!.itemCount)
        val packages = activity.findViewById<RecyclerView>(R.id.internet_package_inquiry_recycler_view)!!
        assertEquals(listOf("1 GB, 7 days", "150,000 Rial"), StartApp.texts(packages))
        packages.getChildAt(0).performClick()
        StartApp.settle(2)

        assertEquals(R.id.fragmentGeneralInvoice, activity.navController.currentDestination!!.id)
        val invoice = StartApp.texts(activity.window.decorView)
        assertTrue(invoice.toString(), invoice.contains("09121112233") && invoice.contains("1 GB, 7 days"))
        activity.findViewById<View>(R.id.pay_button)!!.performClick()
        StartApp.settle(3)
        assertEquals(R.id.generalPaymentResultBottomSheetDialog, activity.navController.currentDestination!!.id)
        val receipt = PaymentSteps.sheetTexts(activity)
        assertTrue(receipt.toString(), receipt.contains("Successful payment") && receipt.contains("09121112233"))
    }
}
