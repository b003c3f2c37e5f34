/*
 * Requests the default waterfalls from the server as a background work item and hands the answer
 * to the Mediator's waterfalls core. doWork builds a WaterfallRequest from the repository's
 * current connection type, the device's network operator name and the package extra params. It
 * sends that request with the base URL, environment name, SDK identifiers and token. The success
 * callback holds the waterfalls core and the task result, while the failure callback holds only
 * the result. doWork returns after enqueueing and leaves the result to them. Unlike the zone
 * update request, no privacy settings or developer params are sent.
 */
package ir.tapsell.mediation.tasks

import android.content.Context
import android.telephony.TelephonyManager
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import injection.Mediator
import ir.tapsell.internal.TapsellEnvironment
import ir.tapsell.internal.TapsellException
import ir.tapsell.internal.log.TapsellLoggers
import ir.tapsell.internal.task.TapsellTask
import ir.tapsell.mediation.DefaultWaterfallFailureCallback
import ir.tapsell.mediation.DefaultWaterfallResponseCallback
import ir.tapsell.mediation.DefaultWaterfallSuccessCallback
import ir.tapsell.mediation.network.model.ExtraParams
import ir.tapsell.mediation.network.model.WaterfallRequest
import ir.tapsell.utils.common.enqueueRequest
import registry.ServiceLocator
import scheduler.TaskResult
import scheduler.TaskSpec
import timing.seconds

class DefaultWaterfallsRequestTask(context: Context, workerParameters: WorkerParameters) : TapsellTask("DefaultWaterfallsRequest", context, workerParameters) {
    override fun doWork(result: TaskResult) {
        val mediator = ServiceLocator.get(Mediator::class.java)
                ?: throw TapsellException("Error trying to retrieve Mediator instance in default waterfalls request task")
        val waterfallsCore = mediator.waterfalls()
        TapsellLoggers.logger.log("Mediator", "Waterfall", "Requesting for default waterfall")
        val waterfallsRepository = waterfallsCore.repository
        val successCallback = DefaultWaterfallSuccessCallback(waterfallsCore, result)
        val failureCallback = DefaultWaterfallFailureCallback(result)
        waterfallsRepository.api.fetchWaterfall(
                baseUrl = waterfallsRepository.config.baseUrl(),
                env = TapsellEnvironment.current().name,
                sdkVersion = "1.0.2-beta05",
                sdkCode = "100000255",
                token = ServiceLocator.getToken(),
                waterfallRequest = WaterfallRequest(
                        connectionType = waterfallsRepository.connection.current().name,
                        // Any failure while reading the operator name leaves the carrier empty
                        carrier = try {
                            (waterfallsRepository.carrierInfo.telephony.value as TelephonyManager?)?.networkOperatorName
                        } catch (e: Throwable) {
                            // The cast is to a nullable TelephonyManager, so a null provider value
                            // gives a null carrier through the safe call, while a value of another
                            // type makes the cast throw and lands here.
                            null
                        },
                        extraParams = ExtraParams(packageParams = waterfallsRepository.extraParams.value)
                )
        ).enqueueRequest(DefaultWaterfallResponseCallback(successCallback, waterfallsRepository), failureCallback)
    }

    object DefaultWaterfallsRequestTaskSpec : TaskSpec() {
        override val serviceClass = DefaultWaterfallsRequestTask::class
        override val workName = "tapsell_default_waterfall_request_task"

        override val maxAttempts = 5
        override val backoffPolicy = BackoffPolicy.EXPONENTIAL
        override val backoffDelay = seconds(30)
        /**
         * KEEP means a default waterfall request scheduled while one is already queued under this
         * name does not add a second one. With up to five attempts and exponential backoff from 30
         * seconds, retry waits grow roughly as 30, 60, 120 and 240 seconds.
         */
        override val existingWorkPolicy = ExistingWorkPolicy.KEEP
        override val requiredNetworkType: NetworkType = NetworkType.CONNECTED
    }
}
