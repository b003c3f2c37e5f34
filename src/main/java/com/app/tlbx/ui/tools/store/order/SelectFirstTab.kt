/*
 * Sets the shared tab state to 0 and selects the first tab.
 */
package com.app.tlbx.ui.tools.store.order

import l0.Q_2

internal class SelectFirstTab(private val selectedTab: Q_2<Int>) : () -> Unit {
    override fun invoke() {
        StoreOrderFragment.setTabIndex(selectedTab, 0)
    }
}
