/*
 * Watches the application lifecycle to write session start and stop events into the local activity
 * cache and to schedule the upload worker on each stop. A session id is made at construction, and
 * again on start if it is null. onStop clears the id after writing its stop event, so events
 * recorded between a stop and the next start have no session and are dropped. recordEvent builds a
 * full record from device, preference and app-info sources and inserts it, blocking the caller
 * until it finishes.
 */
package com.app.tlbx.local.analytics.useractivity

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.app.tlbx.domain.model.useractivity.UserActivityActions
import com.app.tlbx.domain.model.useractivity.UserActivityObjectTypes
import app.data.source.DeviceInfoDataSource
import app.data.source.MarketProvider
import app.data.source.UserActivityDao
import app.device.nameWithLowerFirst
import app.prefs.AppPreferences
import app.useractivity.event.UserActivityEventModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Records session start/stop events of the application and schedules
 * the upload of cached user activities when the app goes to background.
 */
class UserActivity(
    applicationLifecycle: Lifecycle,
    private val workManager: WorkManager,
    internal val cacheUserActivityDataSource: UserActivityDao,
    internal val prefUserInfoDataSource: AppPreferences,
    internal val deviceInfoDataSource: DeviceInfoDataSource,
    internal val appInfoDataSource: MarketProvider
) : DefaultLifecycleObserver {
    /**
     * This is null between onStop and the next onStart, and then recordEvent's session!! throws,
     * so the event is not stored and the call returns false.
     */
    @VisibleForTesting
    var session: String? = UUID.randomUUID().toString()

    init {
        // Registering in init starts callbacks as soon as the object exists, and the first onStart
        // keeps the id already set on the field because it is not null.
        applicationLifecycle.addObserver(this)
    }

    companion object {
        private const val WORK_NAME = "send_user_activities"

        /**
         * This is 5 minutes in milliseconds (5 * 60 * 1000 = 300000), used as the first delay of
         * the exponential backoff when the worker returns retry.
         */
        private const val WORK_BACK_OFF_DELAY: Long = 5 * 60 * 1000
    }

    private fun startSendingUserActivitiesToServer() {
        Timber.i("start sending user activities to server.")
        // The job waits until the device has a network that is not roaming and the battery is not
        // low.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_ROAMING)
            .setRequiresBatteryNotLow(true)
            .build()
        val work = OneTimeWorkRequestBuilder<SendUserActivitiesWorker>()
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WORK_BACK_OFF_DELAY, TimeUnit.MILLISECONDS)
            .build()
        // REPLACE cancels any unfinished job under this name before enqueuing the new one, so
        // repeated stops leave at most one pending upload.
        workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, work)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Timber.i("start tracking user activity.")
        if (session == null) session = UUID.randomUUID().toString()
        recordEvent(UserActivityEventModel(`object` = null, objectType = UserActivityObjectTypes.SESSION, action = UserActivityActions.START))
    }

    override fun onStop(owner: LifecycleOwner) {
        Timber.i("stop tracking user activity.")
        // The stop event has to be written before session is cleared, because recordEvent needs a
        // non-null session. Swapping the two lines would drop every stop event.
        recordEvent(UserActivityEventModel(`object` = null, objectType = UserActivityObjectTypes.SESSION, action = UserActivityActions.STOP))
        session = null
        startSendingUserActivitiesToServer()
        super.onStop(owner)
    }

    /**
     * runBlocking on Dispatchers.IO makes the calling thread wait for the device lookups and the
     * insert. The result is true after insertion and false after any caught exception.
     */
    fun recordEvent(event: UserActivityEventModel): Boolean = runBlocking(Dispatchers.IO) {
        try {
            Timber.i("recording event:\n$event")
            event.toUserActivityModel(
                device = deviceInfoDataSource.getModel(),
                deviceBrand = deviceInfoDataSource.getBrand(),
                osName = deviceInfoDataSource.getOsName(),
                osVersion = deviceInfoDataSource.getSdkVersion(),
                userId = prefUserInfoDataSource.getUserId(),
                region = deviceInfoDataSource.getNetworkCountryIso(),
                isp = deviceInfoDataSource.getSimOperatorName(),
                fcm = prefUserInfoDataSource.getFirebaseToken(),
                androidId = deviceInfoDataSource.getAndroidId(),
                uniqueInstallationId = prefUserInfoDataSource.getUniqueInstallationId(),
                adId = prefUserInfoDataSource.getAdvertisingId(),
                mobile = prefUserInfoDataSource.getUserPhoneNumber(),
                screenSize = deviceInfoDataSource.getScreenSize(),
                appVersion = appInfoDataSource.getVersion().toString(),
                appLanguage = appInfoDataSource.getLanguage(),
                market = appInfoDataSource.getMarket().nameWithLowerFirst(),
                session = session!!
            ).also { cacheUserActivityDataSource.insertActivity(it) }
            true
        } catch (e: NullPointerException) {
            Timber.w("cannot log event when app is in background. exception: $e")
            false
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }
}
