/*
 * Signs a user in, places an order on the test backend, and opens the orders screen through its
 * deep link carrying the orders URL. It then walks from the list to an order's page and back, or
 * on to the pay step. Each wait calls compose.waitForIdle inside its condition, so every poll
 * reads a settled composition before checking the text.
 */
package com.app.tlbx.ui.tools.store

import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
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
 * The store's orders (what the home page's orders widget opens): the signed-in user's current orders with their
 * status and sum, an order opening its page; the previous orders' tab, with none, says so.
 */
@RunWith(RobolectricTestRunner::class)
class StoreOrderFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theOrdersListTheCurrentOnesWithTheirPagesAndNoPreviousOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        SignIn.signIn(activity)
        StartApp.settle(1)
        // two bottles ordered, not yet sent
        backend.Backend.placeStoreOrder("09120000001", "1", 2, 1)

        // The deep link carries the orders URL as a query parameter. The destination check below
        // confirms that the link resolves to the orders screen.
        activity.navController.navigate(Uri.parse("tlbx://storeOrder?url=/p/store/v1/shop/orders/"))
        SignIn.waitUntil { compose.waitForIdle(); shown("Pending") }
        assertEquals(R.id.storeOrderFragment, activity.navController.currentDestination!!.id)
        // The empty-list message must not show on the current tab while the pending order is
        // listed there.
        assertFalse(shown("You have no orders here."))
        SignIn.waitUntil { shown("900,000 Rial") }

        // the order's page: its receiver, status and sum
        compose.onNodeWithContentDescription("Steel water bottle").performClick()
        SignIn.waitUntil { compose.waitForIdle(); shown("Sara Tehrani") }
        assertEquals(R.id.storeOrderDetailFragment, activity.navController.currentDestination!!.id)
        assertTrue(shown("Order number") && shown("Pending") && shown("900,000"))
        activity.onBackPressedDispatcher.onBackPressed()
        SignIn.waitUntil { compose.waitForIdle(); shown("Previous orders") }

        compose.onNodeWithText("Previous orders", useUnmergedTree = true).performClick()
        SignIn.waitUntil { compose.waitForIdle(); shown("You have no orders here.") }
        // Switching to the previous orders tab drops the pending order, which is listed on the
        // current tab only.
        assertFalse(shown("Pending"))
    }

    @Test
    fun anOrderAwaitingPaymentGoesOnToItsPayStep() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        // another user, so this order is not listed in the other case's orders
        val mobile = SignIn.signIn(activity, "9120000048")
        StartApp.settle(1)
        // The returned session is kept so the pay step's argument can be checked against it.
        val session = backend.Backend.placeStoreOrder(mobile, "3", 1, 17)

        activity.navController.navigate(Uri.parse("tlbx://storeOrder?url=/p/store/v1/shop/orders/"))
        // The wait is on the product's content description, the same node the next line clicks,
        // rather than on a text.
        SignIn.waitUntil { compose.waitForIdle(); compose.onAllNodesWithContentDescription("Desk lamp").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Desk lamp").performClick()
        SignIn.waitUntil { compose.waitForIdle(); shown("Continue payment") }
        // the page's basket has come: the loading is over, so the button goes on
        compose.onNodeWithText("Continue payment", useUnmergedTree = true).performClick()
        SignIn.waitUntil { activity.navController.currentDestination!!.id == R.id.storePayFragment }
        assertEquals(session, activity.navController.currentBackStackEntry!!.arguments!!.getString("session"))
    }
}
