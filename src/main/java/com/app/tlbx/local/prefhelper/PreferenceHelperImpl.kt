/*
 * Stores the app's settings and user account data in two places behind the AppPreferences
 * interface. Device and app settings go into a SharedPreferences file: reads return a fixed
 * default when the key is absent, and writes use apply(). User account data goes into a
 * Preferences DataStore: tokens, ids, names, email, phone, points and a few flags. DataStore reads
 * take the first emitted snapshot, either inside suspend functions or wrapped in runBlocking for
 * callers that are not coroutines, and two methods expose the store as Flows instead. Each getter
 * and its setter pair up only through the same literal key string, so a key renamed on one side
 * silently breaks the pair. Some defaults depend on the injected market, primaryBaseUrl and system
 * locale, and Moshi turns the mobile validation model into JSON and back.
 */
package com.app.tlbx.local.prefhelper

import android.content.SharedPreferences
import android.content.res.Resources
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.app.tlbx.domain.model.favoritetools.FavoriteToolsState
import com.app.tlbx.domain.model.generalsetting.MobileValidationSettingModel
import com.app.tlbx.domain.model.market.Market
import com.squareup.moshi.Moshi
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import app.prefs.AppPreferences

/**
 * The market argument picks which ad client keys are read and the default language, primaryBaseUrl
 * is the fallback returned by getBaseUrl, and moshi is used only for the mobile validation
 * setting.
 */
