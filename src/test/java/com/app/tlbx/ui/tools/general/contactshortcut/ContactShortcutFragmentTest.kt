/*
 * Robolectric test that registers a fixed contacts provider and grants the contacts permission
 * before MainActivity is built, so the contact-shortcut screen reads that provider when it opens.
 * It then drives the list, the search, the details screen and pinning through ShortcutManager's
 * shadow. Pinned shortcuts pile up across the clicks, which is why the final count is 2.
 */
package com.app.tlbx.ui.tools.general.contactshortcut

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ShortcutManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.StartApp
import com.app.tlbx.ui.main.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home page's "Contact shortcuts" shortcut lists the device's contacts; the search narrows them (a name that no
 * contact has leaves none), a contact opens its shortcut screen, and "Create shortcut" pins a dialer shortcut for it.
 */
@RunWith(RobolectricTestRunner::class)
class ContactShortcutFragmentTest {
    /**
     * Starts the backend once before any test in the class and stops it after all of them.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    /** The device's contacts: two phone numbers. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the uri, selection, arguments and sort order and returns the same two rows on
         * every query, so any narrowing the list shows must come from the app's own search.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection ?: arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)).apply {
                // The keys are the raw column names behind Phone.DISPLAY_NAME and Phone.NUMBER, so
                // each requested column finds its value here.
                val rows = listOf(mapOf("display_name" to "Ali Rezaei", "data1" to "09121234567"), mapOf("display_name" to "Sara Ahmadi", "data1" to "09351112233"))
                // A requested column with no entry in the map, such as an id column, gets a null
                // cell.
                rows.forEach { row -> addRow(columnNames.map { row[it] }) }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Reads only the rows the RecyclerView has laid out, not every adapter item, and drops texts
     * starting with "09" so that only the names remain.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).flatMap { StartApp.texts(list.getChildAt(it)) }.filter { !it.startsWith("09") }

    @Test
    fun theListPinsAShortcutForTheChosenContact() {
        val app = RuntimeEnvironment.getApplication()
        // Must come before the activity is built so the screen's first query reaches this
        // provider.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.settle(3)
        StartApp.openShortcut(activity, "Contact shortcuts")
        StartApp.settle(2)
        assertEquals(R.id.contactShortcutFragment, activity.navController.currentDestination!!.id)
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("Ali Rezaei", "Sara Ahmadi"), names(list))

        val search = activity.findViewById<SearchView>(R.id.search_view)
        // Each query is followed by a settle so the filtered list is laid out before it is read.
        search.setQuery("nobody", false); StartApp.settle(1)
        assertEquals(emptyList<String>(), names(list))
        search.setQuery("sara", false); StartApp.settle(1)
        assertEquals(listOf("Sara Ahmadi"), names(list))

        // After the search only one row remains, so child 0 is that contact.
        list.getChildAt(0).performClick()
        StartApp.settle(2)
        assertEquals(R.id.contactShortcutDetailsFragment, activity.navController.currentDestination!!.id)
        val shortcuts = activity.getSystemService(ShortcutManager::class.java)
        // Set before the click that asks for the pin, since pinning is only checked when that
        // click happens.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true)
        activity.findViewById<View>(R.id.create_shortcut_button).performClick()
        StartApp.settle(1)
        // single() fails if the click pinned nothing or pinned more than one shortcut.
        val pinned = shortcuts.pinnedShortcuts.single()
        assertEquals("Sara Ahmadi", pinned.shortLabel.toString())
        assertEquals(Intent.ACTION_DIAL, pinned.intent!!.action)
        assertEquals("tel:09351112233", pinned.intent!!.data.toString())

        // the same name with another number pins a second shortcut; an emptied name pins none (and doesn't crash)
        activity.findViewById<EditText>(R.id.number_edit).setText("09350000000")
        activity.findViewById<View>(R.id.create_shortcut_button).performClick()
        activity.findViewById<EditText>(R.id.name_edit).setText("")
        activity.findViewById<View>(R.id.create_shortcut_button).performClick()
        StartApp.settle(1)
        // One shortcut from the first click, plus one for the changed number and none for the
        // empty name, gives 2.
        assertEquals(2, shortcuts.pinnedShortcuts.size)
    }
}
