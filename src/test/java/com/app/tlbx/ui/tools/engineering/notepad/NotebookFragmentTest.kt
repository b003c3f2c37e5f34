/*
 * Drives the notepad through MainActivity's navigation controller in a single test, checking after
 * each step which destination is current and what the note list holds. The helper notes reads
 * every text in the list's rows as one flat list, so one note appears as its title followed by its
 * text, and an empty list means no row is bound. The helper write stands for the editor: it
 * requires the add-note destination, fills both fields and saves by navigating up, which must land
 * back on the list. The order matters: the add button or a row tap has to open the editor before
 * write is called.
 */
package com.app.tlbx.ui.tools.engineering.notepad

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.health.newWorkManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home page's "Notepad" shortcut: a signed-out user is sent to sign in first; signed in, the list is empty; an
 * empty note is not kept, a written one is listed with its title and text, edited in place, given a colour, and
 * deleted after the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class NotebookFragmentTest {
    /**
     * Both methods are static, so JUnit runs them once around the whole class, and the backend is
     * up before the test builds the activity.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /**
     * Reads the texts of all rows in order; with one note the result is its title, then its text,
     * e.g. Shopping, then Bread and milk.
     */
    private fun notes(activity: MainActivity): List<String> =
        StartApp.texts(activity.findViewById<RecyclerView>(R.id.notebook_recycle_view))

    /**
     * There is no save button here: leaving the editor with navigateUp saves the note, so the
     * first assertion guards that the editor is really open and the last checks that leaving it
     * returned to the list.
     */
    private fun write(activity: MainActivity, title: String, text: String) {
        assertEquals(R.id.addNoteFragment, activity.navController.currentDestination!!.id)
        activity.findViewById<EditText>(R.id.title_edit_text).setText(title)
        activity.findViewById<EditText>(R.id.text_edit_text).setText(text)
        activity.navController.navigateUp()
        StartApp.settle(2)
        assertEquals(R.id.notebookFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun aNoteIsWrittenListedEditedAndDeleted() {
        // The same start as openNotepadSignedIn, written out step by step so that the signed-out
        // stop can be checked in between.
        newWorkManager()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Notepad")
        StartApp.settle(1)
        // Signed out, the shortcut stops at the login confirmation sheet instead of opening the
        // notebook.
        assertEquals(R.id.loginToolsConfirmationBottomSheetDialog, activity.navController.currentDestination!!.id)
        SignIn.signIn(activity)
        // After signing in, navigateUp closes the sheet and the shortcut is opened a second time;
        // only then is the notebook the current destination.
        activity.navController.navigateUp()
        StartApp.settle(1)
        StartApp.openShortcut(activity, "Notepad")
        StartApp.settle(2)
        assertEquals(R.id.notebookFragment, activity.navController.currentDestination!!.id)
        assertTrue(activity.findViewById<View>(R.id.no_note_text_view).isShown)

        // an empty note is not kept
        activity.findViewById<View>(R.id.add_note).performClick()
        StartApp.settle(1)
        write(activity, "", "")
        // An empty list from notes shows that no row was bound at all, not only that the
        // placeholder is still visible.
        assertEquals(emptyList<String>(), notes(activity))

        activity.findViewById<View>(R.id.add_note).performClick()
        StartApp.settle(1)
        write(activity, "Shopping", "Bread and milk")
        assertEquals(listOf("Shopping", "Bread and milk"), notes(activity))

        // A tap on the first row opens the same editor destination with the note's text filled in,
        // which write then overwrites; since the list still holds a single note afterwards, the
        // edit replaced the note instead of adding one.
        activity.findViewById<RecyclerView>(R.id.notebook_recycle_view).getChildAt(0).performClick()
        StartApp.settle(1)
        assertEquals("Bread and milk", activity.findViewById<EditText>(R.id.text_edit_text).text.toString())
        write(activity, "Shopping", "Bread, milk and eggs")
        assertEquals(listOf("Shopping", "Bread, milk and eggs"), notes(activity))

        // a colour picked for the note colours its card; the sheet opens on the note's colour
        activity.findViewById<RecyclerView>(R.id.notebook_recycle_view).getChildAt(0).performClick()
        StartApp.settle(1)
        // The palette opens noteColorDialogFragment over the editor, and c0 is the checked choice
        // for a note that has had no colour picked.
        activity.findViewById<View>(R.id.color_palette_icon).performClick()
        StartApp.settle(1)
        assertEquals(R.id.noteColorDialogFragment, activity.navController.currentDestination!!.id)
        assertTrue(SignIn.screen(activity).findViewById<RadioButton>(R.id.c0).isChecked)
        SignIn.screen(activity).findViewById<View>(R.id.c3).performClick()
        // Closing the sheet after picking c3 and opening it again checks that the editor holds the
        // choice before anything is saved.
        activity.navController.navigateUp()
        StartApp.settle(1)
        activity.findViewById<View>(R.id.color_palette_icon).performClick()
        StartApp.settle(1)
        assertTrue(SignIn.screen(activity).findViewById<RadioButton>(R.id.c3).isChecked)
        activity.navController.navigateUp()
        StartApp.settle(1)
        // The colour is kept only when the editor is left, so write is called again with unchanged
        // text; the card then shows 0xFF90CAF9, the colour this test expects for c3.
        write(activity, "Shopping", "Bread, milk and eggs")
        val card = activity.findViewById<RecyclerView>(R.id.notebook_recycle_view).getChildAt(0).findViewById<CardView>(R.id.card)
        assertEquals(0xFF90CAF9.toInt(), card.cardBackgroundColor.defaultColor)

        // the list's view is a new one after the editor closed
        activity.findViewById<RecyclerView>(R.id.notebook_recycle_view).getChildAt(0).performLongClick()
        StartApp.settle(1)
        // The long click selects the row, which makes the delete_note action available; deleting
        // first shows generalMessageDialogFragment, and nothing is removed at that point.
        activity.findViewById<View>(R.id.delete_note).performClick()
        StartApp.settle(1)
        assertEquals(R.id.generalMessageDialogFragment, activity.navController.currentDestination!!.id)
        // Only the positive button deletes: afterwards the notebook is current again and the list
        // is empty.
        SignIn.screen(activity).findViewById<View>(R.id.positive_button).performClick()
        StartApp.settle(2)
        assertEquals(R.id.notebookFragment, activity.navController.currentDestination!!.id)
        assertEquals(emptyList<String>(), notes(activity))
    }
}
