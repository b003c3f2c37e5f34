package com.app.tlbx.ui.tools.engineering.notepad

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.R
import com.app.tlbx.SignIn
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.engineering.notepad.activity.NoteActivity
import com.app.tlbx.ui.tools.engineering.notepad.widget.NoteAppWidget
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The note widget on the home screen: placed before a note is picked it asks for one; its button opens the
 * notepad's list in NoteActivity, where a tap picks the note and closes; the widget's next update shows that note
 * on its colour, and a tap on its title opens the note in the editor; deleted, the note leaves the widget.
 */
@RunWith(RobolectricTestRunner::class)
class NoteWidgetTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /** What the system sends a placed widget (on placing it and every update period). */
    private fun update(app: Application) {
        NoteAppWidget().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        StartApp.settle(2)
    }

    @Test
    fun aSavedNoteShowsOnTheWidgetAndItsTapsOpenIt() {
        val activity = openNotepadSignedIn()
        activity.findViewById<View>(R.id.add_note).performClick()
        StartApp.settle(1)
        activity.findViewById<EditText>(R.id.title_edit_text).setText("Shopping")
        activity.findViewById<EditText>(R.id.text_edit_text).setText("Bread\nMilk")
        activity.navController.navigateUp()
        StartApp.settle(2)

        val app = ApplicationProvider.getApplicationContext<Application>()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.bindAppWidgetId(7, ComponentName(app, NoteAppWidget::class.java))
        update(app)
        val empty = widgets.getViewFor(7)
        assertNotNull(empty.findViewById<ImageView>(R.id.description).drawable)

        // the widget's button opens the list in NoteActivity; a tap there picks the note for this widget
        empty.findViewById<View>(R.id.change_note_button).performClick()
        val pick = shadowOf(app).nextStartedActivity
        assertEquals(NoteActivity::class.java.name, pick.component!!.className)
        val picker = Robolectric.buildActivity(NoteActivity::class.java, pick).setup().get()
        StartApp.settle(2)
        val list = picker.findViewById<RecyclerView>(R.id.notebook_recycle_view)
        assertEquals(listOf("Shopping", "Bread\nMilk"), StartApp.texts(list))
        list.getChildAt(0).performClick()
        StartApp.settle(1)
        assertTrue(picker.isFinishing)

        update(app)
        val shown = widgets.getViewFor(7)
        assertNull(shown.findViewById<View>(R.id.description))
        assertNotNull(shown.findViewById<ImageView>(R.id.title).drawable)
        assertEquals(0xFFFFFFFF.toInt(), (shown.findViewById<View>(R.id.image_container).background as ColorDrawable).color)

        // the title opens the note in the editor
        shown.findViewById<View>(R.id.title).performClick()
        val open = shadowOf(app).nextStartedActivity
        val editor = Robolectric.buildActivity(NoteActivity::class.java, open).setup().get()
        StartApp.settle(2)
        assertEquals("Bread\nMilk", editor.findViewById<EditText>(R.id.text_edit_text).text.toString())

        // deleted in the notepad, the note leaves the widget at once: it asks for a note again
        activity.findViewById<RecyclerView>(R.id.notebook_recycle_view).getChildAt(0).performLongClick()
        StartApp.settle(1)
        activity.findViewById<View>(R.id.delete_note).performClick()
        StartApp.settle(1)
        SignIn.screen(activity).findViewById<View>(R.id.positive_button).performClick()
        StartApp.settle(2)
        assertNotNull(widgets.getViewFor(7).findViewById<ImageView>(R.id.description).drawable)
    }
}
