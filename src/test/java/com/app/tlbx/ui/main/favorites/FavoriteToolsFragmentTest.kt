/*
 * Three tests open the favourites graph directly on the main activity. Each starts and stops the
 * backend itself, with the stop in a finally block, so the backend is stopped even when an
 * assertion fails. The two list tests put ten tools straight into the adapter with resetItems,
 * without going through the backend. They then read the view types at adapter positions 6 to 8.
 * The values 0, 1 and 2 are a tool tile followed by the show-more item and the divider.
 */
package com.app.tlbx.ui.main.favorites

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.ui.main.favorites.adapterfavoritetools.FavoriteToolsRecyclerViewAdapter
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The favourites graph opened from the main screen: an empty list says so; edit swaps in the save button, save swaps back. */
@RunWith(RobolectricTestRunner::class)
class FavoriteToolsFragmentTest {
    @Test
    fun emptyFavouritesAndEditThenSave() {
        backend.Backend.start()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.navController.navigate(R.id.favorites_nav_graph)
            StartApp.settle(2)
            assertEquals(R.id.favoriteToolsFragment, activity.navController.currentDestination!!.id)
            // describe gathers the screen's texts. The expected text is loaded from the string
            // resource, so the test does not depend on its wording.
            assertTrue(StartApp.describe(activity).contains(activity.getString(R.string.favorite_tools_empty)))
            val edit = activity.findViewById<View>(R.id.edit_button)
            val save = activity.findViewById<View>(R.id.save_button)
            edit.performClick()
            StartApp.settle(1)
            // Edit hides itself with INVISIBLE rather than GONE, so the layout keeps its place.
            assertEquals(listOf(View.INVISIBLE, View.VISIBLE), listOf(edit.visibility, save.visibility))
            save.performClick()
            StartApp.settle(1)
            assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(edit.visibility, save.visibility))
        } finally {
            backend.Backend.stop()
        }
    }

    /** Ten tools: removing the third in edit mode slides the eighth tool's tile up to the seventh slot; show-more and the divider stay in theirs. */
    @Test
    fun removingAnEarlyToolSlidesTheEighthUp() {
        backend.Backend.start()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.navController.navigate(R.id.favorites_nav_graph)
            StartApp.settle(2)
            val list = activity.findViewById<RecyclerView>(R.id.favorite_tools_recycler_view)
            (list.adapter as FavoriteToolsRecyclerViewAdapter).resetItems(
                (0 until 10).map { MenuBuilderShortcutLocalizedModel(id = it.toLong(), title = "Tool $it", iconColor = "#FFFFFF") })
            activity.findViewById<View>(R.id.edit_button).performClick()
            StartApp.settle(1)
            // With show-more at position 7 and the divider at 8, tools 0 to 6 sit at positions 0
            // to 6 and tools 7 to 9 at positions 9 to 11. So position 9 holds Tool 7, the eighth
            // tool.
            val eighth = list.findViewHolderForAdapterPosition(9)!!.itemView
            // In edit mode a tap on a tile removes that tool, here Tool 2.
            list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            StartApp.settle(1)
            assertEquals(listOf(0, 1, 2), (6..8).map { list.findViewHolderForAdapterPosition(it)!!.itemViewType })
            // assertSame checks that the same view object moved to position 6. After Tool 2 is
            // removed, Tool 7 is the seventh tool.
            assertSame(eighth, list.findViewHolderForAdapterPosition(6)!!.itemView)
            assertEquals("Tool 7", eighth.findViewById<TextView>(R.id.shortcut_name_text_view).text.toString())
        } finally {
            backend.Backend.stop()
        }
    }

    /** Ten tools: dragging the third past the divider and back keeps show-more and the divider in slots 7 and 8 as notified, before the next layout. */
    @Test
    fun draggingAToolAcrossTheDividerKeepsItsSlots() {
        backend.Backend.start()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.navController.navigate(R.id.favorites_nav_graph)
            StartApp.settle(2)
            val list = activity.findViewById<RecyclerView>(R.id.favorite_tools_recycler_view)
            val adapter = list.adapter as FavoriteToolsRecyclerViewAdapter
            adapter.resetItems((0 until 10).map { MenuBuilderShortcutLocalizedModel(id = it.toLong(), title = "Tool $it", iconColor = "#FFFFFF") })
            StartApp.settle(1)
            // Position 9 is the first slot below the divider, so the tool moves across the divider
            // and then back.
            for ((from, to) in listOf(2 to 9, 9 to 2)) {
                adapter.onItemMove(from, to)
                // The check runs right after onItemMove and before the settle. So the adapter's
                // move notifications alone must keep show-more at 7 and the divider at 8.
                assertEquals(listOf(0, 1, 2), (6..8).map { list.findViewHolderForAdapterPosition(it)!!.itemViewType })
                StartApp.settle(1)
            }
        } finally {
            backend.Backend.stop()
        }
    }
}
