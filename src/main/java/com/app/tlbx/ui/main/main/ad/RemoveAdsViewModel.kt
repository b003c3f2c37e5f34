package com.app.tlbx.ui.main.main.ad

import com.app.tlbx.mvvm.base.BaseViewModel2

/**
 * MainActivity only creates it (activity-scoped) for the remove-ads shop
 * sheet, which is not in the build yet and brings its members.
 */
class RemoveAdsViewModel : BaseViewModel2()
