package com.app.tlbx.ui.tools.engineering.notepad

import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.SignIn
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
 * The notepad's folders: a folder is made from the list (not with an empty name), a note is put into it through
 * the folder chooser and shows inside it, the folder is renamed, and the chooser's "New folder" makes a folder that
 * takes the note in.
 */
@RunWith(RobolectricTestRunner::class)
class NoteFoldersTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun list(activity: MainActivity): List<String> =
        StartApp.texts(activity.findViewById<RecyclerView>(R.id.notebook_recycle_view))

    private fun row(activity: MainActivity, index: Int): View =
        activity.findViewById<RecyclerView>(R.id.notebook_recycle_view).getChildAt(index)

    private fun at(activity: MainActivity, destination: Int) =
        assertEquals(destination, activity.navController.currentDestination!!.id)

    /** The chooser's folders, each with its check. */
    private fun chooser(activity: MainActivity): List<Pair<String, Boolean>> {
        val folders = SignIn.screen(activity).findViewById<RecyclerView>(R.id.folder_recycler)
        return (0 until folders.childCount).map { folders.getChildAt(it) as CheckedTextView }
            .map { it.text.toString() to it.isChecked }
    }

    private fun nameFolder(activity: MainActivity, name: String) {
        at(activity, R.id.noteAddFolderDialogFragment)
        SignIn.screen(activity).findViewById<EditText>(R.id.label_edit_text).setText(name)
        SignIn.screen(activity).findViewById<View>(R.id.enter_button).performClick()
        StartApp.settle(2)
    }

    @Test
    fun foldersAreMadeFilledAndRenamed() {
        val activity = openNotepadSignedIn()
        at(activity, R.id.notebookFragment)

        // a folder with no name is refused with a message; a named one is listed, holding no note
        activity.findViewById<View>(R.id.add_folder).performClick()
        StartApp.settle(1)
        nameFolder(activity, "")
        at(activity, R.id.noteAddFolderDialogFragment)
        SignIn.waitUntil { SignIn.screen(activity).findViewById<TextView>(R.id.dialog_text_view_title) != null }
        assertEquals("Enter a name", SignIn.screen(activity).findViewById<TextView>(R.id.dialog_text_view_title).text.toString())
        StartApp.settle(3)
        nameFolder(activity, "Work")
        at(activity, R.id.notebookFragment)
        assertEquals(listOf("Work", "0"), list(activity))

        activity.findViewById<View>(R.id.add_note).performClick()
        StartApp.settle(1)
        activity.findViewById<EditText>(R.id.title_edit_text).setText("Shopping")
        activity.findViewById<EditText>(R.id.text_edit_text).setText("Bread and milk")
        activity.navController.navigateUp()
        StartApp.settle(2)
        assertEquals(listOf("Work", "0", "Shopping", "Bread and milk"), list(activity))

        // the note's Edit opens the chooser; checking "Work" puts the note there, out of the main list
        row(activity, 1).performLongClick()
        StartApp.settle(1)
        activity.findViewById<View>(R.id.edit_note).performClick()
        StartApp.settle(2)
        at(activity, R.id.noteFolderDialogFragment)
        assertEquals(listOf("Work" to false), chooser(activity))
        SignIn.screen(activity).findViewById<RecyclerView>(R.id.folder_recycler).getChildAt(0).performClick()
        StartApp.settle(2)
        assertEquals(listOf("Work" to true), chooser(activity))
        activity.navController.navigateUp()
        StartApp.settle(2)
        assertEquals(listOf("Work", "1"), list(activity))
        row(activity, 0).performClick()
        StartApp.settle(2)
        assertEquals(listOf("Shopping", "Bread and milk"), list(activity))
        activity.navController.navigateUp()
        StartApp.settle(2)

        // the folder's Edit renames it
        row(activity, 0).performLongClick()
        StartApp.settle(1)
        activity.findViewById<View>(R.id.edit_note).performClick()
        StartApp.settle(2)
        assertEquals("Work", SignIn.screen(activity).findViewById<EditText>(R.id.label_edit_text).text.toString())
        nameFolder(activity, "Office")
        at(activity, R.id.notebookFragment)
        assertEquals(listOf("Office", "1"), list(activity))

        // from the editor's folder, the chooser's "New folder" makes a folder that takes the note in
        row(activity, 0).performClick()
        StartApp.settle(2)
        row(activity, 0).performClick()
        StartApp.settle(1)
        activity.findViewById<View>(R.id.folder_icon).performClick()
        StartApp.settle(2)
        assertEquals(listOf("Office" to true), chooser(activity))
        SignIn.screen(activity).findViewById<View>(R.id.add_new_folder).performClick()
        StartApp.settle(1)
        nameFolder(activity, "Home")
        at(activity, R.id.noteFolderDialogFragment)
        assertEquals(listOf("Office" to true, "Home" to true), chooser(activity))
    }
}
