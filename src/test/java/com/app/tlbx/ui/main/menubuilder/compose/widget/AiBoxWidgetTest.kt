package com.app.tlbx.ui.main.menubuilder.compose.widget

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
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's AI box widget lists the stand-in's bots (name, cost, description, badge); a signed-out tap on a
 * bot asks for the login, a signed-in one opens the bot's chat.
 */
@RunWith(RobolectricTestRunner::class)
class AiBoxWidgetTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun shown(text: String) = StartApp.shown(compose, text)

    @Test
    fun theHomeAiWidgetListsTheBotsAndOpensABotsChat() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        fun tapBot(name: String) {
            val list = activity.findViewById<RecyclerView>(R.id.menu_builder_recycler_view)
            // the AI box widget stands before the store's three widgets at the page's end
            SignIn.waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 4); shown("AI box") && shown(name) }
            compose.onNodeWithText(name, useUnmergedTree = true).performClick()
            StartApp.settle(2)
        }
        tapBot("Assistant")
        assertTrue(shown("Painter") && shown("Ask a question or a sum") && shown("Describe a picture") && shown("New"))
        // signed out, a bot asks for the login first
        assertTrue(StartApp.describe(activity), activity.navController.currentDestination!!.id in
            setOf(R.id.loginFragment, R.id.loginBottomSheetDialog, R.id.loginToolsConfirmationBottomSheetDialog))
        SignIn.signIn(activity)
        activity.navController.popBackStack(R.id.homeFragment, false)
        StartApp.settle(2)

        tapBot("Assistant")
        assertEquals(StartApp.describe(activity), R.id.aiBoxFragment, activity.navController.currentDestination!!.id)
        assertEquals("assistant", activity.navController.currentBackStackEntry!!.arguments!!.getString("id"))
        SignIn.waitUntil { shown("Hello! Ask me anything, or give me a sum such as 12 * (3 + 4).") }
    }
}
