/*
 * Refreshes the waterfall for one zone as a background work item. doWork reads the zone id, the
 * request id and optional request params from the work input, and turns the params into a map of
 * developer params. It then sends an update request carrying the connection type, network operator
 * name, consent and installation data, package extra params and those developer params. Both the
 * success and failure callbacks hold the zone id and the task result, and the success callback
 * also holds the waterfalls core. The response callback additionally gets the repository. doWork
 * returns after enqueueing, leaving the result to those callbacks.
 */
package ir.tapsell.mediation.tasks

import android.content.Context
import android.telephony.TelephonyManager
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import consent.ConsentInfo
import injection.Mediator
import ir.tapsell.internal.TapsellEnvironment
import ir.tapsell.internal.TapsellException
import ir.tapsell.internal.task.TapsellTask
import ir.tapsell.mediation.WaterfallUpdateFailureCallback
import ir.tapsell.mediation.WaterfallUpdateResponseCallback
import ir.tapsell.mediation.WaterfallUpdateSuccessCallback
import ir.tapsell.mediation.network.model.ExtraParams
import ir.tapsell.mediation.network.model.PrivacySettings
import ir.tapsell.mediation.network.model.WaterfallRequest
import ir.tapsell.utils.common.enqueueRequest
import registry.ServiceLocator
import scheduler.TaskResult
import scheduler.TaskSpec
import timing.seconds

class WaterfallUpdateTask(context: Context, workerParameters: WorkerParameters) : TapsellTask("WaterfallUpdate", context, workerParameters) {
    override fun doWork(result: TaskResult) {
        val mediator = ServiceLocator.get(Mediator::class.java)
                ?: throw TapsellException("Error trying to retrieve Mediator instance in waterfall update task")
        // A missing zone id or request id stops the task with an exception instead of sending an
        // incomplete request, whereas request params may be absent.
        val zoneId = inputData.getString("zone_id")
                ?: throw TapsellException("No zoneId was provided for waterfall update task")
        val requestId = inputData.getString("request_id")
                ?: throw TapsellException("No requestId was provided for waterfall update task")
        val requestParams = inputData.getString("request_params")
        val waterfallsCore = mediator.waterfalls()
        // Parses "key1=value1,key2=value2" into a map; "{}" means no params
        val sdkRequestParams = requestParams?.let {
            try {
                if (it != "{}") {
                    // For "a=1,b=2" the map is a to 1 and b to 2, and on a repeated key associate
                    // keeps the last value. An entry with no "=", including an empty input string,
                    // makes values[1] throw, and the catch rethrows that as a TapsellException
                    // naming the raw input. A null input leaves sdkRequestParams null.
                    it.split(",").associate { entry ->
                        entry.split("=").let { values -> values[0] to values[1] }
                    }
                } else {
                    emptyMap()
                }
            } catch (e: Exception) {
                throw TapsellException("Invalid request params for $requestParams: ${e.localizedMessage}")
            }
        }
        val waterfallsRepository = waterfallsCore.repository
        val successCallback = WaterfallUpdateSuccessCallback(zoneId, waterfallsCore, result)
        val failureCallback = WaterfallUpdateFailureCallback(zoneId, result)
        with(waterfallsRepository) {
            api.updateWaterfall(
                    token = ServiceLocator.getToken(),
                    baseUrl = config.baseUrl(),
                    env = TapsellEnvironment.current().name,
                    sdkVersion = "1.0.2-beta05",
                    sdkCode = "100000255",
                    zoneId = zoneId,
                    requestId = requestId,
                    waterfallRequest = WaterfallRequest(
                            connectionType = connection.current().name,
                            // Any failure while reading the operator name leaves the carrier empty
                            carrier = try {
                                (carrierInfo.telephony.value as TelephonyManager?)?.networkOperatorName
                            } catch (e: Throwable) {
                                null
                            },
                            privacySettings = PrivacySettings(
                                    userConsentStatus = ConsentInfo.getUserConsentStatus(),
                                    sdkConsentStatus = ConsentInfo.getSdkConsent(),
                                    installationSource = ConsentInfo.getInstallationSource()
                            ),
                            extraParams = ExtraParams(packageParams = waterfallsRepository.extraParams.value, developerParams = sdkRequestParams)
                    )
            ).enqueueRequest(WaterfallUpdateResponseCallback(successCallback, zoneId, waterfallsRepository), failureCallback)
        }
    }

    object WaterfallUpdateTaskSpec : TaskSpec() {
        override val serviceClass = WaterfallUpdateTask::class
        override val workName = "tapsell_waterfall_update_task"

        /**
         * Three attempts here, fewer than the five of the other tasks in this package; retries
         * start 30 seconds apart and double under exponential backoff, and REPLACE lets a newly
         * scheduled update take the place of a queued one under this work name.
         */
        override val maxAttempts = 3
        override val backoffPolicy = BackoffPolicy.EXPONENTIAL
        override val backoffDelay = seconds(30)
        override val existingWorkPolicy = ExistingWorkPolicy.REPLACE
        override val requiredNetworkType: NetworkType = NetworkType.CONNECTED
    }
}
