package com.app.tlbx.ui.tools.store

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.store.detail.StoreDetailViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * A signed-in user's basket goes on to the address step: a new address (its postal code once too
 * short, which the store refuses) becomes the basket's; a shipping method with its delivery day and
 * hour is chosen and its cost comes onto the basket; then the pay step charges the empty wallet by
 * the shortfall through the gateway.
 */
@RunWith(RobolectricTestRunner::class)
class StoreAddressTimeFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    private fun click(text: String) = compose.onNodeWithText(text, useUnmergedTree = true).performClick()

    @Test
    fun aSignedInUsersBasketGetsAnAddressAShippingTimeAndGoesToPay() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        val navController = activity.navController
        SignIn.signIn(activity)
        StartApp.settle(1)
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<android.view.View>(R.id.storeFragment).performClick()
        SignIn.waitUntil { shown("Steel water bottle") }
        click("Steel water bottle")
        SignIn.waitUntil { navController.currentDestination!!.id == R.id.storeDetailFragment && shown("Add to basket") }
        val detail = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        SignIn.waitUntil { ViewModelProvider(detail)[StoreDetailViewModel::class.java].getBasketData().value != null }
        click("Add to basket")
        SignIn.waitUntil { shown("In the basket") }
        click("In the basket")
        SignIn.waitUntil { navController.currentDestination!!.id == R.id.basketFragment && shown("Steel water bottle") }
        click("Continue the purchase")
        SignIn.waitUntil { navController.currentDestination!!.id == R.id.storeAddressTimeFragment && shown("Tehran city") }

        // the form: province and city are the first ones; a nine-digit postal code is refused
        compose.onNodeWithText("Address").performTextInput("12 Azadi street")
        compose.onNodeWithText("Postal code").performTextInput("123456789")
        compose.onNodeWithText("Receiver's first name").performTextInput("Sara")
        compose.onNodeWithText("Receiver's last name").performTextInput("Ahmadi")
        compose.onNodeWithText("Receiver's mobile").performScrollTo().performTextInput("09121234567")
        compose.onNodeWithText("Save the address").performScrollTo().performClick()
        SignIn.waitUntil { ShadowToast.getTextOfLatestToast() == "the postal code must have 10 digits" }
        assertFalse(shown("Sara Ahmadi"))
        compose.onNodeWithText("Postal code").performTextInput("0")
        compose.onNodeWithText("Save the address").performScrollTo().performClick()

        // the saved address is listed and becomes the basket's, which then offers its shipping methods
        SignIn.waitUntil { shown("Sara Ahmadi") && shown("Change the shipping method") }
        click("Change the shipping method")
        SignIn.waitUntil { shown("Courier") }
        click("Courier - At the chosen time")
        SignIn.waitUntil { shown("14 to 18") }
        click("14 to 18")
        click("Save the shipping")
        // saved, the order goes on to paying: the empty wallet falls short of the sum with the shipping, so
        // the wallet is charged by the shortfall through the gateway, opened outside the app (the order stays unpaid)
        SignIn.waitUntil { shown("Your order") && shown("Charge the wallet and pay") }
        assertTrue(shown("540,000 Toman"))
        assertTrue(shown("Your wallet is 540,000 Toman short"))
        click("Charge the wallet and pay")
        val started = mutableListOf<android.content.Intent>()
        SignIn.waitUntil {
            generateSequence { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity }.forEach { started.add(it) }
            started.any { it.action == android.content.Intent.ACTION_VIEW }
        }
        val gateway = started.first { it.action == android.content.Intent.ACTION_VIEW }
        assertTrue(gateway.dataString!!.contains("/gateway/"))
    }

    /** An address saved in another province and city than the first ones: its edit form shows (and so saves) its own province and city. */
    @Test
    fun editingAnAddressKeepsItsProvinceAndCity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        SignIn.signIn(activity, "9120000002")
        StartApp.settle(1)
        val args = bundleOf("url" to System.getProperty("tlbx.backend") + "p/store/v1/shop/cart/none/items/")
        activity.navController.navigate(R.id.storeAddressTimeFragment, args)
        SignIn.waitUntil { shown("Tehran city") }
        compose.onNodeWithText("Province").performScrollTo().performClick()
        SignIn.waitUntil { shown("Isfahan") }
        click("Isfahan")
        SignIn.waitUntil { shown("Isfahan city") }
        compose.onNodeWithText("City").performScrollTo().performClick()
        SignIn.waitUntil { shown("Kashan") }
        click("Kashan")
        compose.onNodeWithText("Address").performTextInput("3 Chaharbagh street")
        compose.onNodeWithText("Postal code").performTextInput("8134567890")
        compose.onNodeWithText("Receiver's first name").performTextInput("Reza")
        compose.onNodeWithText("Receiver's last name").performTextInput("Karimi")
        compose.onNodeWithText("Receiver's mobile").performScrollTo().performTextInput("09121234568")
        compose.onNodeWithText("Save the address").performScrollTo().performClick()
        SignIn.waitUntil { shown("Reza Karimi") }

        // opened again, the form starts at the first province and city; edit takes the address's own
        activity.navController.navigate(R.id.storeAddressTimeFragment, args)
        SignIn.waitUntil { shown("Reza Karimi") && shown("Tehran city") }
        click("Edit")
        SignIn.waitUntil { shown("Isfahan") && shown("Kashan") && !shown("Tehran") }
    }
}