class PreferenceHelperImpl(
    mGeneralPrefs: SharedPreferences,
    private val userDataStore: DataStore<Preferences>,
    private val market: Market,
    private val moshi: Moshi,
    private val primaryBaseUrl: String
) :
    AppPreferences {
    /**
     * Every non-account setting in this class reads and writes this one SharedPreferences
     * instance, including the generic key-based accessors.
     */
    private val generalPrefs = mGeneralPrefs

    override fun isCalendarNotificationEnabled(): Boolean {
        // Reads the key written by setCalendarNotificationEnabled, so the notification counts as
        // off until that setter has run once.
        return generalPrefs.getBoolean("show_calendar_notification_key", false)
    }

    override fun getTmkVastUrl(): String? {
        // Gives null until setTmkVastUrl has stored a value.
        return generalPrefs.getString("tmk_vast_key", null)
    }

    override fun setShowLoginState(show: Boolean) {
        // apply() updates the in-memory map at once and writes to disk in the background, so an
        // immediate getShowLoginState already sees the new value.
        generalPrefs.edit().putBoolean("show_login_state", show).apply()
    }

    override suspend fun getEmail(): String? {
        val userEmailKey = stringPreferencesKey("user_email_key")
        // first() suspends until the DataStore file is loaded and then takes one snapshot. The
        // result is null if saveEmail never ran, ran with null (which removes the key), or logout
        // cleared the store.
        return userDataStore.data.first()[userEmailKey]
    }

    override fun getNotePassword(): String {
        // Gives an empty string when no password has been stored by setNotePassword.
        return generalPrefs.getString("note_password_key", "").toString()
    }

    override fun setHeartBeatsLastSyncDate(date: Long) {
        // The matching getter returns 0L for a key that was never written, so any stored date is
        // compared against that default.
        generalPrefs.edit().putLong("heart_beats_last_sync_date", date).apply()
    }

    override fun setCalendarSettingOffsetDate(date: String) {
        generalPrefs.edit().putString("calendar_setting_offset_date_key", date).apply()
    }

    override suspend fun getFirstName(): String? {
        // Reads the key that saveFirstName writes or removes.
        val firstNameKey = stringPreferencesKey("first_name_key")
        return userDataStore.data.first()[firstNameKey]
    }

    override fun setShowGoogleCalendar(show: Boolean) {
        generalPrefs.edit().putBoolean("show_google_calendar_key", show).apply()
    }

    override fun saveUserPhoneNumber(phoneNumber: String) {
        // runBlocking holds the calling thread until the DataStore edit has committed, so the
        // number is persisted by the time this method returns.
        runBlocking {
            val phoneNumberKey = stringPreferencesKey("user_phone_number")
            userDataStore.edit { preferences -> preferences[phoneNumberKey] = phoneNumber }
        }
    }

    override fun getUserId(): String? {
        return runBlocking {
            // Reads the same key that saveUserId writes, so this is null before the first save and
            // again after logout.
            val userPrefKey = stringPreferencesKey("user_id_key")
            userDataStore.data.first()[userPrefKey]
        }
    }

    override fun getInstanceId(): String? {
        // Only read here, and null when the key is absent.
        return generalPrefs.getString("instance_id", null)
    }

    override fun setTimeScheduleShowType(showType: Int) {
        generalPrefs.edit().putInt("time_schedule_show_type_key", showType).apply()
    }

    override fun getNoteLastUpdate(): Long {
        return generalPrefs.getLong("note_last_update_key", 0L)
    }

    override fun getUserPoints(): Int {
        return runBlocking {
            val userPrefKey = intPreferencesKey("user_points")
            // Gives -1 when no points are stored, which keeps "no value" apart from a stored 0
            // written by saveUserPoints.
            userDataStore.data.first()[userPrefKey] ?: -1
        }
    }

    override fun getAccessTokenFlow(): Flow<String?> {
        val accessTokenKey = stringPreferencesKey("access_token_key")
        // The Flow emits the current token on collection and again on every DataStore change,
        // including saveAccessToken and logout, which both lead to a null emission when they
        // remove the key.
        return userDataStore.data.map { preferences -> preferences[accessTokenKey] }
    }

    override suspend fun setNotificationShownBefore() {
        val notificationKey = booleanPreferencesKey("notification_key")
        // The flag is only ever set to true, and logout's clear is the one place that resets it.
        userDataStore.edit { preferences -> preferences[notificationKey] = true }
    }

    override fun setPredictionBannerUrl(url: String) {
        generalPrefs.edit().putString("prediction_banner_key", url).apply()
    }

    override fun isNotePreviousIdSynced(): Boolean {
        return generalPrefs.getBoolean("note_sync_prev_id_key", false)
    }

    override fun getPredictionBannerUrl(): String {
        // The fallback string appears twice: as the getString default for an absent key, and after
        // ?: so the declared return type is non-null.
        return generalPrefs.getString(
            "prediction_banner_key",
            "https://cdn.example/banner_pishbini_football_.webp"
        )
            ?: "https://cdn.example/banner_pishbini_football_.webp"
    }

    override fun hasUserChosenLanguage(): Boolean {
        return generalPrefs.getBoolean("has_user_chose_language", false)
    }

    override fun setBloodPressuresLastSyncDate(date: Long) {
        generalPrefs.edit().putLong("blood_pressures_last_sync_date", date).apply()
    }

    override fun getShowLoginState(): Boolean {
        return generalPrefs.getBoolean("show_login_state", false)
    }

    override fun getHeartBeatsLastSyncDate(): Long {
        return generalPrefs.getLong("heart_beats_last_sync_date", 0L)
    }

    override suspend fun isNotificationShownBefore(): Boolean {
        val notificationKey = booleanPreferencesKey("notification_key")
        // False until setNotificationShownBefore has run.
        return userDataStore.data.first()[notificationKey] ?: false
    }

    override fun getHealthProfileLastSyncDate(): Long {
        return generalPrefs.getLong("health_profile_last_sync_date", 0L)
    }

    override fun getTimeScheduleShowType(): Int {
        // Defaults to 2 until setTimeScheduleShowType stores a value.
        return generalPrefs.getInt("time_schedule_show_type_key", 2)
    }

    override fun setTheme(theme: Int) {
        generalPrefs.edit().putInt("theme_key", theme).apply()
    }

    override fun setNoteDatabaseExists() {
        generalPrefs.edit().putBoolean("note_database_exist_key", true).apply()
    }

    override fun setCityName(value: String) {
        // This key uses a different casing from most keys here, so getCityName must spell it
        // exactly the same way.
        generalPrefs.edit().putString("CityName", value).apply()
    }

    override fun isFcmExist(): Boolean {
        return generalPrefs.getBoolean("fcm_exist", false)
    }

    /**
     * The generic put and get methods take caller-supplied keys in the same file, so a caller's
     * key that matches one of the fixed keys here would overwrite that setting.
     */
    override fun putFloatPref(key: String, value: Float) {
        generalPrefs.edit().putFloat(key, value).apply()
    }

    override fun isCalendarDatabaseExists(): Boolean {
        return generalPrefs.getBoolean("calendar_database_exist_key", false)
    }

    override fun getShowBottomNavTapTarget(): Boolean {
        return generalPrefs.getBoolean("show_bottom_nav_tap_target_state", false)
    }

    override fun setNotePassword(password: String) {
        generalPrefs.edit().putString("note_password_key", password).apply()
    }

    override fun setAppFirstTimeEnter(firstTime: Boolean) {
        // isAppFirstTimeEnter defaults to true, so the first launch counts as first-time until
        // this is called with false.
        generalPrefs.edit().putBoolean("app_first_time_enter", firstTime).apply()
    }

    override fun putBooleanPref(key: String, value: Boolean) {
        generalPrefs.edit().putBoolean(key, value).apply()
    }

    override fun setAsrIshaAvailable(available: Boolean) {
        generalPrefs.edit().putBoolean("AsrIshaAvailable", available).apply()
    }

    override fun setNoteLastUpdate(lastUpdate: Long) {
        generalPrefs.edit().putLong("note_last_update_key", lastUpdate).apply()
    }

    override fun setAzanRemindName(value: String) {
        generalPrefs.edit().putString("AzanRemindName", value).apply()
    }

    override fun setCalendarNotificationEnabled(enabled: Boolean) {
        generalPrefs.edit().putBoolean("show_calendar_notification_key", enabled).apply()
    }

    override fun getAzanRemindPath(): String? {
        // Gives an empty string, not null, when no path has been stored.
        return generalPrefs.getString("AzanRemindPath", "")
    }

    override fun setNotePreviousIdSynced() {
        generalPrefs.edit().putBoolean("note_sync_prev_id_key", true).apply()
    }

    override fun setShowBottomNavTapTarget(show: Boolean) {
        generalPrefs.edit().putBoolean("show_bottom_nav_tap_target_state", show).apply()
    }

    override fun getNoteMaxCount(): Int {
        // Defaults to 1000 until setNoteMaxCount stores a value.
        return generalPrefs.getInt("note_max_count_key", 1000)
    }

    override fun setTmkVastUrl(vastUrl: String) {
        generalPrefs.edit().putString("tmk_vast_key", vastUrl).apply()
    }

    override fun setAppVersionCode(versionCode: Int) {
        generalPrefs.edit().putInt("app_version_code_key", versionCode).apply()
    }

    override fun getAzanRemindName(): String? {
        return generalPrefs.getString("AzanRemindName", "")
    }

    override fun getFavoriteToolsState(): String {
        // With the key absent the result is the string form of FavoriteToolsState.DEFAULT, and the
        // !! asserts that the result is non-null.
        return generalPrefs.getString("favorite_tools_state_key", FavoriteToolsState.DEFAULT.toString())!!
    }

    override fun isOghatNotificationAvailable(): Boolean {
        return generalPrefs.getBoolean("OghatNotificationAvailable", false)
    }

    override fun getCountryCode(): String? {
        return runBlocking {
            // Reads the key written by saveCountryCode.
            val userPrefKey = stringPreferencesKey("country_code_key")
            userDataStore.data.first()[userPrefKey]
        }
    }

    override fun setFavoriteToolsState(state: String) {
        generalPrefs.edit().putString("favorite_tools_state_key", state).apply()
    }

    override fun getAdiveryClientId(): String? {
        // market decides which key is read. With Market.GooglePlay it reads "adivery_play_client",
        // which setAdiveryPlayClientId writes. For any other market it reads
        // "adivery_bazaar_client", which setAdiveryBazaarClientId writes.
        return generalPrefs.getString(
            if (market == Market.GooglePlay) "adivery_play_client" else "adivery_bazaar_client",
            null
        )
    }

    override fun getBaseUrl(): String {
        // Gives primaryBaseUrl until setBaseUrl stores a URL, and a stored URL takes precedence
        // from then on.
        return generalPrefs.getString("base_url_key", primaryBaseUrl) ?: primaryBaseUrl
    }

    override fun isAzanIncreaseVolume(): Boolean {
        return generalPrefs.getBoolean("AzanIncreaseVolume", false)
    }

    override fun getTapsellClientId(): String? {
        // Follows the same market-based key choice as getAdiveryClientId, paired with the two
        // setTapsell*ClientId setters.
        return generalPrefs.getString(
            if (market == Market.GooglePlay) "tapsell_play_client" else "tapsell_bazaar_client",
            null
        )
    }

    override fun getRefreshToken(): String? {
        return runBlocking {
            val refreshTokenKey = stringPreferencesKey("refresh_token_key")
            // Reads the key written or removed by saveRefreshToken.
            userDataStore.data.first()[refreshTokenKey]
        }
    }

    override fun setOghatNotificationAvailable(available: Boolean) {
        generalPrefs.edit().putBoolean("OghatNotificationAvailable", available).apply()
    }

    override fun setTapsellBazaarClientId(id: String) {
        generalPrefs.edit().putString("tapsell_bazaar_client", id).apply()
    }

    override fun getUserPhoneNumber(): String? {
        return runBlocking {
            val userPrefKey = stringPreferencesKey("user_phone_number")
            userDataStore.data.first()[userPrefKey]
        }
    }

    override fun getCityName(): String? {
        // Gives an empty string when setCityName has never run.
        return generalPrefs.getString("CityName", "")
    }

    override fun setAdiveryBazaarClientId(id: String) {
        generalPrefs.edit().putString("adivery_bazaar_client", id).apply()
    }

    override fun getWeightsLastSyncDate(): Long {
        return generalPrefs.getLong("weights_last_sync_date", 0L)
    }

    override fun setAzanVolume(volume: Int) {
        generalPrefs.edit().putInt("AzanVolume", volume).apply()
    }

    override fun getAdvertisingId(): String? {
        return generalPrefs.getString("advertising_id", null)
    }

    override fun getAccessToken(): String? {
        return runBlocking {
            val accessTokenKey = stringPreferencesKey("access_token_key")
            userDataStore.data.first()[accessTokenKey]
        }
    }

    override fun getAzanVolume(): Int {
        // Defaults to 80 until setAzanVolume stores a value.
        return generalPrefs.getInt("AzanVolume", 80)
    }

    override fun setTapsellPlayClientId(id: String) {
        generalPrefs.edit().putString("tapsell_play_client", id).apply()
    }

    override fun getBloodPressuresLastSyncDate(): Long {
        return generalPrefs.getLong("blood_pressures_last_sync_date", 0L)
    }

    override fun setTmkVastSource(vastSource: String) {
        generalPrefs.edit().putString("tmk_vast_source_key", vastSource).apply()
    }

    override fun setVastSource(vastSource: String) {
        generalPrefs.edit().putString("vast_source", vastSource).apply()
    }

    override fun saveCountryCode(code: String) {
        runBlocking {
            val countryCodeKey = stringPreferencesKey("country_code_key")
            userDataStore.edit { preferences -> preferences[countryCodeKey] = code }
        }
    }

    override fun getSeldaNexCityId(type: String): Int {
        // The key is the fixed prefix with type appended directly, so type "X" reads
        // "urban_transport_city_id_keyX", and each type keeps its own id. The result is -1 when
        // none is stored.
        return generalPrefs.getInt("urban_transport_city_id_key$type", -1)
    }

    override fun setAdiveryPlayClientId(id: String) {
        generalPrefs.edit().putString("adivery_play_client", id).apply()
    }

    override suspend fun saveLastName(lastName: String?) {
        val lastNameKey = stringPreferencesKey("last_name_key")
        // A null name removes the key instead of storing a value, so getLastName returns null
        // afterwards.
        userDataStore.edit { preferences ->
            if (lastName != null) preferences[lastNameKey] = lastName else preferences.remove(lastNameKey)
        }
    }

    override fun getFloatPref(key: String, defaultValue: Float): Float {
        // The caller supplies the default, unlike the generic boolean getter, which always falls
        // back to false.
        return generalPrefs.getFloat(key, defaultValue)
    }

    override fun getVastSource(): String? {
        return generalPrefs.getString("vast_source", null)
    }

    override suspend fun getLastName(): String? {
        val lastNameKey = stringPreferencesKey("last_name_key")
        return userDataStore.data.first()[lastNameKey]
    }

    override fun isAsrIshaAvailable(): Boolean {
        return generalPrefs.getBoolean("AsrIshaAvailable", false)
    }

    override fun logout() {
        // Clears every DataStore key, including tokens, names, email, phone, user id, points, the
        // remove_ads and notification flags, and the unique installation id. After this,
        // getUniqueInstallationId generates a new id, while the SharedPreferences settings stay
        // untouched.
        runBlocking { userDataStore.edit { it.clear() } }
    }

    override fun setUserLanguage(language: String) {
        generalPrefs.edit().putString("user_language", language).apply()
    }

    override fun setSeldaNexCityId(cityId: Int, type: String) {
        // Writes the per-type key that getSeldaNexCityId reads for the same type.
        generalPrefs.edit().putInt("urban_transport_city_id_key$type", cityId).apply()
    }

    override fun setUserChoseLanguage(chose: Boolean) {
        generalPrefs.edit().putBoolean("has_user_chose_language", chose).apply()
    }

    override fun setAdRepeatDelay(delay: Long) {
        generalPrefs.edit().putLong("ad_repeat_delay_key", delay).apply()
    }

    override fun isAppFirstTimeEnter(): Boolean {
        return generalPrefs.getBoolean("app_first_time_enter", true)
    }

    override fun getNoteWidgetValue(widgetId: Int): Long {
        // Each widget id has its own key, and the result is 0L for a widget with nothing stored.
        return generalPrefs.getLong("note_database_widget_key_$widgetId", 0L)
    }

    override fun saveAccessToken(token: String?) {
        runBlocking {
            val accessTokenKey = stringPreferencesKey("access_token_key")
            userDataStore.edit { preferences ->
                if (token != null) preferences[accessTokenKey] = token else preferences.remove(accessTokenKey)
            }
        }
    }

    override fun putStringSet(key: String, value: HashSet<String>) {
        generalPrefs.edit().putStringSet(key, value).apply()
    }

    override fun getAppVersionCode(): Int {
        // Gives -1 until setAppVersionCode has stored a code.
        return generalPrefs.getInt("app_version_code_key", -1)
    }

    override fun setHealthProfileLastSyncDate(date: Long) {
        generalPrefs.edit().putLong("health_profile_last_sync_date", date).apply()
    }

    override fun getStringSet(key: String): HashSet<String> {
        @Suppress("UNCHECKED_CAST")
        return (generalPrefs.getStringSet(key, HashSet()) as HashSet<String>)
    }

    // Generates and stores a new id when none has been saved yet
    override suspend fun getUniqueInstallationId(): String {
        val installationIdKey = stringPreferencesKey("unique_installation_id_key")
        // Returns at once without editing when an id already exists, so every call after the first
        // one skips the write.
        val savedId = userDataStore.data.first()[installationIdKey]
        if (savedId != null) {
            return savedId
        }
        userDataStore.edit { preferences ->
            if (preferences[installationIdKey] == null) preferences[installationIdKey] = UUID.randomUUID().toString()
        }
        // Reads back through the store rather than returning the generated value, so the id
        // returned is the one actually persisted. The edit checks again for a stored id inside its
        // transaction, so when two first-time callers run at once only the first one stores an id.
        return userDataStore.data.first()[installationIdKey]!!
    }

    override fun shouldRemoveAds(): Flow<Boolean> {
        val removeAdsKey = booleanPreferencesKey("remove_ads")
        // Emits false until setRemoveAdsStatus has stored a value, and emits again on each change
        // to the store.
        return userDataStore.data.map { preferences -> preferences[removeAdsKey] ?: false }
    }

    override fun setAzanState(state: Int) {
        generalPrefs.edit().putInt("AzanStateKey", state).apply()
    }

    // the azan's sound that the setting sheet marks (0 the Shia azan, 1 the Sunni azan, 2 the default alarm)
    override fun getAzanState(): Int {
        // Returns 0 when setAzanState has never stored a value.
        return generalPrefs.getInt("AzanStateKey", 0)
    }

    override fun getBooleanPref(key: String): Boolean {
        // Returns false for any key that was never written.
        return generalPrefs.getBoolean(key, false)
    }

    override suspend fun saveEmail(email: String?) {
        val userEmailKey = stringPreferencesKey("user_email_key")
        userDataStore.edit { preferences ->
            if (email != null) preferences[userEmailKey] = email else preferences.remove(userEmailKey)
        }
    }

    override fun setAzanIncreaseVolume(increase: Boolean) {
        generalPrefs.edit().putBoolean("AzanIncreaseVolume", increase).apply()
    }

    override fun getUserLanguage(): String {
        return generalPrefs.getString(
            "user_language",
            if (market == Market.GooglePlay && Resources.getSystem().configuration.locale.language != "fa") "en" else "fa"
        )!!
    }

    override fun getMobileValidationSetting(): MobileValidationSettingModel? {
        val jsonString = generalPrefs.getString("mobile_regex", null)
        if (jsonString != null) {
            // Parses the JSON that saveMobileValidationSetting wrote with the same adapter type.
            // The method returns null when nothing has been saved.
            return moshi.adapter(MobileValidationSettingModel::class.java).fromJson(jsonString)
        }
        return null
    }

    override fun setAzanRemindPath(value: String) {
        generalPrefs.edit().putString("AzanRemindPath", value).apply()
    }

    override fun setAppCurrentVersionName(currentVersion: String) {
        generalPrefs.edit().putString("app_current_version_name", currentVersion).apply()
    }

    override fun saveUserId(userId: String) {
        runBlocking {
            val userIdKey = stringPreferencesKey("user_id_key")
            // runBlocking makes this save finish before the method returns, so a following
            // getUserId sees the id.
            userDataStore.edit { preferences -> preferences[userIdKey] = userId }
        }
    }

    override fun getAppCurrentVersionName(): String {
        // Returns a fixed version-name string until setAppCurrentVersionName has stored a value.
        return generalPrefs.getString("app_current_version_name", "6.5.14") ?: "6.5.14"
    }

    override fun getTheme(): Int {
        // Defaults to 2 until setTheme stores a value.
        return generalPrefs.getInt("theme_key", 2)
    }

    override fun setNoteWidgetValue(value: Long, widgetId: Int) {
        generalPrefs.edit().putLong("note_database_widget_key_$widgetId", value).apply()
    }

    override fun setWeightsLastSyncDate(date: Long) {
        generalPrefs.edit().putLong("weights_last_sync_date", date).apply()
    }

    override fun getNoteMaxCharacter(): Int {
        // Defaults to 2000 until setNoteMaxCharacter stores a value.
        return generalPrefs.getInt("note_max_character_key", 2000)
    }

    override fun saveMobileValidationSetting(mobileRegex: MobileValidationSettingModel) {
        // Serializes with the same adapter type used by getMobileValidationSetting so that the
        // stored JSON reads back as the same model.
        val jsonString = moshi.adapter(MobileValidationSettingModel::class.java).toJson(mobileRegex)
        generalPrefs.edit().putString("mobile_regex", jsonString).apply()
    }

    override fun isNoteDatabaseExists(): Boolean {
        return generalPrefs.getBoolean("note_database_exist_key", false)
    }

    override suspend fun saveFirstName(firstName: String?) {
        val firstNameKey = stringPreferencesKey("first_name_key")
        userDataStore.edit { preferences ->
            if (firstName != null) preferences[firstNameKey] = firstName else preferences.remove(firstNameKey)
        }
    }

    override fun setNoteMaxCount(maxCount: Int) {
        generalPrefs.edit().putInt("note_max_count_key", maxCount).apply()
    }

    override fun saveUserPoints(points: Int) {
        runBlocking {
            val userPointsKey = intPreferencesKey("user_points")
            // Stores the value as written, so a stored 0 reads back as 0 and not as the -1 default
            // of getUserPoints.
            userDataStore.edit { preferences -> preferences[userPointsKey] = points }
        }
    }

    override fun setNoteMaxCharacter(maxCharacter: Int) {
        generalPrefs.edit().putInt("note_max_character_key", maxCharacter).apply()
    }

    override fun getFirebaseToken(): String? {
        return generalPrefs.getString("firebase_token", null)
    }

    override fun setCalendarDatabaseExists() {
        generalPrefs.edit().putBoolean("calendar_database_exist_key", true).apply()
    }

    override fun saveRefreshToken(token: String?) {
        runBlocking {
            val refreshTokenKey = stringPreferencesKey("refresh_token_key")
            userDataStore.edit { preferences ->
                if (token != null) preferences[refreshTokenKey] = token else preferences.remove(refreshTokenKey)
            }
        }
    }

    override fun getShowGoogleCalendar(): Boolean {
        return generalPrefs.getBoolean("show_google_calendar_key", false)
    }

    override suspend fun setRemoveAdsStatus(removeAds: Boolean) {
        val removeAdsKey = booleanPreferencesKey("remove_ads")
        // Changes that shouldRemoveAds collectors see when the edit commits.
        userDataStore.edit { preferences -> preferences[removeAdsKey] = removeAds }
    }

    override fun getCalendarSettingOffsetDate(): String {
        // Gives "[]", the text of an empty JSON array, when setCalendarSettingOffsetDate has never
        // stored a value.
        return generalPrefs.getString("calendar_setting_offset_date_key", "[]") ?: "[]"
    }

    override fun setBaseUrl(url: String) {
        // From this call on, getBaseUrl returns this URL instead of primaryBaseUrl.
        generalPrefs.edit().putString("base_url_key", url).apply()
    }
}
