package ir.lansatia.SHZToolBox

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.app.tlbx.StartApp
import com.google.android.material.tabs.TabLayout
import ir.lansatia.SHZToolBox_demo.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The older toolbox's launcher, started as Android starts a declared activity: its support line and About show the
 * server's contact; its tabs are the tool types; a type's
 * page lists its tools, the search narrows them (another tab ends the search), and a tool's entry starts its declared
 * screen by an explicit intent.
 */
@RunWith(RobolectricTestRunner::class)
class ActionMainActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { backend.Backend.start() }
        @AfterClass @JvmStatic fun stopBackend() { backend.Backend.stop() }
    }

    private fun entries(screen: ActionMainActivity): List<TextView> {
        val pager = screen.findViewById<ViewPager2>(R.id.viewpager)
        val page = screen.supportFragmentManager.findFragmentByTag("f" + pager.currentItem)!!.requireView()
        fun all(v: View): List<TextView> = when {
            v is TextView -> listOf(v)
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it)) }
            else -> emptyList()
        }
        return all(page)
    }

    @Test
    fun itsEntriesStartTheDeclaredTools() {
        val screen = Robolectric.buildActivity(ActionMainActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ActionMainActivity::class.java)).setup().get()
        StartApp.settle(2)
        // the support line and About show the contact the server gives
        assertEquals("Support: 02155501234", screen.findViewById<TextView>(R.id.contact).text.toString())
        screen.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navigation_view).menu
            .performIdentifierAction(R.id.item_about, 0)
        assertEquals("support@example.com\n02155501234",
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()

        val tabs = screen.findViewById<TabLayout>(R.id.tablayout)
        assertEquals(listOf("All", "Favourites", "Engineering", "Multimedia", "Converters", "Measuring", "Others"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(15, entries(screen).size)

        tabs.getTabAt(4)!!.select()
        StartApp.settle(1)
        assertEquals(listOf("Unit converter", "Time zones", "Date converter", "Date distance"), entries(screen).map { it.text.toString() })
        entries(screen).last().performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(Date_dist::class.java.name, started.component!!.className)

        val search = screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.item_menu_search)
        search.expandActionView()
        (search.actionView as androidx.appcompat.widget.SearchView).setQuery("date", false)
        StartApp.settle(1)
        assertEquals(listOf("Date converter", "Date distance"), entries(screen).map { it.text.toString() })
        entries(screen).first().performClick()
        assertEquals(Calconver::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // another tab collapses the search, and its page lists all of its type again
        tabs.getTabAt(2)!!.select()
        StartApp.settle(1)
        assertEquals(listOf("Compass", "Level"), entries(screen).map { it.text.toString() })
    }
}
