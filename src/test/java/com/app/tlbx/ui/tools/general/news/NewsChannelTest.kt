package com.app.tlbx.ui.tools.general.news

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A post's source on the news list opens its channel's page: the channel's pinned post and its other posts, none
 * of the other channel's; a post there opens its page. Subscribing asks a signed-out user to log in, then joins
 * the channel (the next visit shows it) and leaves it; the signed-in user bookmarks a post and reacts to it.
 */
@RunWith(RobolectricTestRunner::class)
class NewsChannelTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun aSourceOpensItsChannel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "News")
        StartApp.settle(2)
        compose.onNodeWithText("Notes sync").assertExists()

        compose.onAllNodesWithText("Toolbox news")[0].performClick()
        StartApp.settle(2)
        assertEquals(R.id.newsChannelFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("Welcome").assertExists()
        compose.onNodeWithText("Exchange rates on the home page").assertExists()
        compose.onNodeWithText("Notes sync").assertDoesNotExist()

        // signed out, subscribing asks for the login first; then it joins, and the page shows it on its next visit
        compose.onNodeWithText("Subscribe").performClick()
        StartApp.settle(1)
        SignIn.signIn(activity)
        StartApp.settle(2)
        assertEquals(R.id.newsChannelFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("Subscribe").performClick()
        StartApp.settle(2)
        compose.onNodeWithText("Unsubscribe").assertExists()
        activity.navController.popBackStack()
        StartApp.settle(1)
        compose.onAllNodesWithText("Toolbox news")[0].performClick()
        StartApp.settle(2)
        compose.onNodeWithText("Unsubscribe").performClick()
        StartApp.settle(2)
        compose.onNodeWithText("Subscribe").assertExists()

        compose.onNodeWithText("Exchange rates on the home page").performClick()
        StartApp.settle(2)
        assertEquals(R.id.newsPostFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("Rates at a glance.").assertExists()

        // signed in, the post is bookmarked and liked, and a second like takes it back
        compose.onNodeWithText("Bookmark").performClick()
        StartApp.settle(2)
        compose.onNodeWithText("Bookmarked").assertExists()
        val like = String(Character.toChars(0x1F44D))
        compose.onNodeWithText("$like 2", substring = true).performClick()
        StartApp.settle(2)
        compose.onNodeWithText("$like 3", substring = true).performClick()
        StartApp.settle(2)
        compose.onNodeWithText("$like 2", substring = true).assertExists()
    }
}
