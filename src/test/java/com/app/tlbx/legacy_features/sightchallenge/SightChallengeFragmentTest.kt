package com.app.tlbx.legacy_features.sightchallenge

import android.view.View
import android.widget.GridView
import android.widget.TextView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's "Sight challenge" shortcut opens the game; Start deals a 2 x 2 grid with three passes; a tap on
 * another cell than the odd one scores nothing, the odd one scores the grid's size and deals a 3 x 3 grid.
 */
@RunWith(RobolectricTestRunner::class)
class SightChallengeFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @Test
    fun startDealsAGridWhoseOddCellScores() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Sight challenge")
        StartApp.settle(1)
        assertEquals(R.id.sightChallengeFragment, activity.navController.currentDestination!!.id)

        activity.findViewById<View>(R.id.play).performClick()
        val grid = activity.findViewById<GridView>(R.id.kukugridView)
        assertEquals(4, grid.adapter.count)
        assertEquals("Pass (3)", activity.findViewById<TextView>(R.id.pass).text.toString())
        val score = activity.findViewById<TextView>(R.id.txtScore)
        assertEquals("Score: 0", score.text.toString())

        val odd = SightChallengeFragment.randcell
        grid.performItemClick(null, (odd + 1) % 4, 0)
        assertEquals("Score: 0", score.text.toString())
        assertEquals(4, grid.adapter.count)

        grid.performItemClick(null, odd, 0)
        assertEquals("Score: 3", score.text.toString())
        assertEquals(9, grid.adapter.count)
    }

    @Test
    fun aFirstGamesScoreBecomesTheHighScore() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Sight challenge")
        StartApp.settle(1)
        activity.findViewById<View>(R.id.play).performClick()
        val grid = activity.findViewById<GridView>(R.id.kukugridView)
        grid.performItemClick(null, SightChallengeFragment.randcell, 0)
        // the last second of the game; the clock runs out and the score 3 is the first game's
        SightChallengeFragment.time = 1
        StartApp.settle(2)
        activity.findViewById<View>(R.id.play).performClick()
        assertEquals("High score: 3", activity.findViewById<TextView>(R.id.txtHighscore).text.toString())
    }
}
