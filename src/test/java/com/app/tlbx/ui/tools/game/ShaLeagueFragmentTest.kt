package com.app.tlbx.ui.tools.game

import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * A game's league, opened from the game's page: its rewards and leaderboard; joining a free league asks a signed-out
 * user to sign in; the signed-in player names a nickname (one the game server refuses is shown refused) and joins.
 * A paid league opens its invoice: short of diamonds, a package is bought through the general invoice; with
 * diamonds enough, they pay it and the league is joined.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShaLeagueFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun exists(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = SignIn.waitUntil { compose.waitForIdle(); exists(text) }

    /** Opens the game page's league card at index (left to right, below their title). */
    private fun openLeague(index: Int) {
        val title = compose.onNodeWithText("Current leagues ( 2 league)").performScrollTo().fetchSemanticsNode().boundsInRoot
        val clickable = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        val below = clickable.indices.filter { clickable[it].boundsInRoot.top >= title.bottom }
        val top = below.minOf { clickable[it].boundsInRoot.top }
        compose.onAllNodes(hasClickAction())[below.filter { clickable[it].boundsInRoot.top == top }
            .sortedBy { clickable[it].boundsInRoot.left }[index]].performClick()
        StartApp.settle(1)
    }

    @Test
    fun aFreeLeagueIsJoinedAfterSigningInAndAPaidOneThroughItsInvoice() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        activity.findViewById<View>(R.id.gameFragment)!!.performClick()
        SignIn.waitUntil { activity.findViewById<RecyclerView>(R.id.tools_recycler_view)?.childCount ?: 0 > 0 }
        val tools = activity.findViewById<RecyclerView>(R.id.tools_recycler_view)
        (0 until tools.childCount).map { tools.getChildAt(it) }.first { "Games" in StartApp.texts(it) }.performClick()
        waitFor("Block Stack")
        compose.onNodeWithText("Block Stack").performClick()
        waitFor("Current leagues ( 2 league)")

        // the first of the game's league cards: the free league
        openLeague(0)
        assertEquals(StartApp.describe(activity), R.id.shaLeagueFragment, activity.navController.currentDestination!!.id)
        waitFor("Free weekly league")
        waitFor("towerfan")
        assertTrue(exists("Join for free") && exists("Rewards") && exists("50 diamonds") && exists("1850"))

        // signed out, joining opens the sign-in; signed in, the join goes on: the free league is joined
        compose.onNodeWithText("Join for free").performClick()
        StartApp.settle(1)
        SignIn.signIn(activity)
        SignIn.waitUntil { compose.waitForIdle(); ShadowToast.showedToast("You joined the league.") }
        assertEquals(StartApp.describe(activity), R.id.shaLeagueFragment, activity.navController.currentDestination!!.id)

        // signed in, the player (a guest until named) is asked for a nickname as the league reloads: the game server
        // refuses one too short
        val sheetTitle = "Choose the nickname the leaderboard shows"
        waitFor("Guest")
        SignIn.waitUntil { compose.waitForIdle(); compose.onNodeWithText(sheetTitle).isDisplayed() }
        StartApp.settle(2)
        compose.onNode(hasSetTextAction()).performTextReplacement("ab")
        compose.onNodeWithText("Confirm").performClick()
        waitFor("a nickname has 3 to 20 letters, digits or _")
        compose.onNode(hasSetTextAction()).performTextReplacement("leaguer7")
        compose.onNodeWithText("Confirm").performClick()
        SignIn.waitUntil { compose.waitForIdle(); !compose.onNodeWithText(sheetTitle).isDisplayed() }

        // the league, reloaded a second later, is joined: it plays
        waitFor("Start game")

        // a paid league's invoice: without diamonds, a package is bought first (with none chosen, the pay goes nowhere)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("Current leagues ( 2 league)")
        openLeague(1)
        waitFor("Gold league")
        compose.onNodeWithText("Join for 50 diamonds").performClick()
        waitFor("Diamonds you lack")
        assertEquals(StartApp.describe(activity), R.id.gameInvoiceFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("Buy diamonds and pay 50").performClick()
        StartApp.settle(1)
        assertEquals(StartApp.describe(activity), R.id.gameInvoiceFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("100 diamonds").performClick()
        compose.onNodeWithText("Buy diamonds and pay 100000").performClick()
        SignIn.waitUntil { activity.navController.currentDestination!!.id == R.id.selectProductDiscountBottomSheetDialog }
        compose.onNodeWithText("Continue").performClick()
        SignIn.waitUntil { activity.navController.currentDestination!!.id == R.id.fragmentGeneralInvoice }
        assertTrue(StartApp.texts(SignIn.screen(activity)).any { "100 diamonds" in it })

        // with diamonds enough, the invoice is paid from them and the league is joined
        backend.Backend.grantPoints("09120000001", 60)
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.settle(1)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("Join for 50 diamonds")
        compose.onNodeWithText("Join for 50 diamonds").performClick()
        waitFor("Pay 50 diamonds")
        compose.onNodeWithText("Pay 50 diamonds").performClick()
        SignIn.waitUntil { activity.navController.currentDestination!!.id == R.id.shaLeagueFragment }
        // (the screen settles before the test ends: a test that ends while Compose still dispatches leaves
        // the next tests' Compose, in the same run, never idle)
        waitFor("Start game")
    }
}
