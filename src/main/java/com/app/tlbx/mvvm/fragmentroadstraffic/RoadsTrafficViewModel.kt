package com.app.tlbx.mvvm.fragmentroadstraffic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import event.Event
import com.app.tlbx.mvvm.base.BaseViewModel2
import repository.RoadsTrafficRepository
import model.RoadsTrafficArea
import resource.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoadsTrafficViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val roadsTrafficRepository: RoadsTrafficRepository,
) : BaseViewModel2() {

    private val navigationEvents = MutableLiveData<Event<RoadsTrafficArea>>()
    fun getNavigationEvents(): LiveData<Event<RoadsTrafficArea>> {
        return navigationEvents
    }

    private val dialogEvents = MutableLiveData<Event<Resource.Error>>()
    fun getDialogEvents(): LiveData<Event<Resource.Error>> {
        return dialogEvents
    }

    /**
     * Turns each repository result into a one-shot UI event.
     */
    private inner class AreaClickCollector : FlowCollector<Resource<RoadsTrafficArea>> {
        override suspend fun emit(value: Resource<RoadsTrafficArea>) {
            when (value) {
                // Loading has no UI effect here.
                Resource.Loading -> {}

                is Resource.Success -> {
                    // A success with null data is ignored, with no navigation and no dialog.
                    value.data?.let {
                        // LiveData.value must be set on the main thread, but this collector runs
                        // on ioDispatcher.
                        withContext(mainDispatcher) {
                            navigationEvents.value = Event(it)
                        }
                    }
                }

                is Resource.Error -> {
                    dialogEvents.value = Event(value)
                }
            }
        }
    }

    fun onAreaClick(x: Float, y: Float) {
        // Each tap starts its own collection, so rapid taps can produce several navigation events.
        viewModelScope.launch(ioDispatcher) {
            roadsTrafficRepository.getArea(x, y).collect(AreaClickCollector())
        }
    }
}
