/*
 * Records a search keyword: it publishes the keyword to observers at once, then saves it and logs
 * an analytics event in a coroutine.
 */
package com.app.tlbx.ui.main.menubuilder

import analytics.AnalyticsEvent
import app.repository.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.launch

class MenuBuilderSearchItemViewModel(
    private val menuBuilderSearchItemRepository: MenuBuilderSearchItemRepository,
    private val analyticsRepository: AnalyticsTracker
) : BaseViewModel2() {
    // the last keyword typed, for a screen that searches it (the catalogue's search)
    private val optionsMenuQuery = MutableLiveData<String>()

    fun getOptionsMenuQuery(): LiveData<String> = optionsMenuQuery

    fun searchedKeyword(keyword: String) {
        // setValue must run on the main thread; observers see the keyword before the save starts.
        optionsMenuQuery.value = keyword
        viewModelScope.launch {
            menuBuilderSearchItemRepository.saveSearchKeyword(keyword)
            // Runs only after the save returns, so a save that throws skips the event; both stop
            // if viewModelScope is cancelled when the view model is cleared.
            analyticsRepository.recordEvent(AnalyticsEvent.SearchShortcut(keyword))
        }
    }
}
