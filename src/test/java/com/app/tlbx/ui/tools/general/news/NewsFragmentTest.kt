package com.app.tlbx.ui.tools.general.news

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.general.news.post.NewsPostFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.view.View
import androidx.core.os.bundleOf
import android.view.ViewGroup
import android.webkit.WebView

/**
 * The home page's "News" shortcut opens the news list with the backend's posts of all channels and their dates; a tap on a
 * post opens its page with that post's content; a post the backend refuses shows the retry instead.
 */
@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theListShowsThePostsAndAPostOpensItsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "News")
        StartApp.settle(2)
        assertEquals(R.id.newsFragment, activity.navController.currentDestination!!.id)
        // posts of both channels (stubs/data/news.json)
        compose.onNodeWithText("Welcome").assertExists()
        compose.onNodeWithText("Notes sync").assertExists()
        // their dates (December 2026) in the Persian calendar
        assertTrue(compose.onAllNodesWithText(" · 1405/09/", substring = true).fetchSemanticsNodes().isNotEmpty())

        compose.onNodeWithText("Exchange rates on the home page").performClick()
        StartApp.settle(2)
        assertEquals(R.id.newsPostFragment, activity.navController.currentDestination!!.id)
        compose.onNodeWithText("Rates at a glance.").assertExists()
        val page = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<NewsPostFragment>().single()
        val web = webViews(page.requireView()).single()
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("The home page now shows the dollar, gold and coin rates."))

        // a post asked for under a channel that doesn't hold it: the backend refuses, the page offers a retry
        activity.navController.navigate(R.id.newsPostFragment, bundleOf("post_id" to 12L, "channel_id" to 2L))
        StartApp.settle(2)
        compose.onNodeWithText("Retry").assertExists()
        compose.onNodeWithText("Rates at a glance.").assertDoesNotExist()
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
