package com.app.tlbx.mvvm.seldanex.fragmenturbantransportmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.seldanex.SeldaNexType
import com.app.tlbx.mvvm.base.BaseViewModel2
import event.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import model.BarcodeScannerBillResultArgs
import repository.UrbanTransportCityRepository
import resource.Resource

class SeldaNexMapViewModel(
	savedStateHandle: SavedStateHandle,
	private val dispatcher: CoroutineDispatcher,
	private val seldaNexCityRepository: UrbanTransportCityRepository,
) : BaseViewModel2() {

	/**
	 * The fragment cannot work without a type argument; a missing one throws at construction.
	 */
	private val type = savedStateHandle.get<SeldaNexType>("type")!!

	private val _mapLiveData = MutableLiveData<BarcodeScannerBillResultArgs>()
	fun getMapLiveData(): LiveData<BarcodeScannerBillResultArgs> = _mapLiveData

	private val _cityResult: MutableLiveData<Event<Resource.Error>> = MutableLiveData()
	fun getCityResult(): LiveData<Event<Resource.Error>> = _cityResult

	private val _cityLoading = MutableLiveData<Boolean>()
	fun getCityLoading(): LiveData<Boolean> = _cityLoading

	/**
	 * Starts true so the map shows as loading until the fragment reports the page finished.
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
		// The values are assigned with setValue, which LiveData allows only on the main thread, so
		// the dispatcher must be a main one.
		viewModelScope.launch(dispatcher) {
			seldaNexCityRepository.getCities(type).collect { result ->
				when (result) {
					is Resource.Loading -> _cityLoading.value = true
					is Resource.Success -> {
						_cityLoading.value = false
						// A Success without data is treated as impossible and throws.
						_mapLiveData.value = result.data!!
					}

					is Resource.Error -> {
						_cityLoading.value = false
						// Wrapped in Event so the error dialog is shown once and not again after
						// re-observation.
						_cityResult.postValue(Event(result))
					}
				}
			}
		}
	}

	companion object
}
