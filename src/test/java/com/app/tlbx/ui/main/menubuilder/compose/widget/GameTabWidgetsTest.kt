package com.app.tlbx.ui.main.menubuilder.compose.widget

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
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
 * The game tab's top players and vertical leagues widgets, as the backend stand-in's game page places them: the top
 * players widget lists each running league with its three best players and scores, and a league's row opens the
 * league's page; the vertical leagues widget draws a tile for each league, which opens the league's page; the status
 * widget asks a signed-out user to log in, and shows a signed-in user's diamonds with the way to buy more.
 */
@RunWith(RobolectricTestRunner::class)
class GameTabWidgetsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = StartApp.shown(compose, text)

    // the vertical widget's league tiles: clickable pictures with no text (the top players' rows carry their title)
    private val tiles = hasContentDescription("") and hasClickAction() and !hasText("", substring = true)

    @Test
    fun theTopPlayersAndTheLeagueTilesOpenTheirLeague() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.findViewById<android.view.View>(R.id.gameFragment).performClick()
        StartApp.settle(2)
        fun toTheEnd(ready: () -> Boolean) = toWidget(activity, 1, ready)
        fun openedLeague() {
            StartApp.settle(2)
            assertEquals(StartApp.describe(activity), R.id.shaLeagueFragment, activity.navController.currentDestination!!.id)
            val args = activity.navController.currentBackStackEntry!!.arguments!!
            assertEquals(listOf("/p/game/v1/game", "12", "1"), listOf(args.getString("url"), args.getString("id"), args.getString("gameId")))
        }

        // both running leagues of Block Stack, with its three best players, best first
        toTheEnd { shown("Top players") && shown("Free weekly league") && shown("Gold league") && shown("1850") }
        assertEquals(listOf("towerfan", "stacker", "blocky", "1850", "1200", "940").map { shown(it) }, List(6) { true })
        compose.onAllNodesWithText("Gold league", useUnmergedTree = true)[0].performClick()
        openedLeague()

        // the vertical widget: a tile for each league, the second the gold league
        activity.navController.popBackStack()
        StartApp.settle(2)
        toTheEnd { runCatching { compose.onAllNodes(tiles).fetchSemanticsNodes().size >= 2 }.getOrDefault(false) }
        compose.onAllNodes(tiles).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        openedLeague()

        // the status widget (fourth from the end): signed out, its tap asks for a login first
        activity.navController.popBackStack()
        StartApp.settle(2)
        toWidget(activity, 4) { shown(activity.getString(R.string.login_or_sign_up)) }
        compose.onAllNodesWithText(activity.getString(R.string.login_or_sign_up), useUnmergedTree = true)[0].performClick()
        StartApp.settle(2)
        assertTrue(StartApp.describe(activity), activity.navController.currentDestination!!.id in
            setOf(R.id.loginFragment, R.id.loginBottomSheetDialog, R.id.loginToolsConfirmationBottomSheetDialog))
        SignIn.signIn(activity)
        backend.Backend.grantPoints("09120000001", 1500)
        activity.navController.popBackStack(R.id.gameFragment, false)
        StartApp.settle(2)

        // signed in: the user's diamonds, and buying more opens the club's products
        toWidget(activity, 4) { shown(activity.getString(R.string.diamond_inventory)) && shown("1500") }
        compose.onAllNodesWithText(activity.getString(R.string.buy_diamond), useUnmergedTree = true)[0].performClick()
        StartApp.settle(2)
        assertEquals(StartApp.describe(activity), R.id.productsFragment, activity.navController.currentDestination!!.id)
    }

    // scrolls the game page to its widget [fromEnd] places from the end until [ready]
    private fun toWidget(activity: MainActivity, fromEnd: Int, ready: () -> Boolean) = SignIn.waitUntil {
        val list = activity.findViewById<RecyclerView>(R.id.menu_builder_recycler_view)
        list.scrollToPosition(list.adapter!!.itemCount - fromEnd)
        ready()
    }
}
