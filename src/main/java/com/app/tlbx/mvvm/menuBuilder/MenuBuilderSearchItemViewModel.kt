package com.app.tlbx.mvvm.menuBuilder

import analyticsaction.AnalyticsAction
import analyticsrepository.AnalyticsRepository
import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.launch
import menubuilderrepository.MenuBuilderSearchItemRepository

class MenuBuilderSearchItemViewModel(
    private val menuBuilderSearchItemRepository: MenuBuilderSearchItemRepository,
    private val analyticsRepository: AnalyticsRepository
) : BaseViewModel2() {
    fun searchedKeyword(keyword: String) {
        viewModelScope.launch {
            // The keyword is saved before the search is tracked, and both run in viewModelScope,
            // so they are cancelled when this view model is cleared.
            menuBuilderSearchItemRepository.saveSearchKeyword(keyword)
            analyticsRepository.track(AnalyticsAction.Search(keyword))
        }
    }
}
