/*
 * Looks up a map point for a tap position and republishes the result as one-shot events on two
 * LiveData streams. onAreaClick collects the repository flow on the IO dispatcher through
 * AreaClickCollector. The collector ignores Loading, sends a success with non-null data to
 * navigation events and sends an error to dialog events. A success whose data is null is dropped.
 */
package com.app.tlbx.ui.tools.map.roadstraffic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.map.MapPoint
import app.repository.LocationLookup
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoadsTrafficViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val roadsTrafficRepository: LocationLookup,
) : BaseViewModel2() {

    private val navigationEvents = MutableLiveData<Event<MapPoint>>()
    fun getNavigationEvents(): LiveData<Event<MapPoint>> {
        return navigationEvents
    }

    private val dialogEvents = MutableLiveData<Event<Resource.Error>>()
    fun getDialogEvents(): LiveData<Event<Resource.Error>> {
        return dialogEvents
    }

    private inner class AreaClickCollector : FlowCollector<Resource<MapPoint?>> {
        override suspend fun emit(value: Resource<MapPoint?>) {
            when (value) {
                Resource.Loading -> {}

                is Resource.Success -> {
                    value.data?.let {
                        // Setting LiveData.value is only allowed on the main thread, so each write
                        // switches to the main dispatcher.
                        withContext(mainDispatcher) {
                            navigationEvents.value = Event(it)
                        }
                    }
                }

                is Resource.Error -> {
                    withContext(mainDispatcher) {
                        dialogEvents.value = Event(value)
                    }
                }
            }
        }
    }

    fun onAreaClick(x: Float, y: Float) {
        // Each tap starts its own coroutine with a new collector, so results of quick taps may
        // arrive in any order, and all of them are cancelled when viewModelScope is cleared.
        viewModelScope.launch(ioDispatcher) {
            roadsTrafficRepository.getLocationByRelativePosition(x, y).collect(AreaClickCollector())
        }
    }
}
