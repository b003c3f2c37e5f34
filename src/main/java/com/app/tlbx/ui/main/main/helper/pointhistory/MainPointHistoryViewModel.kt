/*
 * Exposes the user's point balance as text, starting at "?" and loaded from the repository on
 * creation. A refresh asks the repository to update the balance and, on success, reads it again.
 * Only Success results with non-null data reach the LiveData, posted from the IO dispatcher.
 */
package com.app.tlbx.ui.main.main.helper.pointhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import app.repository.PointHistoryRepository
import app.resource.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class MainPointHistoryViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: PointHistoryRepository
) : BaseViewModel2() {

    private val totalPoints = MutableLiveData("?")

    init {
        getUserTotalPoints()
    }

    private fun getUserTotalPoints() {
        viewModelScope.launch(ioDispatcher) {
            repository.getPointBalance().collect { resource ->
                if (resource is Resource.Success) {
                    // A Success with null data keeps the previous text, such as "?".
                    resource.data?.toString()?.let {
                        totalPoints.postValue(it)
                    }
                }
            }
        }
    }

    private fun updateTotalPoints() {
        viewModelScope.launch(ioDispatcher) {
            repository.refreshPointBalance().collect { resource ->
                if (resource is Resource.Success) {
                    // Each Success that the refresh flow emits launches another balance read.
                    getUserTotalPoints()
                }
            }
        }
    }

    fun resetTotalPoints() {
        // This sets value rather than calling postValue, so it must run on the main thread.
        totalPoints.value = "?"
    }

    fun refreshTotalPoints() {
        getUserTotalPoints()
    }

    fun getTotalPoints(): LiveData<String> = totalPoints

    fun observeUpdates() {
        updateTotalPoints()
    }
}
