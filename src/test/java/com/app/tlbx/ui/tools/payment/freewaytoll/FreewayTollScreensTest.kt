package com.app.tlbx.ui.tools.payment.freewaytoll

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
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
 * The freeway tolls from the home page's shortcut (tlbx://freeway): a plate whose middle part is short is
 * refused; a whole plate is added and its traverses show with the sum due; paying them opens the general
 * invoice of that sum. The plate then stands in the list, where its title is edited; its own screen asks the
 * same invoice, which is paid at the gateway.
 */
@RunWith(RobolectricTestRunner::class)
class FreewayTollScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @org.junit.After fun signOut() = PaymentSteps.signOut()

    /** Lets the requests finish, then the screens take their results (Compose's effects run on its clock). */
    private fun settle() {
        StartApp.settle(2)
        compose.waitForIdle()
        StartApp.settle(1)
    }

    @Test
    fun aPlateIsAddedAndItsTollsArePaid() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        SignIn.signIn(activity)
        PaymentSteps.chargeWallet(300000)

        StartApp.openShortcut(activity, "Freeway tolls")
        StartApp.settle(2)
        assertEquals(R.id.freewayListFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("No plate yet").assertExists()
        compose.onNodeWithText("Add a plate").performClick()
        StartApp.settle(1)
        assertEquals(R.id.freewayAddPlateFragment, activity.navController.currentDestination!!.id)

        // the plate's parts (first, middle, region), its letter from the menu, its title
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("12")
        fields[1].performTextInput("34")
        fields[2].performTextInput("67")
        fields[3].performTextInput("Mine")
        compose.onNodeWithText("-    ").performClick()
        compose.onNodeWithText("ب").performClick()
        compose.onNodeWithText("Add the plate").performClick()
        settle()
        val refused = activity.supportFragmentManager.fragments.filterIsInstance<GeneralMessageDialog>().single()
        assertTrue(StartApp.texts(refused.requireView()).contains("plate is not valid"))
        refused.dismiss()

        fields[1].performTextReplacement("345")
        compose.onNodeWithText("Add the plate").performClick()
        settle()
        assertEquals(R.id.freewayPaymentFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("Tehran-Qom").assertExists()
        compose.onNodeWithText("Qom-Kashan").assertExists()
        compose.onNodeWithText("Due: 210,000 rials").assertExists()
        assertEquals(2, compose.onAllNodesWithText("Unpaid").fetchSemanticsNodes().size)

        compose.onNodeWithText("Pay the tolls").performClick()
        settle()
        assertEquals(R.id.fragmentGeneralInvoice, activity.navController.currentDestination!!.id)
        val invoice = StartApp.texts(activity.window.decorView)
        assertTrue(invoice.toString(), invoice.contains("12-ب-345-67") && invoice.any { "210,000" in it })

        // the saved plate in the list; its own screen asks the same invoice, paid at the gateway
        activity.navController.popBackStack(R.id.freewayListFragment, false)
        settle()
        compose.onNodeWithText("12-ب-345-67").assertExists()
        compose.onNodeWithContentDescription("Edit").performClick()
        settle()
        compose.onNode(hasSetTextAction()).performTextReplacement("Car")
        // the sheet reaches below the small test screen: its button is pressed through its click action
        compose.onNodeWithText("Save").performSemanticsAction(SemanticsActions.OnClick)
        settle()
        compose.onNode(hasText("Car").and(hasText("12-ب-345-67"))).performClick()
        settle()
        assertEquals(R.id.freewayMyPlateFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("Plate:  Car").assertExists()
        compose.onNodeWithText("See the tolls' invoice").performClick()
        settle()
        assertEquals(R.id.fragmentGeneralInvoice, activity.navController.currentDestination!!.id)
        assertTrue(StartApp.texts(activity.window.decorView).any { "210,000" in it })
        activity.findViewById<android.view.View>(R.id.pay_button)!!.performClick()
        StartApp.settle(2)
        val back = PaymentSteps.payAtGateway(activity)
        StartApp.settle(3)
        assertEquals(R.id.generalPaymentResultBottomSheetDialog, back.navController.currentDestination!!.id)
        assertTrue(PaymentSteps.sheetTexts(back).contains("Successful payment"))
    }
}
