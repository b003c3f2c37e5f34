package com.app.tlbx.ui.main.menubuilder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.tlbx.mvvm.base.BaseViewModel2

/**
 * The text typed in the main screen's search box (activity-scoped; written where the component
 * names it, from MainSearchHandler's call; the older mvvm.menuBuilder one saves keywords through a
 * repository the build lacks). The menu's search page reads it.
 */
class MenuBuilderSearchItemViewModel : BaseViewModel2() {
    private val _keyword = MutableLiveData<String>()
    val keyword: LiveData<String> get() = _keyword

    fun searchKeyword(keyword: String) {
        _keyword.value = keyword
    }
}
