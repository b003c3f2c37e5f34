package com.app.tlbx.ui.tools.financial.violation

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.fragment.NavHostFragment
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

/**
 * The home page's "Traffic violations" shortcut, signed in: no plate yet; a new car plate with a part missing is
 * refused; the whole plate 21 B 345 - 67 is inquired (the total), its rules' price of 5,000 rials opens the general
 * invoice; once paid at the gateway the saved plate opens its inquiry's detail (1,700,000 rials unpaid), whose
 * violations (stubs/data/violations.json) are paid through the general invoice: a tapped one's picture, the chosen
 * one, then all. A motorcycle's inquiry with each violation's details asks for its owner's national code, mobile
 * number and the code sent to it.
 */
@RunWith(RobolectricTestRunner::class)
class ViolationBundleFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    /** Taps the text and lets the answers come in: Compose runs its effects (an answer's navigation) when it is idled. */
    private fun tap(text: String, seconds: Int = 1) {
        compose.onNodeWithText(text).performClick()
        StartApp.settle(seconds)
        compose.waitForIdle()
    }

    private fun invoiceTexts(activity: MainActivity) = StartApp.texts(
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().childFragmentManager.fragments.last().requireView()
    )

    @Test
    fun aPlateIsInquiredPaidForAndItsViolationsPaid() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        SignIn.signIn(activity)
        PaymentSteps.chargeWallet(500_000)
        StartApp.settle(1)
        StartApp.openShortcut(activity, "Traffic violations")
        StartApp.settle(2)
        assertEquals(R.id.violationBundleFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("No plate is saved yet").assertExists()

        tap("New inquiry")
        tap("Car")
        assertEquals(R.id.violationFragment, activity.navController.currentDestination!!.id)
        field("Two digits").performTextInput("2")
        field("Letter").performTextInput("B")
        field("Three digits").performTextInput("345")
        field("Iran").performTextInput("67")
        tap("Traffic violation inquiry")
        compose.onNodeWithText("Enter the whole plate").assertExists()

        field("2").performTextInput("1")
        field("Vehicle's name").performTextInput("Family car")
        tap("Traffic violation inquiry")
        compose.onNodeWithText("21 B 345 - 67").assertExists()
        tap("Traffic violation inquiry", 2)
        compose.onNodeWithText("Pay 5,000 rials").assertIsNotEnabled()
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("Pay 5,000 rials").assertIsEnabled()
        tap("Pay 5,000 rials", 2)
        assertEquals(R.id.fragmentGeneralInvoice, activity.navController.currentDestination!!.id)
        assertTrue(invoiceTexts(activity).toString(), invoiceTexts(activity).any { "5,000" in it || "5000" in it })

        activity.findViewById<android.view.View>(R.id.pay_button).performClick()
        StartApp.settle(2)
        val back = PaymentSteps.payAtGateway(activity)
        StartApp.settle(3)
        back.navController.navigateUp()
        StartApp.settle(1)
        StartApp.openShortcut(back, "Traffic violations")
        StartApp.settle(2)
        compose.onNodeWithText("21 B 345 - 67").assertExists()
        tap("Family car", 2)
        assertEquals(R.id.violationDetailFragment, back.navController.currentDestination!!.id)
        compose.onNodeWithText("Unpaid: 1,700,000 rials").assertExists()

        tap("Violations", 2)
        assertEquals(R.id.violationResultFragment, back.navController.currentDestination!!.id)
        compose.onNodeWithText("Speeding").assertExists()
        compose.onNodeWithText("Amount: 500,000 rials").assertExists()
        // a tapped violation opens its detail, whose picture is bought through the general invoice
        tap("Speeding")
        compose.onNodeWithText("Serial number TS-7001, plate 21-B-345-67").assertExists()
        tap("Picture: 2,000 rials")
        tap("Pay 2,000 rials", 2)
        assertEquals(R.id.fragmentGeneralInvoice, back.navController.currentDestination!!.id)
        assertTrue(invoiceTexts(back).toString(), invoiceTexts(back).any { "2,000" in it || "2000" in it })
        back.navController.navigateUp()
        StartApp.settle(2)
        // the chosen violation alone is invoiced
        compose.onAllNodes(isToggleable())[0].performClick()
        tap("Pay the chosen", 2)
        assertEquals(R.id.fragmentGeneralInvoice, back.navController.currentDestination!!.id)
        assertTrue(invoiceTexts(back).toString(), invoiceTexts(back).any { "1,200,000" in it || "1200000" in it })
        back.navController.navigateUp()
        StartApp.settle(2)
        tap("Pay all", 2)
        assertEquals(R.id.fragmentGeneralInvoice, back.navController.currentDestination!!.id)
        assertTrue(invoiceTexts(back).toString(), invoiceTexts(back).any { "1,700,000" in it || "1700000" in it })
    }

    /** An inquiry with each violation's details asks for the owner's identity: a wrong code is refused, the sent one passes. */
    @Test
    fun aDetailedInquiryNeedsTheOwnersCode() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        SignIn.signIn(activity, "9120000017")
        StartApp.openShortcut(activity, "Traffic violations")
        StartApp.settle(2)
        tap("New inquiry")
        tap("Motorcycle")
        field("Top digits").performTextInput("123")
        field("Bottom digits").performTextInput("45678")
        tap("Traffic violation inquiry")
        compose.onNodeWithText("123 - 45678").assertExists()
        tap("Each violation with its details (the owner's identity is asked)")
        tap("Traffic violation inquiry", 2)
        field("National code").performTextInput("0012345678")
        field("Mobile number").performTextInput("09121112233")
        tap("Confirm", 2)
        val code = backend.Backend.sentCode("09121112233")!!
        field("Code").performTextInput(if (code == "00000") "11111" else "00000")
        tap("Confirm", 2)
        compose.onNodeWithText("I accept the rules").assertDoesNotExist()
        field("Code").performTextClearance()
        field("Code").performTextInput(code)
        tap("Confirm", 2)
        compose.onNode(isToggleable()).performClick()
        tap("Pay 5,000 rials", 2)
        assertEquals(R.id.fragmentGeneralInvoice, activity.navController.currentDestination!!.id)
    }
}
