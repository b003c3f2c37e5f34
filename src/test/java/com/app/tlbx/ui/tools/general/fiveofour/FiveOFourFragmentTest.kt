package com.app.tlbx.ui.tools.general.fiveofour

import android.app.AlarmManager
import android.app.NotificationManager
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.assertIsNotEnabled
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.domain.model.fiveOFour.FiveOFourLeitnerModel
import com.app.tlbx.domain.model.fiveOFour.FiveOFourWordModel
import com.app.tlbx.ui.main.main.MainActivity
import java.util.Calendar
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home page's "504 words" shortcut downloads the book from the stand-in and lists its lessons; two words of
 * lesson 1 go to the Leitner, which sets the daily reminder (its alarm posts that they wait); the review asks
 * both: the right meaning moves its card to box 2, a wrong one shows the word and puts its card back in box 1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // the review's four choices take a phone's height
class FiveOFourFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
        private val MEANINGS = mapOf("abandon" to "ترک کردن", "keen" to "تیز، مشتاق")
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun exists(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun wordsGoToTheLeitnerAndAreReviewed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "504 words")
        assertEquals(R.id.fiveOFourFragment, activity.navController.currentDestination!!.id)
        SignIn.waitUntil { compose.waitForIdle(); exists("Lesson 1") }
        assertTrue(exists("Lesson 2"))

        compose.onNodeWithText("Lesson 1").performClick()
        compose.onNodeWithText("The crew had to abandon the sinking boat.").assertExists()
        // the lesson's first two words: abandon, keen
        repeat(2) {
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Add to Leitner"))
            compose.onAllNodesWithText("Add to Leitner")[0].performClick()
            SignIn.waitUntil { compose.waitForIdle(); exists("In the Leitner box") }
        }
        compose.onNodeWithText("Leitner").performClick()
        SignIn.waitUntil { compose.waitForIdle(); exists("Box 1: 2 words") }

        // the reminder: a daily alarm whose receiver tells of the two words due
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        alarms.peekNextScheduledAlarm()!!.operation!!.send()
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        SignIn.waitUntil { notifications.allNotifications.isNotEmpty() }
        assertEquals("2 words are waiting for review", shadowOf(notifications.allNotifications.single()).contentText)

        compose.onNodeWithText("Review (2)").performScrollTo().performClick()
        SignIn.waitUntil { compose.waitForIdle(); exists("1 / 2") }
        val first = MEANINGS.keys.single { exists(it) }
        compose.onNodeWithText(MEANINGS.getValue(first)).performClick()
        SignIn.waitUntil { compose.waitForIdle(); exists("2 / 2") }
        val second = MEANINGS.keys.single { it != first }
        // a wrong meaning: the word's page, then the end of the review
        val wrong = listOf("حسود", "درایت", "سوگند", "خالی", "جسد", "پنهان کردن", "غم‌انگیز", "بسیار سرد", "ساکن بودن", "بی‌حس")
            .first { exists(it) }
        compose.onNodeWithText(wrong).performClick()
        SignIn.waitUntil { compose.waitForIdle(); exists("End review") }
        compose.onNodeWithText(MEANINGS.getValue(second)).assertExists()
        compose.onNodeWithText("End review").performClick()
        SignIn.waitUntil { compose.waitForIdle(); exists("Box 2: 1 words") }
        compose.onNodeWithText("Box 1: 1 words").assertExists()
        compose.onNodeWithText("Review (0)").assertExists().assertIsNotEnabled()
    }

    @Test
    fun aRightAnswerMovesUpABoxAndAWrongOneBackToTheFirst() {
        val day = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 1) }
        fun card(box: Int) = FiveOFourLeitnerModel(1, FiveOFourWordModel(id = 1, word = "keen", currentLeitnerBox = box), "2026-02-01", "2026-03-01")

        val up = FiveOFourLeitnerViewModel.move(card(3), true, day)
        assertEquals(4, up.wordModel.currentLeitnerBox)
        assertEquals("2026-03-09", up.reviewDate)
        val back = FiveOFourLeitnerViewModel.move(card(4), false, day)
        assertEquals(1, back.wordModel.currentLeitnerBox)
        assertEquals("2026-03-02", back.reviewDate)
        // past the last box the word is learned and never due again
        val learned = FiveOFourLeitnerViewModel.move(card(5), true, day)
        assertTrue(learned.wordModel.isPassed)
        assertNull(learned.reviewDate)
    }
}
