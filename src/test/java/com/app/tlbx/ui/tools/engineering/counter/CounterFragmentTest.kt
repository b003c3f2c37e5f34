package com.app.tlbx.ui.tools.engineering.counter

import android.os.Vibrator
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home page's "Counter" shortcut opens the tally: the big button counts up, the small one down; a goal of 0 is
 * refused, a goal of 5 shows as "/5" and is announced (with the long buzz) when the count reaches it; Restart sets the
 * count back to 0.
 */
@RunWith(RobolectricTestRunner::class)
class CounterFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun countsToItsGoalAndRestarts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Counter")
        StartApp.settle(1)
        assertEquals(R.id.counterFragment, activity.navController.currentDestination!!.id)
        // the control bar's six cells (theme, restart, goal, vibration, sound, minus toggle), then + and -
        val tap = { index: Int -> compose.onAllNodes(hasClickAction())[index].performClick(); compose.waitForIdle() }
        // the count's digits (the goal sheet's field may hold the same text)
        val count = { digits: String -> compose.onNode(hasText(digits) and !hasSetTextAction()).assertExists() }
        repeat(3) { tap(6) }
        count("3")

        tap(2)
        compose.onNode(hasSetTextAction()).performTextReplacement("0")
        compose.onNodeWithText("Confirm").performClick()
        compose.waitForIdle()
        assertEquals(0, compose.onAllNodesWithText("/0").fetchSemanticsNodes().size)
        compose.onNode(hasSetTextAction()).performTextReplacement("5")
        compose.onNodeWithText("Confirm").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("/5").assertExists()

        tap(6)
        tap(6)
        StartApp.settle(1)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("counter"))
        assertEquals(800L, shadowOf(activity.getSystemService(Vibrator::class.java)).milliseconds)
        count("5")

        tap(7)
        count("4")
        tap(1)
        compose.onNodeWithText("Restart").performClick()
        compose.waitForIdle()
        count("0")
    }
}
