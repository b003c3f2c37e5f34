/*
 * Holds the around-me screen's current location as a StateFlow that starts empty. A device fix, a
 * chosen location or the built-in default fills it. Every entry point except setLocation also
 * clears the loading flag. titleResource follows the location's address, so the title changes
 * whenever the location does.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory

import O5.AroundMeLocationMapper
import android.location.Location
import androidx.lifecycle.viewModelScope
import com.app.tlbx.R
import com.app.tlbx.domain.model.aroundme.AroundMeLocationDomainModel
import com.app.tlbx.domain.model.resource.ResourceModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import w4.BaseViewModel

class AroundMeWithLocationViewModel : BaseViewModel() {
    /**
     * Fallback used when no location has been set yet: fixed coordinates, with the name and
     * address given as string resource ids.
     */
    private val defaultLocation = AroundMeLocationDomainModel(
        name = ResourceModel.Id(R.string.aroundme_default_location_name),
        address = ResourceModel.Id(R.string.aroundme_default_location_address),
        latitude = 35.7448,
        longitude = 51.3753,
    )

    private val mutableLocation = MutableStateFlow<AroundMeLocationDomainModel?>(null)
    val location: StateFlow<AroundMeLocationDomainModel?> = mutableLocation

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading

    /**
     * Started eagerly in viewModelScope, so it holds the current address even when nothing
     * collects it, and it stays null until a location exists.
     */
    val titleResource = location
        .map { location -> location?.address }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun requestDefaultLocation() {
        mutableLoading.value = false
        // Only an empty location is filled, so the default never overwrites a device fix or a user
        // choice made earlier.
        if (mutableLocation.value == null) {
            mutableLocation.value = defaultLocation
        }
    }

    fun onLocationReceived(location: Location) {
        mutableLoading.value = false
        mutableLocation.value = AroundMeLocationMapper.toDomainModel(
            location = location,
            name = ResourceModel.Id(R.string.aroundme_selected_location_name),
            address = ResourceModel.Id(R.string.aroundme_selected_location_name),
        )
    }

    fun selectLocation(location: AroundMeLocationDomainModel) {
        setLocation(location)
        mutableLoading.value = false
    }

    /**
     * Replaces the location but leaves the loading flag unchanged, unlike selectLocation.
     */
    fun setLocation(location: AroundMeLocationDomainModel) {
        mutableLocation.value = location
    }

    companion object
}
