package com.app.tlbx.mvvm.activitymain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import util.Event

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
}
