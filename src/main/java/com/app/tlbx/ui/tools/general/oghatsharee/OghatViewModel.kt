package com.app.tlbx.ui.tools.general.oghatsharee

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.repository.LanguageRepository
import app.repository.OghatRepository
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.oghatsharee.CityLocationItem
import io.github.persiancalendar.praytimes.Coordinates
import io.github.persiancalendar.praytimes.CalculationMethod
import io.github.persiancalendar.praytimes.PrayTimes
import java.time.LocalDate
import java.time.ZoneId
import java.util.GregorianCalendar

/**
 * The prayer-times screen's state: the shown day's
 * times for the saved place (Tehran method), each prayer's azan and pre-azan flags from its saved tags, the day
 * arrows, and the date and azan-settings requests the screen opens; the city sheet's list and choice.
 */
class OghatViewModel(
    private val oghatRepository: OghatRepository,
    private val languageRepository: LanguageRepository,
) : ViewModel() {

    /** The prayers whose tags hold their azan settings, under the names the widgets and alarms use. */
    enum class Prayer { FAJR, SUNRISE, DHUHR, ASR, SUNSET, MAGHREB, ISHA, MIDNIGHT }

    private val day = MutableLiveData(LocalDate.now())
    val shownDay: LiveData<LocalDate> = day
    val cityName: String get() = oghatRepository.getCityName()

    /** The shown day's times at the saved place, in the device's time zone. */
    val prayTimes: LiveData<PrayTimes> = day.map { prayTimesOf(it) }

    // Asr and isha are shown when the setting sheet's switch asks for them and the sun reaches their angles that day
    // (far north it may not).
    private val asrIshaAvailable = prayTimes.map { oghatRepository.isAsrIshaAvailable() && !it.asr.isNaN() && !it.isha.isNaN() }

    private val azanFlags = Prayer.values().associateWith { MutableLiveData(false) }
    private val preAzanFlags = Prayer.values().associateWith { MutableLiveData(false) }

    private val _openDatePicker = MutableLiveData<Event<LocalDate>>()
    val openDatePicker: LiveData<Event<LocalDate>> = _openDatePicker
    private val _openAzanSettings = MutableLiveData<Event<Prayer>>()
    val openAzanSettings: LiveData<Event<Prayer>> = _openAzanSettings

    // the azan sheet's state: whether the prayer has an azan (the five prayers do), its azan and reminder switches
    private val loadingState = MutableLiveData(false)
    private val autoStart = MutableLiveData(false)
    private val vibrateEnable = MutableLiveData(false)

    // "my location": the city sheet asks the screen for the device's location; the wait sheet closes on the answer
    private val navigateEvent = MutableLiveData<Event<Boolean>>()
    private val showEvent = MutableLiveData<Event<Boolean>>()

    private val allCities by lazy { oghatRepository.getCities() }
    private val _cities = MutableLiveData<List<CityLocationItem>>()
    val cities: LiveData<List<CityLocationItem>> = _cities

    init {
        refreshTags()
    }

    /** Whether a place was ever chosen (the screen asks for one the first time). */
    fun hasPlace(): Boolean = cityName.isNotEmpty()

    /** The cities whose name contains the text (all of them for none). */
    fun searchCities(text: String) {
        _cities.value = allCities.filter { text.isBlank() || it.shahr.contains(text.trim()) }
    }

    /** Saves the city as the place and shows the day's times there. */
    fun chooseCity(city: CityLocationItem) {
        oghatRepository.savePlace(Coordinates(city.lat, city.long, city.alt), city.shahr)
        day.value = day.value
    }

    /** Saves the device's location as the place (named for the user) and shows the day's times there. */
    fun chooseLocation(latitude: Double, longitude: Double, altitude: Double, name: String) {
        oghatRepository.savePlace(Coordinates(latitude, longitude, altitude), name)
        day.value = day.value
    }

    fun getNavigateEvent(): LiveData<Event<Boolean>> = navigateEvent
    fun getShowEvent(): LiveData<Event<Boolean>> = showEvent

    fun triggerNavigateEvent() {
        navigateEvent.value = Event(true)
    }

    fun triggerShowEvent() {
        showEvent.value = Event(true)
    }

    fun prayTimesOf(date: LocalDate): PrayTimes = PrayTimes(
        CalculationMethod.Tehran,
        GregorianCalendar.from(date.atStartOfDay(ZoneId.systemDefault())),
        oghatRepository.getCoordinates(),
    )

    /** Reads each prayer's saved tags again (after its azan settings changed). */
    fun refreshTags() {
        Prayer.values().forEach {
            val tags = oghatRepository.getTagSet(it.name)
            azanFlags.getValue(it).value = tags.contains("azanEnable")
            preAzanFlags.getValue(it).value = tags.contains("preAzanEnable")
        }
    }

    fun getLoadingState(): LiveData<Boolean> = loadingState
    fun getAutoStart(): LiveData<Boolean> = autoStart
    fun getVibrateEnable(): LiveData<Boolean> = vibrateEnable

    fun setLoadingState(value: Boolean) {
        loadingState.value = value
    }

    fun setAutoStart(value: Boolean) {
        autoStart.value = value
    }

    fun setVibrateEnable(value: Boolean) {
        vibrateEnable.value = value
    }

    /** A copy of the prayer's saved tags, for the azan sheet to change. */
    fun loadTagSet(prayer: String): HashSet<String> = HashSet(oghatRepository.getTagSet(prayer))

    fun updateTagSet(prayer: String, tags: HashSet<String>) {
        oghatRepository.saveTagSet(prayer, tags)
        refreshTags()
    }

    fun languageCode(): String = languageRepository.getLanguage().orEmpty()

    fun showDay(date: LocalDate) {
        day.value = date
    }

    fun getAsrIshaAvailable(): LiveData<Boolean> = asrIshaAvailable

    /** The setting sheet's asr/isha switch: saved, and the shown day's rows follow it. */
    fun setAsrIshaAvailable(available: Boolean) {
        oghatRepository.setAsrIshaAvailable(available)
        day.value = day.value
    }
    fun getFajrAzan(): LiveData<Boolean> = azanFlags.getValue(Prayer.FAJR)
    fun getDhuhrAzan(): LiveData<Boolean> = azanFlags.getValue(Prayer.DHUHR)
    fun getAsrAzan(): LiveData<Boolean> = azanFlags.getValue(Prayer.ASR)
    fun getMaghrebAzan(): LiveData<Boolean> = azanFlags.getValue(Prayer.MAGHREB)
    fun getIshaAzan(): LiveData<Boolean> = azanFlags.getValue(Prayer.ISHA)
    fun getFajrPreAzan(): LiveData<Boolean> = preAzanFlags.getValue(Prayer.FAJR)
    fun getSunrisePreAzan(): LiveData<Boolean> = preAzanFlags.getValue(Prayer.SUNRISE)
    fun getDhuhrPreAzan(): LiveData<Boolean> = preAzanFlags.getValue(Prayer.DHUHR)
    fun getAsrPreAzan(): LiveData<Boolean> = preAzanFlags.getValue(Prayer.ASR)
    fun getSunsetPreAzan(): LiveData<Boolean> = preAzanFlags.getValue(Prayer.SUNSET)
    fun getMaghrebPreAzan(): LiveData<Boolean> = preAzanFlags.getValue(Prayer.MAGHREB)
    fun getIshaPreAzan(): LiveData<Boolean> = preAzanFlags.getValue(Prayer.ISHA)
    fun getMidnightPreAzan(): LiveData<Boolean> = preAzanFlags.getValue(Prayer.MIDNIGHT)

    // the arrows beside the date step one day back or forward
    fun onPrevMonthClick() {
        day.value = day.value!!.minusDays(1)
    }

    fun onNextMonthClick() {
        day.value = day.value!!.plusDays(1)
    }

    fun onSelectDateClick() {
        _openDatePicker.value = Event(day.value!!)
    }

    fun onFajrAlarmClick() = openSettings(Prayer.FAJR)
    fun onSunriseAlarmClick() = openSettings(Prayer.SUNRISE)
    fun onDhuhrAlarmClick() = openSettings(Prayer.DHUHR)
    fun onAsrAlarmClick() = openSettings(Prayer.ASR)
    fun onSunsetAlarmClick() = openSettings(Prayer.SUNSET)
    fun onMaghrebAlarmClick() = openSettings(Prayer.MAGHREB)
    fun onIshaAlarmClick() = openSettings(Prayer.ISHA)
    fun onMidnightAlarmClick() = openSettings(Prayer.MIDNIGHT)

    private fun openSettings(prayer: Prayer) {
        _openAzanSettings.value = Event(prayer)
    }
}
