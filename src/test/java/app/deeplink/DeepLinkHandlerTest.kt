/*
 * Drives DeepLinkHandler.handleIncomingIntent with real NavigationViewModel and
 * MainToolbarViewModel, a NavController that only records each Uri it is told to open, and a proxy
 * AnalyticsTracker that keeps each recorded event. Links arrive either as intent data or as a
 * toolsDeepLink extra. The tests check which app link each becomes, when the profile drawer or a
 * bottom tab is used instead of navigation, and the toolbar state left behind.
 */
package app.deeplink

import analytics.AnalyticsEvent
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.bindingadapters.MenuTabArgument
import app.repository.AnalyticsTracker
import app.repository.LanguageRepository
import com.app.tlbx.R
import com.app.tlbx.domain.model.mainactivity.MainToolbarState
import com.app.tlbx.ui.main.main.MainToolbarViewModel
import com.app.tlbx.ui.main.main.NavigationViewModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which links DeepLinkHandler opens, and how a tabs/<route> link switches the bottom tab. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val opened = mutableListOf<Uri>()
    private val events = mutableListOf<AnalyticsEvent>()
    /**
     * Only navigate(Uri) is overridden, so the chosen link is seen without any navigation graph.
     */
    private val navController = object : NavController(context) {
        override fun navigate(deepLink: Uri) { opened += deepLink }
    }
    private val navigation = NavigationViewModel()
    /**
     * The proxy answers "fa" to every LanguageRepository method.
     */
    private val toolbar = MainToolbarViewModel(Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(LanguageRepository::class.java)) { _, _, _ -> "fa" } as LanguageRepository)
    /**
     * Every method returns null; only recordEvent keeps its argument.
     */
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, m, args ->
        if (m.name == "recordEvent") events += args[0] as AnalyticsEvent; null
    } as AnalyticsTracker

    private fun handle(intent: Intent) =
        DeepLinkHandler.handleIncomingIntent(intent, toolbar, navigation, navController, context, analytics)

    @Test
    fun linksOpenTheirScreens() {
        handle(Intent().setData(Uri.parse("https://shortlinks.example/t/calculator?x=1")))
        handle(Intent().setData(Uri.parse("https://app.example/clip/video/42")))
        handle(Intent().setData(Uri.parse("https://app.example/film/video/7")))
        handle(Intent().putExtra("toolsDeepLink", "tlbx://notepad").putExtra("notificationClick", true))
        // Short links become tlbx links named by their path with the query kept; clip and film
        // links both become media links, clip with board 4 and isFilm false, film with board 1 and
        // isFilm true.
        assertEquals(
            listOf("tlbx://calculator?x=1", "tlbx://media?boardId=4&isFilm=false&videoId=42",
                "tlbx://media?boardId=1&isFilm=true&videoId=7", "tlbx://notepad"),
            opened.map { it.toString() })
        // Only the intent carrying notificationClick records an event.
        assertEquals(listOf<AnalyticsEvent>(AnalyticsEvent.NotificationClick), events)
        // Opening a tool link leaves the toolbar in TOOL state.
        assertEquals(MainToolbarState.TOOL, toolbar.getToolbarState().value)
    }

    @Test
    fun profileLinksOpenTheDrawer() {
        handle(Intent().setData(Uri.parse("https://appsite.example/t/profile")))
        // getContentIfNotHandled consumes the event, so the second check sees only what the second
        // intent posted.
        assertNotNull(navigation.isIncomingDeeplinkToProfileDrawer().value?.getContentIfNotHandled())
        handle(Intent().putExtra("toolsDeepLink", "tlbx://profile/edit"))
        assertNotNull(navigation.isIncomingDeeplinkToProfileDrawer().value?.getContentIfNotHandled())
        // Profile links open the drawer and never navigate.
        assertTrue(opened.isEmpty())
    }

    @Test
    fun tabLinksSwitchTheBottomTab() {
        val intent = Intent(Intent.ACTION_VIEW).putExtra("toolsDeepLink", "tlbx://tabs/tools?menu_builder_view_pager_tab=games")
        handle(intent)
        assertEquals(R.id.toolsFragment, navigation.navTab.value?.getContentIfNotHandled())
        // The menu_builder_view_pager_tab query value picks the view-pager tab inside the chosen
        // bottom tab.
        assertEquals(MenuTabArgument.ViewPagerTab("games"), navigation.selectedNavTab)
        // Unlike tool links, tab links leave the toolbar in MAIN state.
        assertEquals(MainToolbarState.MAIN, toolbar.getToolbarState().value)
        assertTrue(opened.isEmpty())
        // the handled intent is emptied so a recreated activity does not open it again
        assertNull(intent.getStringExtra("toolsDeepLink"))
        // The action is reset to empty text rather than null.
        assertEquals("", intent.action)
    }
}
