package com.app.tlbx.ui.tools.engineering.aibox

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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

/**
 * The home page's "AI box" shortcut (the Assistant bot of stubs/data/aibox.json), signed in: a blank message
 * is not sent; a sum asked in a new chat is answered by the stand-in ("12 * (3 + 4) = 84"), and so is a second one; the chat is
 * kept as a session on the server, so opening the bot again shows the last question and its answer. The header's
 * menu renames the chat (the drawer's list shows the new name, also after opening the bot again) and deletes it
 * (gone from the list, and from the server).
 */
@RunWith(RobolectricTestRunner::class)
// a tall screen: the short chat's oldest row is on screen after each reply, which asks for older messages
@Config(qualifiers = "w411dp-h891dp")
class AiBoxFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun input(): SemanticsNodeInteraction = compose.onNode(hasSetTextAction())

    /** The send button: the clickable box around the send icon, with no text beside it (its click action: the bar sits at the window's edge). */
    private fun send() {
        compose.onNode(hasClickAction() and hasAnyChild(hasContentDescription("")) and !hasAnyChild(hasText("", substring = true)), useUnmergedTree = true)
            .performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun shows(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) {
        repeat(30) {
            StartApp.settle(1)
            compose.waitForIdle()
            if (shows(text)) return
        }
        throw AssertionError("'$text' was not shown")
    }

    private fun open(activity: MainActivity) {
        StartApp.openShortcut(activity, "AI box")
        StartApp.settle(2)
        compose.waitForIdle()
        assertEquals(R.id.aiBoxFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun aQuestionIsAnsweredAndTheChatIsKeptRenamedAndDeleted() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        SignIn.signIn(activity)
        StartApp.settle(1)
        open(activity)

        input().performTextInput("   ")
        send()
        StartApp.settle(1)
        compose.waitForIdle()
        assertTrue("a blank message stays unsent in the field", compose.onAllNodes(hasSetTextAction() and hasText("   ")).fetchSemanticsNodes().isNotEmpty())

        input().performTextClearance()
        // every list of messages the new chat is handed, as it is handed on
        val chat = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        val handed = java.util.concurrent.CopyOnWriteArrayList<List<String?>>()
        val watch = CoroutineScope(Dispatchers.Unconfined).launch {
            ViewModelProvider(chat)[AiBoxViewModel::class.java].messages.collect { list -> handed.add(list.map { it.content }) }
        }
        input().performTextInput("12 * (3 + 4)")
        send()
        waitFor("12 * (3 + 4) = 84")
        assertEquals("the new chat is listed in the drawer, beside its question", 2, compose.onAllNodes(hasText("12 * (3 + 4)") and !hasSetTextAction()).fetchSemanticsNodes().size)
        StartApp.settle(3)
        // a second question in the open chat shows with its answer
        input().performTextClearance()
        input().performTextInput("(15 - 3) / 4 + 2.5")
        send()
        waitFor("(15 - 3) / 4 + 2.5 = 5.5")
        watch.cancel()
        assertTrue("the new chat keeps its welcome and shows no message twice: $handed",
            handed.all { it.lastOrNull()?.startsWith("Hello!") == true && it.distinct() == it })

        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.settle(1)
        open(activity)
        waitFor("(15 - 3) / 4 + 2.5 = 5.5")
        assertTrue("the question is kept with its answer", compose.onAllNodes(hasText("(15 - 3) / 4 + 2.5")).fetchSemanticsNodes().isNotEmpty())

        // The header's menu renames the chat: the drawer's list shows the new name, kept on the server.
        menu("Rename chat")
        compose.onNode(hasSetTextAction() and hasText("Chat title", substring = true)).run {
            performTextClearance()
            performTextInput("Sums")
        }
        click("Edit")
        waitFor("Sums")
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.settle(1)
        open(activity)
        waitFor("Sums")

        // Deleting it: the chat is gone from the list, and from the server.
        menu("Delete chat")
        click("Delete")
        repeat(10) { StartApp.settle(1); compose.waitForIdle() }
        assertTrue("a deleted chat leaves the list", !shows("Sums"))
        activity.onBackPressedDispatcher.onBackPressed()
        StartApp.settle(1)
        open(activity)
        repeat(5) { StartApp.settle(1); compose.waitForIdle() }
        assertTrue("a deleted chat is not listed again", !shows("Sums") && !shows("(15 - 3) / 4 + 2.5 = 5.5"))
    }

    private fun click(text: String) {
        compose.onNode(hasText(text) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        StartApp.settle(1)
        compose.waitForIdle()
    }

    /** Opens the header's session menu (its one clickable image) and picks [item]. */
    private fun menu(item: String) {
        compose.onNode(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image)).performSemanticsAction(SemanticsActions.OnClick)
        StartApp.settle(1)
        compose.waitForIdle()
        click(item)
    }

}
