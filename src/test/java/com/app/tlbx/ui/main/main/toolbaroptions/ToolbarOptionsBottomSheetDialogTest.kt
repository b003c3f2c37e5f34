/*
 * Drives the real MainActivity. The test sets a shortcut on the activity-scoped
 * ToolbarOptionsViewModel, taps the toolbar's menu icon to open the options sheet, and checks the
 * sheet's rows against that shortcut. The star is tapped once and then the sheet is opened again.
 * This means the favourite state has to outlive the first sheet's views.
 */
package com.app.tlbx.ui.main.main.toolbaroptions

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The toolbar's options sheet: help only for a tool with a help url, settings only while a tool offers them; the star adds the tool to the favourites. */
@RunWith(RobolectricTestRunner::class)
class ToolbarOptionsBottomSheetDialogTest {
    @Test
    fun optionsFollowTheToolAndTheStarAddsItToFavourites() {
        backend.Backend.start()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The provider returns the instance scoped to the activity, which is how the sheet
            // sees the shortcut set here.
            val options = ViewModelProvider(activity)[ToolbarOptionsViewModel::class.java]
            fun open(): View {
                // The shortcut has a help url but offers no settings, so help is shown and
                // settings hidden. Id 7 is the tool that the star adds.
                options.setShortcut(MenuBuilderShortcutLocalizedModel(id = 7, title = "Compass", helpUrl = "https://example.org/help"))
                activity.findViewById<View>(R.id.menu_image_view).performClick()
                StartApp.settle(1)
                // last() takes the newest sheet, in case the first one is still listed when the
                // second opens.
                return activity.supportFragmentManager.fragments.filterIsInstance<ToolbarOptionsBottomSheetDialog>().last().requireView()
            }
            val sheet = open()
            assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.help_text_view).visibility)
            assertEquals(View.GONE, sheet.findViewById<View>(R.id.settings_text_view).visibility)
            val star = sheet.findViewById<TextView>(R.id.change_favorite_status_text_view)
            assertEquals(activity.getString(R.string.favorite_tools_add_to_favorites), star.text)
            star.performClick()
            StartApp.settle(1)
            val again = open().findViewById<TextView>(R.id.change_favorite_status_text_view)
            // The label switching to the remove text shows that the earlier tap added tool 7 to
            // the favourites.
            assertEquals(activity.getString(R.string.favorite_tools_remove_from_favorites), again.text)
        } finally {
            backend.Backend.stop()
        }
    }
}
