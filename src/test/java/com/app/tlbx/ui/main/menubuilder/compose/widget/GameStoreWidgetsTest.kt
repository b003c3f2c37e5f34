package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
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
 * The game and store parts' home widgets, as the menu pages of the backend stand-in place them: the game tab's
 * games widget lists the stand-in's games and a tap opens the game's page, its leagues widget opens a league's page;
 * the home page's products widget lists the
 * shop's products with their prices and opens a product's page; its basket-and-orders widget
 * sends a signed-out user to the login, and opens the signed-in user's orders and basket.
 */
@RunWith(RobolectricTestRunner::class)
class GameStoreWidgetsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = StartApp.shown(compose, text)

    @Test
    fun theGameTabsWidgetListsTheGamesAndOpensOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.findViewById<View>(R.id.gameFragment).performClick()
        SignIn.waitUntil { compose.waitForIdle(); shown("Top games") && shown("Block Stack") }
        assertTrue(shown("Road Runner") && shown("Word Hunt"))
        // three games: "see all" is offered only past nine
        assertFalse(shown(activity.getString(R.string.see_all)))

        compose.onNodeWithText("Road Runner", useUnmergedTree = true).performClick()
        StartApp.settle(2)
        assertEquals(StartApp.describe(activity), R.id.shaGameFragment, activity.navController.currentDestination!!.id)
        SignIn.waitUntil { compose.waitForIdle(); shown("Arcade") }

        // the leagues widget: the games' active leagues, each opening its league's page
        activity.navController.popBackStack()
        StartApp.settle(2)
        val list = activity.findViewById<RecyclerView>(R.id.menu_builder_recycler_view)
        val leagueCards = hasContentDescription("") and hasClickAction()
        SignIn.waitUntil {
            // the leagues widget is the third from the end (the vertical leagues and top players widgets follow it)
            list.scrollToPosition(list.adapter!!.itemCount - 3)
            shown("Leagues") && runCatching { compose.onAllNodes(leagueCards).fetchSemanticsNodes().size >= 2 }.getOrDefault(false)
        }
        compose.onAllNodes(leagueCards)[1].performClick()
        StartApp.settle(2)
        assertEquals(StartApp.describe(activity), R.id.shaLeagueFragment, activity.navController.currentDestination!!.id)
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals(listOf("/p/game/v1/game", "12", "1"), listOf(args.getString("url"), args.getString("id"), args.getString("gameId")))
        SignIn.waitUntil { compose.waitForIdle(); shown("Gold league") }
    }

    @Test
    fun theHomeStoreWidgetsOpenAProductTheOrdersAndTheBasket() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        fun tapOnHome(text: String, fromEnd: Int = 1, alsoShown: List<String> = emptyList()) {
            val list = activity.findViewById<RecyclerView>(R.id.menu_builder_recycler_view)
            SignIn.waitUntil { list.scrollToPosition(list.adapter!!.itemCount - fromEnd); shown(text) && alsoShown.all { shown(it) } }
            compose.onNodeWithText(text, useUnmergedTree = true).performClick()
            StartApp.settle(2)
        }
        // the products, with their price and list price; a tap opens the product's page
        tapOnHome("Steel water bottle", fromEnd = 2, alsoShown = listOf("450,000 Toman", "600,000 Toman", "25%"))
        assertEquals(StartApp.describe(activity), R.id.storeDetailFragment, activity.navController.currentDestination!!.id)
        activity.navController.popBackStack(R.id.homeFragment, false)
        StartApp.settle(2)

        // signed out, the orders ask for a login first
        tapOnHome("Orders")
        assertTrue(StartApp.describe(activity), activity.navController.currentDestination!!.id in
            setOf(R.id.loginFragment, R.id.loginBottomSheetDialog, R.id.loginToolsConfirmationBottomSheetDialog))
        SignIn.signIn(activity)
        activity.navController.popBackStack(R.id.homeFragment, false)
        StartApp.settle(2)

        tapOnHome("Orders")
        assertEquals(StartApp.describe(activity), R.id.storeOrderFragment, activity.navController.currentDestination!!.id)
        assertEquals("/p/store/v1/shop/orders/", activity.navController.currentBackStackEntry!!.arguments!!.getString("url"))
        activity.navController.popBackStack(R.id.homeFragment, false)
        StartApp.settle(2)

        tapOnHome("Shopping cart")
        assertEquals(StartApp.describe(activity), R.id.basketFragment, activity.navController.currentDestination!!.id)
        val url = activity.navController.currentBackStackEntry!!.arguments!!.getString("url")!!
        assertTrue(url, url.matches(Regex("/p/store/v1/shop/cart/[^/]+/items/")) && "null" !in url)
    }
}
