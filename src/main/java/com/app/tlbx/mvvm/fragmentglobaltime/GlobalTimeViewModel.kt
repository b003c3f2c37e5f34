/*
 * Loads city time zones from a repository and keeps an origin time, an origin zone and a
 * destination zone as LiveData, which it turns into display text and Event-wrapped signals for the
 * view. Loading starts in init, runs on the IO dispatcher and hands each Resource state back on
 * the main dispatcher. A success fills the list and picks its first entry for both zones, with the
 * current time as origin time. The view then changes selections through the setters, asks for list
 * indices or the selected date, and calls convert, which checks every input before asking the
 * repository for a result.
 */
package com.app.tlbx.mvvm.fragmentglobaltime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import b7.Event
import com.app.tlbx.domain.model.globaltime.GlobalTimeCityTimeZoneModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import d4.ConversionResult
import f5.GlobalTimeRepository
import i5.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * ViewModel coordinating between the repository and the view
 */
class GlobalTimeViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val globalTimeRepository: GlobalTimeRepository
) : BaseViewModel2() {

    private var _cityTimeZones: MutableLiveData<List<GlobalTimeCityTimeZoneModel>> = MutableLiveData()
    private val _originCityTime: MutableLiveData<Date> = MutableLiveData()
    private val _originCityTimeZone: MutableLiveData<GlobalTimeCityTimeZoneModel> = MutableLiveData()
    private val _destinationCityTimeZone: MutableLiveData<GlobalTimeCityTimeZoneModel> = MutableLiveData()
    private val selectedDate: MutableLiveData<Event<Date>> = MutableLiveData()
    private val originIndex: MutableLiveData<Event<Int>> = MutableLiveData()
    private val destinationIndex: MutableLiveData<Event<Int>> = MutableLiveData()
    private val conversionResult: MutableLiveData<Event<ConversionResult>> = MutableLiveData()

    private val dateMissingEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val originMissingEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val destinationMissingEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    private val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val conversionErrors: MutableLiveData<Event<Resource.Error>> = MutableLiveData()

    init {
        loadCityTimeZones()
    }

    private fun loadCityTimeZones() {
        // Collection runs on ioDispatcher, but each LiveData value is assigned inside
        // withContext(mainDispatcher), because setting LiveData.value is only allowed on the main
        // thread.
        viewModelScope.launch(ioDispatcher) {
            globalTimeRepository.getCityTimeZones().collect(object: FlowCollector<Resource<List<GlobalTimeCityTimeZoneModel>>>{
                override suspend fun emit(value: Resource<List<GlobalTimeCityTimeZoneModel>>) {
                    withContext(mainDispatcher){
                        when (value){
                            Resource.Loading -> {
                                isLoading.value = true
                            }
                            is Resource.Success -> {
                                isLoading.value = false
                                _cityTimeZones.value = value.data!!
                                // Defaults are applied on every Success emission, so a later
                                // success resets any selection the user has made.
                                applyDefaultSelection(value.data!!)
                            }
                            is Resource.Error -> {
                                isLoading.value = false
                                conversionErrors.value = Event(value)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Both zones start on the same first entry and the time starts at now, so convert has all
     * three inputs right after loading; first() throws on an empty list.
     */
    private fun applyDefaultSelection(items: List<GlobalTimeCityTimeZoneModel>) {
        _originCityTimeZone.value = items.first()
        _destinationCityTimeZone.value = items.first()
        _originCityTime.value = Date()
    }

    /**
     * Each call builds a new mapped LiveData that formats the time through the repository whenever
     * _originCityTime changes.
     */
    fun getOriginTimeText(): LiveData<String> {
        return Transformations.map(_originCityTime) { globalTimeRepository.formatTime(it) }
    }

    fun getOriginTimeZoneText(): LiveData<String> {
        return Transformations.map(_originCityTimeZone) { it.toString() }
    }

    fun getDateMissingEvent() : LiveData<Event<Unit>> = dateMissingEvent
    fun getOriginMissingEvent() : LiveData<Event<Unit>> = originMissingEvent
    fun getDestinationMissingEvent() : LiveData<Event<Unit>> = destinationMissingEvent

    /**
     * Every change of the zone list is copied into a new ArrayList.
     */
    fun getCityTimeZoneList() : LiveData<ArrayList<GlobalTimeCityTimeZoneModel>> = Transformations.map(_cityTimeZones) { list ->
        ArrayList(list)
    }

    fun getDestinationIndex() : LiveData<Event<Int>> = destinationIndex
    fun getOriginIndex() : LiveData<Event<Int>> = originIndex

    fun getSelectedDate() : LiveData<Event<Date>> = selectedDate
    fun getConversionResult() : LiveData<Event<ConversionResult>> = conversionResult
    fun getConversionErrors() : LiveData<Event<Resource.Error>> = conversionErrors

    fun getDestinationTimeZoneText(): LiveData<String> {
        return Transformations.map(_destinationCityTimeZone) { it.toString() }
    }

    /**
     * Inputs are checked in a fixed order (date, origin, destination) and only the first missing
     * one is reported; if both date and origin are null, only dateMissingEvent fires.
     */
    fun convert() {
        val date = _originCityTime.value
        val originTz = _originCityTimeZone.value
        val destinationTz = _destinationCityTimeZone.value

        if (date == null) {
            dateMissingEvent.value = Event(Unit)
            return
        }

        if (originTz == null) {
            originMissingEvent.value = Event(Unit)
            return
        }

        if (destinationTz == null) {
            destinationMissingEvent.value = Event(Unit)
            return
        }

        // The conversion runs synchronously on the caller's thread and receives the origin time as
        // epoch milliseconds.
        globalTimeRepository.convertTime(date.time, originTz, destinationTz).let {
            conversionResult.value = Event(it)
        }
    }

    /**
     * Matching uses equals on the model. The index is -1 when the list has not loaded yet (null
     * falls through to the elvis) or when no entry matches.
     */
    fun updateDestinationIndex() {
        destinationIndex.value = Event(this._cityTimeZones.value?.indexOfFirst { it == this._destinationCityTimeZone.value }
            ?: -1)
    }

    fun setDestinationTimeZone(timeZone: GlobalTimeCityTimeZoneModel) {
        _destinationCityTimeZone.value = timeZone
    }

    fun updateOriginIndex() {
        originIndex.value = Event(this._cityTimeZones.value?.indexOfFirst { it == this._originCityTimeZone.value } ?: -1)
    }

    fun setOriginTimeZone(timeZone: GlobalTimeCityTimeZoneModel) {
        _originCityTimeZone.value = timeZone
    }

    /**
     * Publishes the current origin time for the view, or signals a missing date when none has been
     * set.
     */
    fun emitSelectedDate() {
        _originCityTime.value?.let {
            selectedDate.value = Event(it)
        } ?: run {
            dateMissingEvent.value = Event(Unit)
        }
    }

    /**
     * Starts from the current moment and replaces only hour and minute in the default time zone,
     * so seconds and milliseconds keep their current values; setTime(9, 30) called at 14:05:42
     * gives today at 09:30:42.
     */
    fun setTime(hour: Int, minute: Int) {
        _originCityTime.value = Date().apply {
            this.hours = hour
            this.minutes = minute
        }
    }
}
