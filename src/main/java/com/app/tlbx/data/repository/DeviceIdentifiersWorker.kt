package com.app.tlbx.data.repository

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.app.tlbx.domain.model.configuration.DeviceIdentifierModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.data.source.AdIdProvider
import app.data.source.DeviceIdentifierRemote
import app.data.source.SessionStore
import timber.log.Timber

/**
 * The component's worker map names it (with its _AssistedFactory).
 * Same shape as the sync workers: sends this device's identifiers (advertising id, device id) to the
 * server, with the user's token when signed in. The app has no push-token source, so none is sent.
 */
@HiltWorker
class DeviceIdentifiersWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val prefUserInfoDataSource: AdIdProvider,
    private val prefAuthenticationDataSource: SessionStore,
    private val remoteDeviceIdentifierDataSource: DeviceIdentifierRemote
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            val token = prefAuthenticationDataSource.getAccessToken()
            remoteDeviceIdentifierDataSource.saveDeviceIdentifier(
                token = if (token.isNullOrEmpty()) "" else "Bearer $token",
                deviceIdentifierModel = DeviceIdentifierModel(
                    adId = prefUserInfoDataSource.fetchAdvertisingId(),
                    fcmToken = null,
                    instanceId = prefUserInfoDataSource.getDeviceId()
                )
            )
            Result.success()
        } catch (e: Exception) {
            if (runAttemptCount >= MAX_ATTEMPTS) {
                Timber.w("sending device identifiers reached max limit: $MAX_ATTEMPTS times.\nexception: $e")
                Result.failure()
            } else {
                Timber.e(e)
                Result.retry()
            }
        }
    }

    companion object {
        private const val MAX_ATTEMPTS = 5
    }
}
