/*
 * Exercises the iBartar menu and search activities under Robolectric against the class-wide
 * backend, with location permission granted and a GPS fix set before each test. Menu rows and
 * result rows are found by walking the views the fragments build, so the helpers depend on that
 * layout. A clicked row only records the intent for the next activity, and the test builds that
 * activity from it. The last test parses a Search model's query string directly.
 */
package ir.telraro.ibartartoolbox

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.StartApp
import ir.lansatia.SHZToolBox.HtmlActivity
import ir.lansatia.SHZToolBox_demo.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The older toolbox's business search (iBartar), started as Android starts a declared activity: a menu
 * category searches its guilds around the user through the web API (the backend stand-in), nearest
 * first, or in an area then chosen; a title that nothing matches says so; a category with children opens
 * them until back.
 */
@RunWith(RobolectricTestRunner::class)
class IBartarSearchTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Runs before each test: the granted permission and the simulated fix at 35.7, 51.4, stamped
     * with the current time, give the search a place to search around.
     */
    @Before
    fun placeTheUser() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.7; longitude = 51.4; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(here)
    }

    /**
     * Builds the menu through its full lifecycle and lets its first load settle.
     */
    private fun openMenu(): IBartarMainActivity {
        val menu = Robolectric.buildActivity(IBartarMainActivity::class.java,
            Intent(app, IBartarMainActivity::class.java)).setup().get()
        StartApp.settle(1)
        return menu
    }

    private fun menuRow(menu: IBartarMainActivity, title: String): View {
        // The menu list is reached by position: the container, then its first child, then that
        // child's first child. A change in this nesting breaks every row lookup.
        val list = (menu.findViewById<ViewGroup>(R.id.vFragContainer).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        // first() throws when no row has the title, so a missing row fails the test at the lookup.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.subcat_text).text.toString() == title }
    }

    private fun rows(search: SearchInIbartarActivity): List<String> {
        val page = search.findViewById<ViewGroup>(R.id.fragmentContainer).getChildAt(0) as ViewGroup
        // single() fails unless exactly one ListView is a direct child of the page.
        val list = (0 until page.childCount).map { page.getChildAt(it) }.filterIsInstance<ListView>().single()
        // Only each item's text up to its first newline is kept, so rows compare by their first
        // line alone.
        return (0 until list.adapter.count).map { list.adapter.getItem(it).toString().substringBefore("\n") }
    }

    private fun message(search: SearchInIbartarActivity): String {
        val page = search.findViewById<ViewGroup>(R.id.fragmentContainer).getChildAt(0) as ViewGroup
        // The page's first child is taken as the message view. When it is hidden, an empty string
        // stands for no message.
        return (page.getChildAt(0) as TextView).let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }
    }

    @Test
    fun aCategorySearchesAroundTheUserAndAnUnmatchedTitleSaysNothingFound() {
        val menu = openMenu()
        // Opening the menu has already started HtmlActivity. Reading nextStartedActivity takes
        // that intent off the queue, so the next read gets the search intent.
        assertEquals(HtmlActivity::class.java.name, shadowOf(menu).nextStartedActivity.component?.className)

        menuRow(menu, "Restaurants").performClick()
        StartApp.settle(1)
        val started = shadowOf(menu).nextStartedActivity
        assertEquals(SearchInIbartarActivity::class.java.name, started.component?.className)

        // Robolectric does not carry out the recorded start, so the search activity is built from
        // that same intent.
        val search = Robolectric.buildActivity(SearchInIbartarActivity::class.java, started).setup().get()
        StartApp.settle(2)
        // With no area chosen, the results come around the user, nearest first, and the area field
        // shows the around-me label.
        assertEquals(listOf("Golden Pizza", "Green Leaf Cafe", "Night Owl Pizza"), rows(search))
        assertEquals(search.getString(R.string.activate_around_me_btn), search.findViewById<EditText>(R.id.areaET).text.toString())

        // the category's name stays the query when an area is chosen: the restaurant standing there is found
        val area = search.findViewById<EditText>(R.id.areaET)
        // Clicking the field, setting its text and firing the search editor action imitates typing
        // and pressing search on the keyboard.
        area.performClick()
        area.setText("Downtown")
        area.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StartApp.settle(2)
        assertEquals(listOf("Golden Pizza"), rows(search))

        val title = search.findViewById<EditText>(R.id.searchET)
        title.performClick()
        title.setText("sushi")
        title.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StartApp.settle(2)
        // A title nothing matches shows the no-result string and leaves the list empty.
        assertEquals(search.getString(R.string.ibartar_no_result), message(search))
        assertEquals(emptyList<String>(), rows(search))
    }

    @Test
    fun aCategoryWithChildrenOpensThemUntilBackAndAChildSearchesItsGuild() {
        val menu = openMenu()
        menuRow(menu, "Health").performClick()
        StartApp.settle(1)
        // Back from Health's children returns to the top menu, where Health can be found and
        // opened again.
        menu.onBackPressed()
        StartApp.settle(1)
        menuRow(menu, "Health").performClick()
        StartApp.settle(1)
        menuRow(menu, "Clinics").performClick()
        StartApp.settle(1)
        val started = shadowOf(menu).nextStartedActivity
        val search = Robolectric.buildActivity(SearchInIbartarActivity::class.java, started).setup().get()
        StartApp.settle(2)
        assertEquals(listOf("Hilltop Clinic"), rows(search))

        // The first back leaves the child list without finishing the activity; only the second
        // back finishes it.
        menu.onBackPressed()
        assertTrue(!menu.isFinishing)
        menu.onBackPressed()
        assertTrue(menu.isFinishing)
    }

    @Test
    fun aRotatedMenuShowsOneMenu() {
        val controller = Robolectric.buildActivity(IBartarMainActivity::class.java,
            Intent(app, IBartarMainActivity::class.java)).setup()
        StartApp.settle(1)
        // Recreation rebuilds the activity from its saved state. Exactly one child in the
        // container means the menu is not added twice.
        controller.recreate()
        StartApp.settle(1)
        assertEquals(1, controller.get().findViewById<ViewGroup>(R.id.vFragContainer).childCount)
    }

    @Test
    fun aSearchStringWithAClearedValueIsRead() {
        // An empty q parses to an empty string, and guild=1 parses to the list [1].
        val search = ir.telraro.ibartartoolbox.model.Search().setSearchString("?q=&area=&guild=1")
        assertEquals("", search.q)
        assertEquals(listOf(1), search.guildIds)
    }
}
