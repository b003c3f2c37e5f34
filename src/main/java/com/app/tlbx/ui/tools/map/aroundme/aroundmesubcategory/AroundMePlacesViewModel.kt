/*
 * Loads nearby places for a chosen location and subcategory and publishes them through two
 * LiveData streams. setLocation and setSubcategory store their input, ignoring a value equal to
 * the current one, and then try a load. A load goes ahead only when both values are present, and
 * refresh repeats it with whatever is stored. Each load collects the repository flow on
 * ioDispatcher, posting every resource to result and the list from each success to places.
 */
package com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel
import com.app.tlbx.domain.model.aroundme.AroundMeSubcategoryModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.repository.AroundMeRepository
import app.resource.Resource
import com.app.tlbx.domain.model.aroundme.AroundMePlaceModel

class AroundMePlacesViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val aroundMeRepository: AroundMeRepository
) : BaseViewModel2() {

    /**
     * Receives every resource the repository emits, success or not, so the UI can show loading and
     * error states.
     */
    private val placesResultData: MutableLiveData<Resource<List<AroundMePlaceModel>?>> = MutableLiveData()

    /**
     * Updated only on success; a success with null data becomes an empty list, so this stream
     * never carries null.
     */
    private val placesData: MutableLiveData<List<AroundMePlaceModel>> = MutableLiveData()

    private val locationData: MutableLiveData<AroundMeLocationDomainModel> = MutableLiveData()

    private val subcategoryData: MutableLiveData<AroundMeSubcategoryModel> = MutableLiveData()

    private var loadJob: Job? = null

    val places: LiveData<List<AroundMePlaceModel>>
        get() = placesData

    val result: LiveData<Resource<List<AroundMePlaceModel>?>>
        get() = placesResultData


    /**
     * Uses the value setter, so it must be called on the main thread; passing an equal location
     * causes no reload.
     */
    fun setLocation(location: AroundMeLocationDomainModel) {
        if (location == locationData.value)
            return
        locationData.value = location
        loadIfReady()
    }

    /**
     * Skips the equality checks and reloads even when nothing changed, but does nothing until both
     * inputs exist.
     */
    fun refresh() {
        loadIfReady()
    }

    fun setSubcategory(subcategory: AroundMeSubcategoryModel) {
        if (subcategory == subcategoryData.value)
            return
        subcategoryData.value = subcategory
        loadIfReady()
    }

    // Places are only loaded once both a location and a subcategory are known
    private fun loadIfReady() {
        val mLocation = locationData.value ?: return
        val mSub = subcategoryData.value ?: return
        loadPlaces(mLocation, mSub)
    }

    private fun loadPlaces(
        location: AroundMeLocationDomainModel,
        subcategory: AroundMeSubcategoryModel
    ) {
        // Each call starts a new collection; the earlier load is cancelled first.
        loadJob?.cancel()
        // postValue is used below because collection runs on ioDispatcher, off the main thread.
        loadJob = viewModelScope.launch(ioDispatcher) {
            aroundMeRepository
                .getAroundMePlaces(
                    subcategory.id,
                    location.latitude,
                    location.longitude
                )
                .collect { resource ->

                    if (resource is Resource.Success) {
                        placesData.postValue(resource.data ?: emptyList())
                    }

                    placesResultData.postValue(resource)

                }
        }
    }
}
