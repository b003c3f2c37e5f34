package com.app.tlbx.mvvm.activitymain.update

import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import f3.AnalyticsAction
import f5.AnalyticsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

internal class AppUpdateViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val analyticsRepository: AnalyticsRepository
) : BaseViewModel2() {
    fun onAppUpdateButtonClicked() {
        // Logging runs on the io dispatcher so the click handler never waits on analytics.
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.logEvent(
                AnalyticsAction.AppUpdateButtonClicked
            )
        }
    }
}
