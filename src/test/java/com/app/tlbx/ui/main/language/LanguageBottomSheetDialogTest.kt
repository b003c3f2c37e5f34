/*
 * Opens the language sheet on the running MainActivity by navigating with "cancelable" set to
 * false. It checks the close button, picks the second of the three listed languages and confirms.
 * Two checks together show that confirming restarts the main screen: the activity must be
 * finishing, and the next started activity must be MainActivity.
 */
package com.app.tlbx.ui.main.language

import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The language sheet opened from the main graph: no close button when not cancelable; confirming a language restarts the activity. */
@RunWith(RobolectricTestRunner::class)
class LanguageBottomSheetDialogTest {
    @Test
    fun notCancelableSheetHidesCloseAndConfirmRestarts() {
        backend.Backend.start()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.navController.navigate(R.id.languageBottomSheetDialog, bundleOf("cancelable" to false))
            StartApp.settle(2)
            // The activity's first fragment is taken as the nav host. single() fails if the sheet
            // is absent or present twice.
            val sheet = activity.supportFragmentManager.fragments.first().childFragmentManager.fragments
                .filterIsInstance<LanguageBottomSheetDialog>().single()
            val view = sheet.requireView()
            assertEquals(View.GONE, view.findViewById<View>(R.id.btn_close).visibility)
            val list = view.findViewById<RecyclerView>(R.id.rv_languages)
            assertEquals(3, list.adapter!!.itemCount)
            // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
            // !! also requires the second row to be on screen.
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            StartApp.settle(1)
            view.findViewById<Button>(R.id.btn_confirm).performClick()
            StartApp.settle(2)
            assertTrue(activity.isFinishing)
            // The Robolectric shadow records the intent passed to startActivity, and its component
            // names the class that was started.
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            backend.Backend.stop()
        }
    }
}
