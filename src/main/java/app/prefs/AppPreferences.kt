package app.prefs

import com.app.tlbx.domain.model.generalsetting.MobileValidationSettingModel
import java.util.HashSet
import kotlinx.coroutines.flow.Flow

interface AppPreferences {
    // User info
    fun observeAuthToken(): Flow<String>
    var authToken: String
    var refreshToken: String
    fun clearSession()
    fun logout()
    var sessionExpiry: Long
    var userId: String
    var userName: String
    var userKey: String
    var countryCode: String
    var currentPlan: String
    var subscriptionId: String
    var currency: String
    var region: String
    fun observePremium(): Flow<Boolean>
    var lastSyncTime: Long
    var lastBackupTime: Long
    var lastAdShownTime: Long

    // App state
    var launchCount: Int
    val isOnboardingDone: Boolean
    val termsAccepted: Boolean
    var userAvatarUrl: String
    var selectedThemeIndex: Int
    var languageTag: String

    // Preferences
    var notificationsEnabled: Boolean
    var locationEnabled: Boolean
    var analyticsEnabled: Boolean
    var autoStartEnabled: Boolean
    var darkModeEnabled: Boolean
    var biometricLockEnabled: Boolean
    var appLanguage: String
    var sortOrder: String

    // Notifications
    var pushToken: String
    var deviceToken: String
    var pushEnabled: Boolean
    var soundEnabled: Boolean
    var vibrateEnabled: Boolean
    var badgeCount: Int
    var fontSizeOffset: Int
    var themeName: String

    // Device
    var appInstallTime: Long
    var osVersion: String
    var buildNumber: String
    var selectedTabIndex: Int
    fun setLastSeenVersion(version: Long)
    var deviceModel: String
    var mobileVerificationCode: String
    var mobileSettings: MobileValidationSettingModel?

    // UI
    var colorScheme: Int
    var fontScale: Int

    // Tut
    val hasSeenTutorial: Boolean
    val hasSeenNotificationPermission: Boolean
    fun setOpportunityBoardViewsCount(count: Int)

    // Widgets
    fun setWidgetUpdateTime(time: Long, widgetId: Int)
    fun getWidgetUpdateTime(widgetId: Int): Long

    // Downloads
    fun setDownloadSortOrder(sortOrder: Int, type: String)
    fun getDownloadSortOrder(type: String): Int

    // Splash
    var lastSplashImage: String

    // Suspend helpers
    suspend fun updateFirstName(firstName: String)
    suspend fun getFirstName(): String
    suspend fun updateLastName(lastName: String)
    suspend fun getLastName(): String
    suspend fun updateEmail(email: String)
    suspend fun getEmail(): String
    suspend fun updateRemoveAds(removeAds: Boolean)
    suspend fun getRemoveAds(): Boolean
    suspend fun getPhoneNumber(): String
    suspend fun clearUserInfo()

    fun clearAll()
    fun clearCache()

    // Keyed value helpers
    fun contains(key: String): Boolean

    fun getStringSet(key: String): HashSet<String>

    fun putStringSet(key: String, values: HashSet<String>)

    fun getFloat(key: String, defaultValue: Float): Float

    fun putFloat(key: String, value: Float)

    fun putBoolean(key: String, value: Boolean)

}
