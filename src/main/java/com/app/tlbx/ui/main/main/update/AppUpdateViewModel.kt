/*
 * Records an analytics event when the update button in AppUpdateDialog is tapped. The call runs in
 * viewModelScope on ioDispatcher, so it stays off the main thread and is cancelled if the
 * ViewModel is cleared.
 */
package com.app.tlbx.ui.main.main.update

import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import analytics.AnalyticsEvent as AnalyticsAction
import app.repository.AnalyticsTracker as AnalyticsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

internal class AppUpdateViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val analyticsRepository: AnalyticsRepository
) : BaseViewModel2() {
    fun onAppUpdateButtonClicked() {
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.recordEvent(
                AnalyticsAction.AppUpdateButtonClicked
            )
        }
    }
}
