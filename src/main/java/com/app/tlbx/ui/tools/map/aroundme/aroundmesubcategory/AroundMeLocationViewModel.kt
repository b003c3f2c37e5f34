/*
 * Holds the location the around-me screen searches from and runs a refresh, loading and navigation
 * cycle through LiveData. A refresh event fires when the model is built and on each refresh().
 * startLoading marks loading and falls back to a fixed default location if none is chosen yet.
 * onLocationReceived ends loading and replaces the selection with one built from a device
 * Location. navigateToSelected turns the current selection into a one-shot navigation event. Every
 * setter uses value, so calls must come from the main thread.
 */
package com.app.tlbx.ui.tools.map.aroundme.aroundmesubcategory

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.aroundme.fromLocation
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel
import com.app.tlbx.domain.model.resource.ResourceModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import com.app.tlbx.R

class AroundMeLocationViewModel : BaseViewModel2() {


    /**
     * Built once, on first use. Both labels are string resources and the coordinates are fixed.
     */
    private val defaultLocation by lazy {
        AroundMeLocationDomainModel(
            ResourceModel.Id(R.string.around_me_default_location_title),
            ResourceModel.Id(R.string.around_me_default_location_region),
            35.7448,
            51.3753
        )
    }

    private val _refreshEvent = MutableLiveData<Event<Unit>>()

    private val _isLoading = MutableLiveData<Boolean>()

    private val _navigationEvent = MutableLiveData<Event<AroundMeLocationDomainModel>>()

    private val _selectedLocation = MutableLiveData<AroundMeLocationDomainModel>()

    val refreshEvent: LiveData<Event<Unit>> get() = _refreshEvent

    val isLoading: LiveData<Boolean> get() = _isLoading

    val navigationEvent: LiveData<Event<AroundMeLocationDomainModel>> get() = _navigationEvent

    /**
     * مکان انتخاب شده
     */
    val selectedLocation: LiveData<AroundMeLocationDomainModel> get() = _selectedLocation

    /**
     * Each read of this property creates a new mapped LiveData.
     */
    val selectedLocationTitle: LiveData<ResourceModel> get() {
        return _selectedLocation.map { it.title }
    }


    init {
        // اولین بار فوراً رفرش
        _refreshEvent.value = Event(Unit)
    }


    fun refresh() {
        _refreshEvent.value = Event(Unit)
    }

    fun startLoading() {
        _isLoading.value = true
        // The default is applied only when nothing is selected, so an earlier pick or a received
        // fix is not overwritten.
        if (_selectedLocation.value == null) {
            _selectedLocation.value = defaultLocation
        }
    }

    fun onLocationReceived(location: Location) {
        _isLoading.value = false
        // This overwrites any earlier selection, including a manual one. Title and region both use
        // the same around_me string.
        _selectedLocation.value =
            location.fromLocation(
                title = ResourceModel.Id(R.string.around_me),
                region = ResourceModel.Id(R.string.around_me)
            )
    }


    fun selectLocation(location: AroundMeLocationDomainModel) {
        _selectedLocation.value = location
    }

    fun navigateToSelected() {
        // Does nothing while no location is selected, that is, before startLoading, selectLocation
        // or onLocationReceived has run.
        _selectedLocation.value?.let {
            _navigationEvent.value = Event(it)
        }
    }
}
