package com.app.tlbx.ui.main.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.tlbx.core.extensions.Event

import app.bindingadapters.MenuTabArgument
import com.app.tlbx.mvvm.base.BaseViewModel2

class NavigationViewModel : BaseViewModel2() {

    private val _selectedTab = MutableLiveData<Event<Int>>()
    val selectedTab: LiveData<Event<Int>>
        get() = _selectedTab

    /**
     * This sets value directly, so callers must be on the main thread.
     */
    fun selectTab(tabId: Int) {
        _selectedTab.value = Event(tabId)
    }

    // The bottom tab a deep link asks for (MainActivity switches to it), and the pager tab inside it.
    private val _navTab = MutableLiveData<Event<Int>?>()
    val navTab: LiveData<Event<Int>?>
        get() = _navTab

    var selectedNavTab: MenuTabArgument? = null
        private set

    fun changeNavTab(tabId: Int, navTab: MenuTabArgument?) {
        selectedNavTab = navTab
        _navTab.value = Event(tabId)
    }

    // A deep link to the profile opens the drawer.
    private val incomingDeeplinkToProfileDrawer = MutableLiveData<Event<Unit>>()

    fun isIncomingDeeplinkToProfileDrawer(): MutableLiveData<Event<Unit>> = incomingDeeplinkToProfileDrawer
}
