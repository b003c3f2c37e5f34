/*
 * Loads the city for the transport type passed in saved state under "type" as soon as the view
 * model is built, and exposes that city, its loading flag and any load error as LiveData. A
 * separate map-loading flag starts true and stays true until the screen calls onMapLoaded.
 */
package com.app.tlbx.ui.tools.map.urbantransport.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import com.app.tlbx.mvvm.base.BaseViewModel2
import app.repository.SeldaNexCityRepository
import app.resource.Resource
import app.seldanex.SeldaNexCityLocalizedModel
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class UrbanTransportMapViewModel(
	savedStateHandle: SavedStateHandle,
	private val dispatcher: CoroutineDispatcher,
	private val seldaNexCityRepository: SeldaNexCityRepository,
) : BaseViewModel2() {

	/**
	 * The !! makes construction fail when no type was passed, before any load starts.
	 */
	private val type = savedStateHandle.get<SeldaNexType>("type")!!

	private val _mapLiveData = MutableLiveData<SeldaNexCityLocalizedModel>()
	fun getMapLiveData(): LiveData<SeldaNexCityLocalizedModel> = _mapLiveData

	private val _cityResult: MutableLiveData<Event<Resource.Error>> = MutableLiveData()
	fun getCityResult(): LiveData<Event<Resource.Error>> = _cityResult

	private val _cityLoading = MutableLiveData<Boolean>()
	fun getGetSeldaNexCityLoading(): LiveData<Boolean> = _cityLoading

	/**
	 * Starts true, unlike the city flag, so the map counts as loading before the screen reports it
	 * ready.
	 */
	private val _mapLoading = MutableLiveData(true)
	fun getMapLoading(): LiveData<Boolean> = _mapLoading


	init {
		loadUserSelectedCity()
	}

	fun onMapLoaded() {
		_mapLoading.value = false
	}

	private fun loadUserSelectedCity() {
		viewModelScope.launch(dispatcher) {
			seldaNexCityRepository.getCity(type).collect { result ->
				when (result) {
					is Resource.Loading -> _cityLoading.value = true
					is Resource.Success -> {
						_cityLoading.value = false
						_mapLiveData.value = result.data!!
					}

					is Resource.Error -> {
						_cityLoading.value = false
						// Each failed load gives a new Event holding the error.
						_cityResult.postValue(Event(result))
					}
				}
			}
		}
	}

	companion object
}
