/*
 * Holds the state of a prayer-times settings screen. It covers location, per-time tag sets and
 * their azan flags, language, time offset, calculation method and DST. Every field gets its first
 * value during construction, and most are read from PreferenceHelper. Some setters only change the
 * observable value, while others also write the new value to preferences. updateTagSet writes a
 * tag set, reloads it, recomputes the matching flags, then tells the navigator. The open* methods
 * only forward to the navigator and change no state.
 */
package com.app.tlbx.mvvm.fragmentoghatsharee

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import b7.Event
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.OghatType
import com.app.tlbx.mvvm.fragmentoghatsharee.utils.currentTimestamp
import f5.LanguageRepository
import k6.PreferenceHelper
import m4.CityLocation
import y8.OghatNavigator

/**
 * Exposes state both as LiveData and as ObservableField. LiveData is written through .value and
 * ObservableField through set(), so a field cannot be moved from one kind to the other without
 * changing its callers.
 */
class OghatViewModel(
    private val preferenceHelper: PreferenceHelper,
    private val languageRepository: LanguageRepository

) : BaseViewModel<OghatNavigator>() {
    /**
     * Property initializers run top to bottom. This one calls a member function that only reads
     * preferenceHelper, a constructor parameter, so it is usable this early.
     */
    private val cityName = MutableLiveData<String>().apply { value = loadCityName() }
    private val latitude = MutableLiveData<Double>().apply { value = preferenceHelper.getFloat("Latitude", 35.698875f).toDouble() }
    private val longitude = MutableLiveData<Double>().apply { value = preferenceHelper.getFloat("Longitude", 51.34937f).toDouble() }
    private val altitude = MutableLiveData<Double>().apply { value = preferenceHelper.getFloat("Altitude", 0.0f).toDouble() }
    private val cityLocations = MutableLiveData<List<CityLocation>>()
    private val timeStamp = MutableLiveData<Long>().apply { value = currentTimestamp() }
    private val notice = MutableLiveData<String>()
    /**
     * Each tag set is read under the enum constant's name, such as "FAJR". updateTagSet writes
     * under the same keys.
     */
    private val fajrSettings = MutableLiveData<Set<String>>().apply { value = loadTagSet(OghatType.FAJR.name) }
    private val sunriseSettings = MutableLiveData<Set<String>>().apply { value = loadTagSet(OghatType.SUNRISE.name) }
    private val dhuhrSettings = MutableLiveData<Set<String>>().apply { value = loadTagSet(OghatType.DHUHR.name) }
    private val asrSettings = MutableLiveData<Set<String>>().apply { value = loadTagSet(OghatType.ASR.name) }
    private val sunsetSettings = MutableLiveData<Set<String>>().apply { value = loadTagSet(OghatType.SUNSET.name) }
    private val maghrebSettings = MutableLiveData<Set<String>>().apply { value = loadTagSet(OghatType.MAGHREB.name) }
    private val ishaSettings = MutableLiveData<Set<String>>().apply { value = loadTagSet(OghatType.ISHA.name) }
    private val midnightSettings = MutableLiveData<Set<String>>().apply { value = loadTagSet(OghatType.MIDNIGHT.name) }
    private val navigateEvent = MutableLiveData<Event<Boolean>>()
    private val showEvent = MutableLiveData<Event<Boolean>>()
    /**
     * These flags read the tag-set fields declared above. If they were moved above those fields,
     * the .value access would hit an uninitialized property during construction. A null set yields
     * a null flag. For {"azanEnable"}, azan is true and preAzan is false.
     */
    private val fajrAzanEnable = MutableLiveData<Boolean>().apply { value = fajrSettings.value?.contains("azanEnable") }
    private val fajrPreAzanEnable = MutableLiveData<Boolean>().apply { value = fajrSettings.value?.contains("preAzanEnable") }
    /**
     * Sunrise, sunset and midnight have only a preAzan flag, with no azanEnable counterpart.
     */
    private val sunrisePreAzanEnable = MutableLiveData<Boolean>().apply { value = sunriseSettings.value?.contains("preAzanEnable") }
    private val dhuhrAzanEnable = MutableLiveData<Boolean>().apply { value = dhuhrSettings.value?.contains("azanEnable") }
    private val dhuhrPreAzanEnable = MutableLiveData<Boolean>().apply { value = dhuhrSettings.value?.contains("preAzanEnable") }
    private val asrAzanEnable = MutableLiveData<Boolean>().apply { value = asrSettings.value?.contains("azanEnable") }
    private val asrPreAzanEnable = MutableLiveData<Boolean>().apply { value = asrSettings.value?.contains("preAzanEnable") }
    private val sunsetPreAzanEnable = MutableLiveData<Boolean>().apply { value = sunsetSettings.value?.contains("preAzanEnable") }
    private val maghrebAzanEnable = MutableLiveData<Boolean>().apply { value = maghrebSettings.value?.contains("azanEnable") }
    private val maghrebPreAzanEnable = MutableLiveData<Boolean>().apply { value = maghrebSettings.value?.contains("preAzanEnable") }
    private val ishaAzanEnable = MutableLiveData<Boolean>().apply { value = ishaSettings.value?.contains("azanEnable") }
    private val ishaPreAzanEnable = MutableLiveData<Boolean>().apply { value = ishaSettings.value?.contains("preAzanEnable") }
    private val midnightPreAzanEnable = MutableLiveData<Boolean>().apply { value = midnightSettings.value?.contains("preAzanEnable") }
    private val calculationMethod = ObservableField(preferenceHelper.getCalculationMethod())
    private val progressMax = ObservableField(100)
    private val timeOffset = ObservableField(loadTimeOffset())
    private val languageName = ObservableField(loadLanguageName())
    private val switchEnabled = ObservableField(preferenceHelper.isSwitchEnabled())
    /**
     * Loading, selectedIndex (-1), autoStart and vibrate start from fixed values, not from
     * preferences. This holds even though setSelectedIndex persists the index.
     */
    private val loadingState = MutableLiveData<Boolean>().apply { value = false }
    private val selectedIndex = MutableLiveData<Int>().apply { value = -1 }
    private val autoStart = MutableLiveData<Boolean>().apply { value = false }
    private val vibrateEnable = MutableLiveData<Boolean>().apply { value = false }
    /**
     * isDstEnabled is declared lower down, but member functions can be called from initializers.
     */
    private val dstEnabled = MutableLiveData<Boolean>().apply { value = isDstEnabled() }

    // Public Functions
    fun getFajrAzanEnable(): MutableLiveData<Boolean> = fajrAzanEnable
    /**
     * The azan and preAzan getters return MutableLiveData, so callers can write flags directly.
     * Such writes change neither the tag sets nor preferences, and the next updateTagSet for that
     * key overwrites them.
     */
    fun getDhuhrAzanEnable(): MutableLiveData<Boolean> = dhuhrAzanEnable
    fun getAsrAzanEnable(): MutableLiveData<Boolean> = asrAzanEnable
    fun getMaghrebAzanEnable(): MutableLiveData<Boolean> = maghrebAzanEnable
    fun getIshaAzanEnable(): MutableLiveData<Boolean> = ishaAzanEnable
    fun getFajrPreAzanEnable(): MutableLiveData<Boolean> = fajrPreAzanEnable
    fun getSunrisePreAzanEnable(): MutableLiveData<Boolean> = sunrisePreAzanEnable
    fun getDhuhrPreAzanEnable(): MutableLiveData<Boolean> = dhuhrPreAzanEnable
    fun getAsrPreAzanEnable(): MutableLiveData<Boolean> = asrPreAzanEnable
    fun getSunsetPreAzanEnable(): MutableLiveData<Boolean> = sunsetPreAzanEnable
    fun getMaghrebPreAzanEnable(): MutableLiveData<Boolean> = maghrebPreAzanEnable
    fun getIshaPreAzanEnable(): MutableLiveData<Boolean> = ishaPreAzanEnable
    fun getMidnightPreAzanEnable(): MutableLiveData<Boolean> = midnightPreAzanEnable
    fun getNavigateEvent(): LiveData<Event<Boolean>> = navigateEvent
    fun getShowEvent(): LiveData<Event<Boolean>> = showEvent
    fun getCityName(): LiveData<String> = cityName
    fun getSwitchEnabled(): ObservableField<Boolean> = switchEnabled
    fun getLatitude(): LiveData<Double> = latitude
    fun getLongitude(): LiveData<Double> = longitude
    fun getAltitude(): LiveData<Double> = altitude
    fun getLanguageName(): ObservableField<String> = languageName
    fun getLoadingState(): LiveData<Boolean> = loadingState
    fun getSelectedIndex(): LiveData<Int> = selectedIndex
    fun getDstEnabled(): MutableLiveData<Boolean> = dstEnabled
    fun getProgressMax(): ObservableField<Int> = progressMax
    fun getCalculationMethod(): ObservableField<Int> = calculationMethod
    fun getTimeOffset(): ObservableField<String> = timeOffset
    fun getAutoStart(): LiveData<Boolean> = autoStart
    /**
     * Returns a snapshot, not an observable. It is null until setCityLocations is first called.
     */
    fun getCityLocations(): List<CityLocation>? = cityLocations.value
    fun getVibrateEnable(): LiveData<Boolean> = vibrateEnable
    fun getNotice(): LiveData<String> = notice
    fun getTimeStampLive(): LiveData<Long> = timeStamp
    /**
     * Never null in practice, because timeStamp starts at currentTimestamp() and setTimeStamp
     * takes a non-null Long.
     */
    fun getTimeStamp(): Long? = timeStamp.value
    fun getCurrentLanguage(): String = languageRepository.getCurrentLanguage()

    fun setCityName(name: String) {
        cityName.value = name
    }

    /**
     * The coordinate setters only update LiveData. Persisting them is a separate saveFloatSetting
     * call, made with the "Latitude", "Longitude" or "Altitude" keys that were read at
     * construction.
     */
    fun setLatitude(value: Double) {
        latitude.value = value
    }

    fun setLongitude(value: Double) {
        longitude.value = value
    }

    fun setAltitude(value: Double) {
        altitude.value = value
    }

    fun setCityLocations(cityLocations: List<CityLocation>) {
        this.cityLocations.value = cityLocations
    }

    fun setVibrateEnable(value: Boolean) {
        vibrateEnable.value = value
    }

    fun setAutoStart(value: Boolean) {
        autoStart.value = value
    }

    /**
     * The observable changes first, then the value is persisted through saveDstEnabled. A non-null
     * Boolean always reaches preferences.
     */
    fun setDstEnabled(value: Boolean) {
        dstEnabled.value = value
        saveDstEnabled(value)
    }

    fun setLoadingState(value: Boolean) {
        loadingState.value = value
    }

    fun setNotice(text: String) {
        notice.value = text
    }

    fun setTimeStamp(value: Long) {
        timeStamp.value = value
    }

    /**
     * The value is passed to preferences as is, including -1.
     */
    fun setSelectedIndex(value: Int) {
        selectedIndex.value = value
        preferenceHelper.setSelectedIndex(value)
    }

    /**
     * A null value clears the observable but leaves the stored language name untouched. After a
     * restart, loadLanguageName returns the old name.
     */
    fun setLanguageName(value: String?) {
        languageName.set(value)
        value?.let {
            preferenceHelper.setLanguageName(it)
        }
    }

    fun setSwitchEnabled(value: Boolean) {
        switchEnabled.set(value)
        preferenceHelper.setSwitchEnabled(value)
    }

    fun setProgressMax(value: Int) {
        progressMax.set(value)
    }

    /**
     * Same null handling as setLanguageName. loadTimeOffset turns whatever getTimeOffset returns
     * into a String for this field.
     */
    fun setTimeOffset(value: String?) {
        timeOffset.set(value)
        value?.let {
            preferenceHelper.setTimeOffset(it)
        }
    }

    /**
     * The UI field and the stored method are updated together, with no range check on the value.
     */
    fun setCalculationMethod(value: Int) {
        calculationMethod.set(value)
        preferenceHelper.setCalculationMethod(value)
    }

    // Stores the tags of one prayer time and refreshes its azan flags
    fun updateTagSet(key: String, tags: HashSet<String>) {
        // The store is written first and then read back. The LiveData therefore holds what
        // getStringSet returns, not the passed HashSet.
        preferenceHelper.putStringSet(key, tags)
        // A key that matches no OghatType name is still stored, but no LiveData changes. For
        // "ISHA" with {"preAzanEnable"}, ishaAzanEnable becomes false and ishaPreAzanEnable
        // becomes true.
        when {
            key == OghatType.FAJR.name -> {
                fajrSettings.value = loadTagSet(OghatType.FAJR.name)
                fajrAzanEnable.value = fajrSettings.value?.contains("azanEnable")
                fajrPreAzanEnable.value = fajrSettings.value?.contains("preAzanEnable")
            }

            key == OghatType.SUNRISE.name -> {
                sunriseSettings.value = loadTagSet(OghatType.SUNRISE.name)
                sunrisePreAzanEnable.value = sunriseSettings.value?.contains("preAzanEnable")
            }

            key == OghatType.DHUHR.name -> {
                dhuhrSettings.value = loadTagSet(OghatType.DHUHR.name)
                dhuhrAzanEnable.value = dhuhrSettings.value?.contains("azanEnable")
                dhuhrPreAzanEnable.value = dhuhrSettings.value?.contains("preAzanEnable")
            }

            key == OghatType.ASR.name -> {
                asrSettings.value = loadTagSet(OghatType.ASR.name)
                asrAzanEnable.value = asrSettings.value?.contains("azanEnable")
                asrPreAzanEnable.value = asrSettings.value?.contains("preAzanEnable")
            }

            key == OghatType.SUNSET.name -> {
                sunsetSettings.value = loadTagSet(OghatType.SUNSET.name)
                sunsetPreAzanEnable.value = sunsetSettings.value?.contains("preAzanEnable")
            }

            key == OghatType.MAGHREB.name -> {
                maghrebSettings.value = loadTagSet(OghatType.MAGHREB.name)
                maghrebAzanEnable.value = maghrebSettings.value?.contains("azanEnable")
                maghrebPreAzanEnable.value = maghrebSettings.value?.contains("preAzanEnable")
            }

            key == OghatType.ISHA.name -> {
                ishaSettings.value = loadTagSet(OghatType.ISHA.name)
                ishaAzanEnable.value = ishaSettings.value?.contains("azanEnable")
                ishaPreAzanEnable.value = ishaSettings.value?.contains("preAzanEnable")
            }

            key == OghatType.MIDNIGHT.name -> {
                midnightSettings.value = loadTagSet(OghatType.MIDNIGHT.name)
                midnightPreAzanEnable.value = midnightSettings.value?.contains("preAzanEnable")
            }
        }
        // Runs for every key, matched or not, and only after the flags are updated, so the
        // navigator sees the new values.
        getNavigator().onTagSetUpdated()
    }

    /**
     * These loaders back the property initializers, so they must touch nothing but
     * preferenceHelper. Other properties may not exist yet when they run.
     */
    fun isDstEnabled(): Boolean = preferenceHelper.isDstEnabled()
    fun loadCityName(): String = preferenceHelper.getCityName()
    fun loadLanguageName(): String = preferenceHelper.getLanguageName()
    /**
     * Converts with toString, so the offset is stored in the field as text whatever type the
     * preference returns.
     */
    fun loadTimeOffset(): String = preferenceHelper.getTimeOffset().toString()
    fun loadTagSet(key: String): HashSet<String> = preferenceHelper.getStringSet(key)
    /**
     * A null value is skipped, so the existing stored float stays as it was.
     */
    fun saveFloatSetting(key: String, value: Float?) {
        value?.let {
            preferenceHelper.putFloat(key, it)
        }
    }

    /**
     * Stores only the code. languageName and languageRepository are not updated here.
     */
    fun saveLanguageCode(value: String?) {
        value?.let {
            preferenceHelper.setLanguageCode(it)
        }
    }

    /**
     * Called by setDstEnabled with a non-null value. The null branch only matters for direct
     * callers.
     */
    fun saveDstEnabled(value: Boolean?) {
        value?.let {
            preferenceHelper.setDstEnabled(it)
        }
    }

    /**
     * Posts a new Event(true) on each call. The payload is always true, so observers can only tell
     * triggers apart by the new Event instance.
     */
    fun triggerNavigateEvent() {
        navigateEvent.value = Event(true)
    }

    fun triggerShowEvent() {
        showEvent.value = Event(true)
    }

    /**
     * Each open* method forwards to getNavigator() and keeps no state of its own.
     */
    fun openHome() {
        getNavigator().openHome()
    }

    fun openDateSettings() {
        getNavigator().openDateSettings()
    }

    fun openTimeSettings() {
        getNavigator().openTimeSettings()
    }

    fun openCitySelection() {
        getNavigator().openCitySelection()
    }

    fun openCalibration() {
        getNavigator().openCalibration()
    }

    fun openMethodSettings() {
        getNavigator().openMethodSettings()
    }

    fun openAzanSettings() {
        getNavigator().openAzanSettings()
    }

    fun openBatterySettings() {
        getNavigator().openBatterySettings()
    }

    fun openSoundSettings() {
        getNavigator().openSoundSettings()
    }

    fun openNotifySettings() {
        getNavigator().openNotifySettings()
    }

    fun openPreAzanSettings() {
        getNavigator().openPreAzanSettings()
    }

    fun openLanguageSelection() {
        getNavigator().openLanguageSelection()
    }
}
