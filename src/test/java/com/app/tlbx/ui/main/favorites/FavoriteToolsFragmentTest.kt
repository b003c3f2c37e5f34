package com.app.tlbx.ui.main.favorites

import android.view.View
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.Assert.assertEquals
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
            assertTrue(StartApp.describe(activity).contains(activity.getString(R.string.favorite_tools_empty)))
            val edit = activity.findViewById<View>(R.id.edit_button)
            val save = activity.findViewById<View>(R.id.save_button)
            edit.performClick()
            StartApp.settle(1)
            assertEquals(listOf(View.INVISIBLE, View.VISIBLE), listOf(edit.visibility, save.visibility))
            save.performClick()
            StartApp.settle(1)
            assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(edit.visibility, save.visibility))
        } finally {
            backend.Backend.stop()
        }
    }
}
