/*
 * Sets, checks and removes the notepad's password through its settings dialog, starting from
 * openNotepadSignedIn with one saved note titled Secret. Small helpers act on SignIn.screen, the
 * view this test uses for the dialog on top: type fills a field, tap clicks and settles, and error
 * reads a TextInputLayout's error text. openSettings reaches the dialog through the toolbar's menu
 * sheet, and reopen leaves the whole notepad graph before tapping the shortcut again, so the lock
 * is met on entry. The one noteSettingDialogFragment destination serves for creating, entering and
 * deleting the password.
 */
package com.app.tlbx.ui.tools.engineering.notepad

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsBottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The notepad's lock (the toolbar's settings): a password repeated wrongly is refused, a set one asks for itself
 * when the notepad opens again (a wrong one refused, the right one shows the notes), and it is removed with it.
 */
@RunWith(RobolectricTestRunner::class)
class NotebookLockTest {
    /**
     * Static, so JUnit runs them once around all the tests of this class.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /**
     * Fails the test unless the navigation controller's current destination has the given id.
     */
    private fun at(activity: MainActivity, destination: Int) =
        assertEquals(destination, activity.navController.currentDestination!!.id)

    private fun type(activity: MainActivity, field: Int, text: String) =
        SignIn.screen(activity).findViewById<EditText>(field).setText(text)

    private fun tap(activity: MainActivity, view: Int) {
        SignIn.screen(activity).findViewById<View>(view).performClick()
        StartApp.settle(1)
    }

    /**
     * Returns null when the layout shows no error, so a missing message fails the equality check
     * against the expected string.
     */
    private fun error(activity: MainActivity, layout: Int): String? =
        SignIn.screen(activity).findViewById<TextInputLayout>(layout).error?.toString()

    private fun openSettings(activity: MainActivity) {
        activity.findViewById<View>(R.id.menu_image_view).performClick()
        StartApp.settle(1)
        // The menu sheet is found among the activity's fragments by its type; last takes the most
        // recently added one when there are several.
        activity.supportFragmentManager.fragments.filterIsInstance<ToolbarOptionsBottomSheetDialog>().last()
            .requireView().findViewById<View>(R.id.settings_text_view).performClick()
        StartApp.settle(1)
        at(activity, R.id.noteSettingDialogFragment)
    }

    private fun reopen(activity: MainActivity) {
        // Popping up to and including note_nav_graph removes every notepad destination, so the
        // next shortcut tap enters the notepad afresh and meets its lock check.
        activity.navController.popBackStack(R.id.note_nav_graph, true)
        StartApp.settle(1)
        StartApp.openShortcut(activity, "Notepad")
        StartApp.settle(2)
    }

    @Test
    fun aPasswordLocksTheNotepad() {
        val activity = openNotepadSignedIn()
        activity.findViewById<View>(R.id.add_note).performClick()
        StartApp.settle(1)
        activity.findViewById<EditText>(R.id.title_edit_text).setText("Secret")
        activity.navController.navigateUp()
        StartApp.settle(2)

        openSettings(activity)
        tap(activity, R.id.create_password_button)
        // The two entries 1234 and 1243 differ, so set_password_button keeps the dialog open and
        // puts note_password_mismatch on the repeat field; typing 1234 again in that field then
        // returns to the list.
        type(activity, R.id.new_password_edit_text, "1234")
        type(activity, R.id.repeat_new_password_edit_text, "1243")
        tap(activity, R.id.set_password_button)
        at(activity, R.id.noteSettingDialogFragment)
        assertEquals(activity.getString(R.string.note_password_mismatch), error(activity, R.id.repeat_new_password_text_view))
        type(activity, R.id.repeat_new_password_edit_text, "1234")
        tap(activity, R.id.set_password_button)
        at(activity, R.id.notebookFragment)

        // opened again, the notepad asks for the password first
        reopen(activity)
        at(activity, R.id.noteSettingDialogFragment)
        // A wrong 0000 keeps the dialog open with note_wrong_password shown; 1234 leads to the
        // list, which still holds the note saved before the lock was set.
        type(activity, R.id.password_edit_text, "0000")
        tap(activity, R.id.enter_button)
        assertEquals(activity.getString(R.string.note_wrong_password), error(activity, R.id.password_text_view))
        type(activity, R.id.password_edit_text, "1234")
        tap(activity, R.id.enter_button)
        StartApp.settle(1)
        at(activity, R.id.notebookFragment)
        assertEquals(listOf("Secret"), StartApp.texts(activity.findViewById<RecyclerView>(R.id.notebook_recycle_view)))

        // removed with the current password, the notepad opens straight away
        openSettings(activity)
        // Removing the password needs the current one typed first; after that, reopening lands
        // straight on notebookFragment with the note still there.
        type(activity, R.id.current_password_edit_text, "1234")
        tap(activity, R.id.delete_password_button)
        at(activity, R.id.notebookFragment)
        reopen(activity)
        at(activity, R.id.notebookFragment)
        assertEquals(listOf("Secret"), StartApp.texts(activity.findViewById<RecyclerView>(R.id.notebook_recycle_view)))
    }
}
