/*
 * Routes an incoming Intent to an in-app screen. handleIncomingIntent first checks the intent's
 * data URI for app short links, clip or film video links and news pages. It then reads the
 * "toolsDeepLink" extra and the "transactionresult" extra, navigating through the NavController or
 * signalling NavigationViewModel to change tabs or open the profile drawer. At the end the Intent
 * is emptied, so a later call with the same object finds nothing to route.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import app.bindingadapters.CommonUtils
import analytics.AnalyticsEvent
import app.repository.AnalyticsTracker
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.core.extensions.navigateSafely as navigateTo
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType
import com.app.tlbx.ui.main.main.MainToolbarViewModel
import com.app.tlbx.ui.main.main.NavigationViewModel
import ir.lansatia.SHZToolBox_demo.R
import app.bindingadapters.MenuTabArgument as NavTab

object DeepLinkHandler {

    private fun appendWebViewParams(uri: Uri, navController: NavController) {
        var urlView = "tlbx://generalWebView?url=${uri.toString().split("?")[0]}"

        if (!uri.getQueryParameter("title").isNullOrEmpty()) {
            urlView += "&title=${uri.getQueryParameter("title") ?: ""}"
        }
        if (!uri.getQueryParameter("openMode").isNullOrEmpty()) {
            urlView += "&openMode=${uri.getQueryParameter("openMode") ?: ""}"
        }
        if (!uri.getQueryParameter("browser").isNullOrEmpty()) {
            urlView += "&browser=${uri.getQueryParameter("browser") ?: ""}"
        }
        if (!uri.getQueryParameter("orientation").isNullOrEmpty()) {
            urlView += "&orientation=${uri.getQueryParameter("orientation") ?: ""}"
        }
        val webUri = Uri.parse(urlView)
        navController.navigateTo(webUri)
    }

    private fun selectNavTab(page: String, navTab: NavTab?, context: Context, navigationViewModel: NavigationViewModel) {
        // getIdentifier returns 0 when no id named page + "Fragment" exists, and that 0 is passed
        // to changeNavTab unchanged.
        val currentId = context.resources.getIdentifier("${page}Fragment", "id", context.packageName)
        navigationViewModel.changeNavTab(currentId, navTab)
    }

    private fun openProfileDrawer(navigationViewModel: NavigationViewModel) {
        // Each call stores a new Event wrapper as the value, so observers see a fresh event every
        // time.
        navigationViewModel.isIncomingDeeplinkToProfileDrawer().value = Event(Unit)
    }

    fun handleIncomingIntent(
        intent: Intent?,
        mainToolbarViewModel: MainToolbarViewModel,
        navigationViewModel: NavigationViewModel,
        navController: NavController,
        baseContext: Context,
        analyticsRepository: AnalyticsTracker
    ) {
        intent?.data?.run {
            if (CommonUtils.isTlbxUrl(toString())) {
                var dp = "tlbx://" + CommonUtils.extractShortLinkId(toString())
                if (dp.startsWith("tlbx://profile")) {
                    openProfileDrawer(navigationViewModel)
                } else {
                    try {
                        val uri = Uri.parse(dp)
                        // navigate(Uri) throws when no destination in the graph matches the link;
                        // the catch then shows the original link in the web view instead.
                        navController.navigate(uri)
                    } catch (e: Exception) {
                        appendWebViewParams(this, navController)
                    }
                }
            } else if (toString().split("clip/video/").size > 1) {
                // Takes the text after the first "clip/video/" (up to any second occurrence) as
                // the id, including any trailing path or query. Clips use boardId=4 and
                // isFilm=false; films use boardId=1 and isFilm=true.
                val videoId = toString().split("clip/video/")[1]
                val uri = Uri.parse("tlbx://media?boardId=4&isFilm=false&videoId=$videoId")
                navController.navigateTo(uri)
            } else if (toString().split("film/video/").size > 1) {
                val videoId = toString().split("film/video/")[1]
                val uri = Uri.parse("tlbx://media?boardId=1&isFilm=true&videoId=$videoId")
                navController.navigateTo(uri)
            } else if (toString().startsWith("https://app.sample.example/t/news/")) {
                // $this inserts the full original URL, unencoded, as the url parameter.
                val webUri = Uri.parse("tlbx://generalWebView?url=$this&title=${baseContext.getString(R.string.news)}")
                navController.navigateTo(webUri)
            }
        }

        // In-app navigation requested through the intent extras
        intent?.getStringExtra("toolsDeepLink")?.let { inAppUrl ->
            if (intent.getBooleanExtra("notificationClick", false)) {
                // A notification click is recorded before routing, whatever the destination turns
                // out to be.
                analyticsRepository.recordEvent(AnalyticsEvent.NotificationClick)
            }

            val menuTab = CommonUtils.parseMenuTabUrl(inAppUrl)

            // A menu-tab URL takes precedence: it switches the bottom tab and marks the screen
            // HOME, while generic routes navigate and mark it TOOL.
            if (menuTab != null) {
                selectNavTab(menuTab.route, menuTab.tab, baseContext, navigationViewModel)
                mainToolbarViewModel.onMainActivityScreenTypeChanged(MainActivityScreenType.HOME)
            } else if (inAppUrl.startsWith("tlbx://profile")) {
                openProfileDrawer(navigationViewModel)
            } else {
                val uri = Uri.parse(inAppUrl)
                navController.navigateTo(uri)
                mainToolbarViewModel.onMainActivityScreenTypeChanged(MainActivityScreenType.TOOL)
            }
        }

        intent?.getStringExtra("transactionresult")?.let {
            val uri = Uri.parse(it)
            navController.navigateTo(uri)
        }
        // Extras, action, data and flags are all cleared, so handling the same Intent again does
        // nothing.
        intent?.replaceExtras(Bundle())
        intent?.action = ""
        intent?.data = null
        intent?.flags = 0
    }
}
