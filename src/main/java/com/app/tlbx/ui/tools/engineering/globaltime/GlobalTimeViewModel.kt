/*
 * Loads a list of city time zones from a repository, then holds the user's origin time, origin
 * city and destination city, and converts the origin time between the two cities on request.
 * Loading runs on `ioDispatcher`, and each emitted `Resource` is handled on `mainDispatcher`. A
 * success there stores the list and seeds both cities and the origin time. The setters replace
 * single selections. `recalculate` validates the time, origin and destination in that order before
 * asking the repository for a `ConversionResult`. Views observe state only through the getters,
 * some of which map values to display text.
 */
package com.app.tlbx.ui.tools.engineering.globaltime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import conversion.ConversionResult
import com.app.tlbx.domain.model.globaltime.GlobalTimeCityTimeZoneModel
import app.repository.GlobalTimeRepository
import app.resource.Resource
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.app.tlbx.core.extensions.Event

class GlobalTimeViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val globalTimeRepository: GlobalTimeRepository,
) : BaseViewModel2() {
    /**
     * Filled only by a successful load. It stays null until then, so both index updates publish -1
     * before the list arrives.
     */
    private val cityTimeZones = MutableLiveData<List<GlobalTimeCityTimeZoneModel>>()
    /**
     * Holds the origin instant together with the zone used to read and edit its wall-clock fields.
     * It is set either to the device zone or to GMT with a shifted instant.
     */
    private val originCityTime = MutableLiveData<Pair<Date, TimeZone>>()
    private val originCityTimeZone = MutableLiveData<GlobalTimeCityTimeZoneModel>()
    private val destinationCityTimeZone = MutableLiveData<GlobalTimeCityTimeZoneModel>()
    private val selectedDate = MutableLiveData<Event<Pair<Date, TimeZone>>>()
    private val originIndex = MutableLiveData<Event<Int>>()
    private val destinationIndex = MutableLiveData<Event<Int>>()
    private val conversionResult = MutableLiveData<Event<ConversionResult>>()
    private val timeError = MutableLiveData<Event<Unit>>()
    private val originError = MutableLiveData<Event<Unit>>()
    private val destinationError = MutableLiveData<Event<Unit>>()
    private val isLoading = MutableLiveData<Boolean>()
    private val loadErrorEvent = MutableLiveData<Event<Resource.Error>>()


    init {
        loadCityTimeZones()
    }

    /**
     * Both sides default to the same first entry, so the first conversion compares a city with
     * itself. With an empty list both selections become null while the time is still set, so a
     * later recalculate posts `originError`.
     */
    private fun setDefaultSelections(list: List<GlobalTimeCityTimeZoneModel>) {
        originCityTimeZone.value = list.firstOrNull()
        destinationCityTimeZone.value = list.firstOrNull()
        originCityTime.value = Pair(Date(), TimeZone.getDefault())
    }

    private fun refreshConversion() {
        val originPair = originCityTime.value
        val from = originCityTimeZone.value
        val to = destinationCityTimeZone.value
        when {
            // The checks run in a fixed order and only the first missing value posts its error
            // event. For example, with no time and no origin, only `timeError` fires.
            originPair == null -> timeError.value = Event(Unit)
            from == null -> originError.value = Event(Unit)
            to == null -> destinationError.value = Event(Unit)
            else -> {
                // Only the epoch milliseconds of the origin date reach the repository. The zone
                // stored beside it in the pair is not passed.
                val res = globalTimeRepository.convertTime(originPair.first.time, from, to)
                conversionResult.value = Event(res)
            }
        }
    }


    /**
     * Update destination index
     */
    fun updateDestinationIndex() {
        // `indexOf` returns -1 when the selection is absent from the list, and the elvis yields -1
        // when the list has not loaded. Observers therefore see -1 in both cases.
        destinationIndex.value = Event(cityTimeZones.value?.indexOf(destinationCityTimeZone.value) ?: -1)
    }

    /**
     * Update origin index
     */
    fun updateOriginIndex() {
        originIndex.value = Event(cityTimeZones.value?.indexOf(originCityTimeZone.value) ?: -1)
    }

    /**
     * Set origin city time zone
     * @param cityTimeZone selected time zone
     */
    fun setOriginCityTimeZone(cityTimeZone: GlobalTimeCityTimeZoneModel) {
        originCityTimeZone.value = cityTimeZone
        // Shifts the current instant by the city's offset in hours and pairs it with GMT, so
        // formatting in GMT shows the city's wall-clock time. For example, an offset of 3 adds
        // 10,800,000 ms.
        originCityTime.value = Pair(
            Date(System.currentTimeMillis() + (cityTimeZone.timeZone * 60 * 60 * 1000).toLong()),
            TimeZone.getTimeZone("GMT")
        )
    }

    /**
     * Publish selected date
     */
    fun publishSelectedDate() {
        val originPair = originCityTime.value
        when {
            originPair == null -> timeError.value = Event(Unit)
            else -> {
                selectedDate.value = Event(originPair)
            }
        }
    }

    /**
     * Set current hours and minutes
     * @param hours current hours
     * @param minutes current minutes
     */
    fun setCurrentTime(hours: Int, minutes: Int) {
        // Only hours and minutes are replaced; the date, seconds and milliseconds stay from the
        // current origin time in the origin pair's zone.
        val current = originCityTime.value
        // Falls back to the device zone and the current moment when no origin time exists yet.
        val tz = current?.second ?: TimeZone.getDefault()
        val calendar = Calendar.getInstance(tz)
        calendar.time = current?.first ?: Date()
        // For example, an origin of 10:47:30 with hours 14 and minutes 5 becomes 14:05:30 on the
        // same calendar day in the pair's zone.
        calendar.set(Calendar.HOUR_OF_DAY, hours)
        calendar.set(Calendar.MINUTE, minutes)

        originCityTime.value = Pair(calendar.time, tz)
        // The returned IDs are not used
        TimeZone.getAvailableIDs()
    }

    private fun loadCityTimeZones() {
        viewModelScope.launch(ioDispatcher) {
            // The flow is collected on the IO dispatcher. Each result switches to the main
            // dispatcher because `LiveData.value` may only be set on the main thread.
            globalTimeRepository.getCityTimeZones().collect { result ->
                withContext(mainDispatcher) {
                    when (result) {
                        Resource.Loading -> isLoading.value = true
                        is Resource.Success -> {
                            isLoading.value = false
                            // The list is stored before the defaults are chosen, so index lookups
                            // made after this point search the loaded list.
                            cityTimeZones.value = result.data!!
                            setDefaultSelections(result.data!!)
                        }
                        is Resource.Error -> {
                            isLoading.value = false
                            loadErrorEvent.value = Event(result)
                        }
                    }
                }
            }
        }
    }




    /**
     * Set destination city time zone
     * @param cityTimeZone selected time zone
     */
    fun setDestinationCityTimeZone(cityTimeZone: GlobalTimeCityTimeZoneModel) {
        destinationCityTimeZone.value = cityTimeZone
    }

    /**
     * Recalculate the time conversion
     */
    fun recalculate() {
        refreshConversion()
    }

    /**
     * Getting city time zone list
     */
    fun getCityTimeZonesList(): LiveData<ArrayList<GlobalTimeCityTimeZoneModel>> {
        // Each emission is copied into a new `ArrayList`, so observers receive a list separate
        // from the stored one.
        return cityTimeZones.map { list -> ArrayList(list) }
    }

    /**
     * Getting destination time zone
     */
    fun getDestinationTimeZoneText(): LiveData<String> {
        // The displayed text is whatever the model's `toString` produces. The mapped `LiveData`
        // emits nothing until a destination has been set.
        return destinationCityTimeZone.map { it.toString() }
    }

    /**
     * Getting origin time
     */
    fun getOriginTimeText(): LiveData<String> {
        // Formats the instant in the pair's own zone through the repository, re-running each time
        // the origin time or city changes.
        return originCityTime.map { global ->
            globalTimeRepository.formatTime(global.first, global.second)
        }
    }

    /**
     * Getting origin time zone
     */
    fun getOriginTimeZoneText(): LiveData<String> {
        return originCityTimeZone.map { it.toString() }
    }

    /**
     * Getting origin time zone error
     */
    fun getOriginError(): LiveData<Event<Unit>> {
        return originError
    }

    /**
     * Getting time error
     */
    fun getTimeError(): LiveData<Event<Unit>> {
        return timeError
    }

    /**
     * Getting destination time zone error
     */
    fun getDestinationError(): LiveData<Event<Unit>> {
        return destinationError
    }

    /**
     * Emits the error resource from a failed load, after the loading flag has been cleared.
     */
    fun getLoadErrorEvent(): LiveData<Event<Resource.Error>> {
        return loadErrorEvent
    }

    /**
     * Getting index of selected destination time zone
     */
    fun getDestinationIndex(): LiveData<Event<Int>> {
        return destinationIndex
    }

    /**
     * Getting index of selected origin time zone
     */
    fun getOriginIndex(): LiveData<Event<Int>> {
        return originIndex
    }

    /**
     * Getting selected date
     */
    fun getSelectedDate(): LiveData<Event<Pair<Date, TimeZone>>> {
        return selectedDate
    }

    /**
     * Getting conversion result
     */
    fun getConversionResult(): LiveData<Event<ConversionResult>> {
        return conversionResult
    }

}
