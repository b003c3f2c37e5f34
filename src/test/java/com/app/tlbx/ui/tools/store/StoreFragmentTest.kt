package com.app.tlbx.ui.tools.store

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.store.detail.StoreDetailViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The store tab lists the shop's products a page at a time, with their prices and discounts; a
 * product opens its page, where it goes into the basket; a product without a price can't be bought.
 * The basket counts its items up and down, sums them, and sends a signed-out user to log in first.
 */
@RunWith(RobolectricTestRunner::class)
class StoreFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theStoreTabListsProductsAndAProductGoesIntoTheBasket() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        val navController = activity.navController
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<android.view.View>(R.id.storeFragment).performClick()
        SignIn.waitUntil { shown("Steel water bottle") }
        assertEquals(R.id.storeFragment, navController.currentDestination!!.id)
        assertTrue(shown("450,000 Toman"))
        assertTrue(shown("25%"))

        // the second page comes as the list scrolls to its end
        // (the page is asked for at the end and comes a moment later: scroll again until it is there)
        SignIn.waitUntil { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Coffee mug")) }.isSuccess }
        assertTrue(shown("Coffee mug"))

        // a product without a price: its page offers nothing to buy
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Phone stand"))
        compose.onNodeWithText("Phone stand", useUnmergedTree = true).performClick()
        SignIn.waitUntil { navController.currentDestination!!.id == R.id.storeDetailFragment && shown("Not available") }
        assertFalse(shown("Add to basket"))
        navController.navigateUp()

        SignIn.waitUntil { navController.currentDestination!!.id == R.id.storeFragment }
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Cotton T-shirt"))
        compose.onNodeWithText("Cotton T-shirt", useUnmergedTree = true).performClick()
        SignIn.waitUntil { navController.currentDestination!!.id == R.id.storeDetailFragment && shown("Add to basket") }
        assertEquals("2", navController.currentBackStackEntry!!.arguments!!.getString("id"))
        // the add sends the session of the basket the page creates as it opens: wait for that basket
        val detail = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        SignIn.waitUntil { ViewModelProvider(detail)[StoreDetailViewModel::class.java].getBasketData().value != null }
        compose.onNodeWithText("Add to basket", useUnmergedTree = true).performClick()
        SignIn.waitUntil { shown("In the basket") }

        // the basket: the shirt (its first variant) counted up and down, then on to the address step,
        // which asks a signed-out user to log in first; removed, the basket is empty
        compose.onNodeWithText("In the basket", useUnmergedTree = true).performClick()
        SignIn.waitUntil { navController.currentDestination!!.id == R.id.basketFragment && shown("Cotton T-shirt") }
        assertTrue(shown("320,000 Toman"))
        compose.onNodeWithText("+", useUnmergedTree = true).performClick()
        SignIn.waitUntil { shown("640,000 Toman") }
        compose.onNodeWithText("-", useUnmergedTree = true).performClick()
        SignIn.waitUntil { shown("320,000 Toman") && !shown("640,000 Toman") }
        compose.onNodeWithText("Continue the purchase", useUnmergedTree = true).performClick()
        SignIn.waitUntil { navController.currentDestination!!.id == R.id.loginBottomSheetDialog }
        navController.popBackStack(R.id.basketFragment, false)
        SignIn.waitUntil { navController.currentDestination!!.id == R.id.basketFragment }
        compose.onNodeWithText("Remove", useUnmergedTree = true).performClick()
        SignIn.waitUntil { shown("Your basket is empty") }
    }
}
