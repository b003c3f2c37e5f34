package com.app.tlbx.ui.main.menubuilder.compose.widget.shop

import com.app.tlbx.mvvm.base.BaseViewModel2

/**
 * Written from its caller: MainActivity only creates it (activity-scoped) before opening the shop
 * sheet; the shop widget, not in the build yet, brings its members.
 */
class ShopWidgetViewModel : BaseViewModel2()
