/*
 * Declares the app's settings store: typed getters and setters for profile, tokens, notes,
 * calendar, sync timestamps and other values, plus key-based accessors for float, boolean and
 * string-set entries. Profile name and email, the notification-shown flag, the installation id and
 * the remove-ads status are suspend functions and must be called from a coroutine. The access
 * token and the remove-ads state are also exposed as Flows to observe. Nullable return types mark
 * values that may be unset.
 */
package app.prefs

import com.app.tlbx.domain.model.generalsetting.MobileValidationSettingModel
import java.util.HashSet
import kotlinx.coroutines.flow.Flow

/**
 * The app's settings store, as PreferenceHelperImpl implements it (the only implementation).
 */
interface AppPreferences {
    fun isCalendarNotificationEnabled(): Boolean
    fun getTmkVastUrl(): String?
    fun setShowLoginState(show: Boolean)
    suspend fun getEmail(): String?
    fun getNotePassword(): String
    fun setHeartBeatsLastSyncDate(date: Long)
    /**
     * Unlike the Long sync dates, the calendar offset date is stored and read as a String.
     */
    fun setCalendarSettingOffsetDate(date: String)
    suspend fun getFirstName(): String?
    fun setShowGoogleCalendar(show: Boolean)
    fun saveUserPhoneNumber(phoneNumber: String)
    fun getUserId(): String?
    fun getInstanceId(): String?
    fun setTimeScheduleShowType(showType: Int)
    fun getNoteLastUpdate(): Long
    fun getUserPoints(): Int
    /**
     * This is the observable form of getAccessToken, and its elements can be null.
     */
    fun getAccessTokenFlow(): Flow<String?>
    /**
     * Takes no argument, so through this interface the flag can only be set, never reset.
     */
    suspend fun setNotificationShownBefore()
    fun setPredictionBannerUrl(url: String)
    fun isNotePreviousIdSynced(): Boolean
    fun getPredictionBannerUrl(): String
    fun hasUserChosenLanguage(): Boolean
    fun setBloodPressuresLastSyncDate(date: Long)
    fun getShowLoginState(): Boolean
    fun getHeartBeatsLastSyncDate(): Long
    suspend fun isNotificationShownBefore(): Boolean
    fun getHealthProfileLastSyncDate(): Long
    fun getTimeScheduleShowType(): Int
    fun setTheme(theme: Int)
    /**
     * Like setNotePreviousIdSynced and setCalendarDatabaseExists, this one-way marker takes no
     * value.
     */
    fun setNoteDatabaseExists()
    fun setCityName(value: String)
    fun isFcmExist(): Boolean
    fun putFloatPref(key: String, value: Float)
    fun isCalendarDatabaseExists(): Boolean
    fun getShowBottomNavTapTarget(): Boolean
    fun setNotePassword(password: String)
    fun setAppFirstTimeEnter(firstTime: Boolean)
    fun putBooleanPref(key: String, value: Boolean)
    fun setAsrIshaAvailable(available: Boolean)
    fun setNoteLastUpdate(lastUpdate: Long)
    fun setAzanRemindName(value: String)
    fun setCalendarNotificationEnabled(enabled: Boolean)
    fun getAzanRemindPath(): String?
    fun setNotePreviousIdSynced()
    fun setShowBottomNavTapTarget(show: Boolean)
    fun getNoteMaxCount(): Int
    fun setTmkVastUrl(vastUrl: String)
    fun setAppVersionCode(versionCode: Int)
    fun getAzanRemindName(): String?
    fun getFavoriteToolsState(): String
    fun isOghatNotificationAvailable(): Boolean
    fun getCountryCode(): String?
    fun setFavoriteToolsState(state: String)
    fun getAdiveryClientId(): String?
    fun getBaseUrl(): String
    fun isAzanIncreaseVolume(): Boolean
    fun getTapsellClientId(): String?
    fun getRefreshToken(): String?
    fun setOghatNotificationAvailable(available: Boolean)
    /**
     * There are separate Bazaar and Play setters but one getter for each client id, so which id
     * the getter returns is decided by the implementation.
     */
    fun setTapsellBazaarClientId(id: String)
    fun getUserPhoneNumber(): String?
    fun getCityName(): String?
    fun setAdiveryBazaarClientId(id: String)
    fun getWeightsLastSyncDate(): Long
    fun setAzanVolume(volume: Int)
    fun getAdvertisingId(): String?
    fun getAccessToken(): String?
    fun getAzanVolume(): Int
    fun setTapsellPlayClientId(id: String)
    fun getBloodPressuresLastSyncDate(): Long
    fun setTmkVastSource(vastSource: String)
    fun setVastSource(vastSource: String)
    fun saveCountryCode(code: String)
    /**
     * Ids are keyed by the type string, so each type keeps its own id. Note that the setter takes
     * cityId first and type second.
     */
    fun getSeldaNexCityId(type: String): Int
    fun setAdiveryPlayClientId(id: String)
    suspend fun saveLastName(lastName: String?)
    /**
     * The caller supplies the fallback for a missing key; getBooleanPref below has no such
     * parameter.
     */
    fun getFloatPref(key: String, defaultValue: Float): Float
    fun getVastSource(): String?
    suspend fun getLastName(): String?
    fun isAsrIshaAvailable(): Boolean
    fun logout()
    fun setUserLanguage(language: String)
    fun setSeldaNexCityId(cityId: Int, type: String)
    fun setUserChoseLanguage(chose: Boolean)
    fun setAdRepeatDelay(delay: Long)
    fun isAppFirstTimeEnter(): Boolean
    fun getNoteWidgetValue(widgetId: Int): Long
    /**
     * Accepts null as well as a token; saveRefreshToken has the same signature.
     */
    fun saveAccessToken(token: String?)
    /**
     * Uses java.util.HashSet rather than Kotlin's Set, and getStringSet returns a non-null
     * HashSet.
     */
    fun putStringSet(key: String, value: HashSet<String>)
    fun getAppVersionCode(): Int
    fun setHealthProfileLastSyncDate(date: Long)
    fun getStringSet(key: String): HashSet<String>
    /**
     * Non-null and suspending, so callers always receive a String after the call resumes.
     */
    suspend fun getUniqueInstallationId(): String
    /**
     * Observed counterpart of setRemoveAdsStatus, which is suspend and therefore needs a
     * coroutine.
     */
    fun shouldRemoveAds(): Flow<Boolean>
    fun setAzanState(state: Int)
    fun getAzanState(): Int
    /**
     * Without a default parameter, the result for an unset key depends on the implementation.
     */
    fun getBooleanPref(key: String): Boolean
    suspend fun saveEmail(email: String?)
    fun setAzanIncreaseVolume(increase: Boolean)
    fun getUserLanguage(): String
    fun getMobileValidationSetting(): MobileValidationSettingModel?
    fun setAzanRemindPath(value: String)
    fun setAppCurrentVersionName(currentVersion: String)
    fun saveUserId(userId: String)
    fun getAppCurrentVersionName(): String
    fun getTheme(): Int
    /**
     * The value comes before widgetId here, the reverse of getNoteWidgetValue's single widgetId
     * argument.
     */
    fun setNoteWidgetValue(value: Long, widgetId: Int)
    fun setWeightsLastSyncDate(date: Long)
    fun getNoteMaxCharacter(): Int
    fun saveMobileValidationSetting(mobileRegex: MobileValidationSettingModel)
    fun isNoteDatabaseExists(): Boolean
    suspend fun saveFirstName(firstName: String?)
    fun setNoteMaxCount(maxCount: Int)
    fun saveUserPoints(points: Int)
    fun setNoteMaxCharacter(maxCharacter: Int)
    fun getFirebaseToken(): String?
    fun setCalendarDatabaseExists()
    fun saveRefreshToken(token: String?)
    fun getShowGoogleCalendar(): Boolean
    suspend fun setRemoveAdsStatus(removeAds: Boolean)
    fun getCalendarSettingOffsetDate(): String
    /**
     * Pairs with getBaseUrl, which returns a non-null String.
     */
    fun setBaseUrl(url: String)
}
