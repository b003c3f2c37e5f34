/*
 * Drives the inbox end to end against the local backend, first signed out and then signed in. It
 * finds Compose text by polling semantics nodes, reads the navigation state for the screen being
 * shown, and asks the backend which messages were marked read. The detail page's body is read from
 * the WebView's last loaded data, found by a walk of the view tree.
 */
package com.app.tlbx.ui.main.profile.message

import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
import org.robolectric.Shadows.shadowOf

/**
 * The home page's "Messages" shortcut opens the inbox: signed out it has nothing to show; signed
 * in, it lists the user's messages from the server with their text, and a message opens its page,
 * which shows it and tells the server it was read.
 */
@RunWith(RobolectricTestRunner::class)
class MessageFragmentTest {
    companion object {
        /**
         * The backend must already be running when the activity is built in each test, so it
         * starts once for the whole class.
         */
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    /**
     * fetchSemanticsNodes fails no assertion when nothing matches, so this check can be polled
     * inside waitUntil.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theInboxListsTheUsersMessagesAndAMessageIsMarkedRead() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        val navController = activity.navController

        // signed out: the server gives no inbox, the screen keeps loading
        StartApp.openShortcut(activity, "Messages")
        StartApp.settle(2)
        // The inbox destination is reached even though the server gives no list, and the welcome
        // message never appears.
        assertEquals(R.id.messageFragment, navController.currentDestination!!.id)
        assertFalse(shown("Welcome to Toolbox"))
        navController.navigateUp()
        StartApp.settle(1)

        // The returned number identifies this user to the backend's read-state query below.
        val mobile = SignIn.signIn(activity, "9150000006")
        StartApp.openShortcut(activity, "Messages")
        SignIn.waitUntil { shown("Welcome to Toolbox") }
        assertTrue(shown("Your club points"))
        assertTrue(shown("Every mission you complete earns club points. See them in the club."))

        compose.onNodeWithText("Your club points").performClick()
        SignIn.waitUntil { navController.currentDestination!!.id == R.id.messageDetailFragment }
        // The clicked title belongs to message 2, which the detail destination receives as its
        // string argument.
        assertEquals("2", navController.currentBackStackEntry!!.arguments!!.getString("id"))
        // The read report reaches the server asynchronously, so the test polls until the backend
        // records it.
        SignIn.waitUntil { backend.Backend.messageRead(mobile, 2) }
        // Opening one message marks only that message read, and message 1 stays unread.
        assertFalse(backend.Backend.messageRead(mobile, 1))
        // Waits for Compose to go idle, then reads the HTML last passed to loadDataWithBaseURL.
        // The result is null until a WebView exists and has loaded data, so the next line can poll
        // it.
        val page = { compose.waitForIdle(); findWebView(activity.window.decorView)?.let { shadowOf(it).lastLoadDataWithBaseURL }?.data }
        SignIn.waitUntil { page() != null }
        assertTrue(page()!!.contains("Every mission you complete earns club points"))
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree
     * holds none.
     */
    private fun findWebView(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
