package app.bindingadapters

/**
 * A home-menu tab named by an in-app "tabs/" link: the page route and, optionally, the pager tab.
 * Built by CommonUtils.parseMenuTabUrl, read by the deep-link handler.
 */
data class MenuTabRoute(val route: String, val tab: MenuTabArgument?)

sealed class MenuTabArgument {
    data class ViewPagerTab(val tab: String) : MenuTabArgument()
}
