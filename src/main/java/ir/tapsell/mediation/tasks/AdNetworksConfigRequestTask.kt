/*
 * Fetches the ad network configuration from the server as a background work item. doWork looks up
 * the Mediator and takes its core and that core's repository. It then calls fetchConfig with the
 * base URL, the current environment name, the SDK identifiers and the token. The request is
 * enqueued with a response callback that wraps the success callback, plus a separate failure
 * callback; both hold the task result. doWork returns right after enqueueing, so the result is
 * settled by those callbacks, and the nested spec tells the scheduler how to run and retry the
 * work.
 */
package ir.tapsell.mediation.tasks

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import injection.Mediator
import ir.tapsell.internal.TapsellEnvironment
import ir.tapsell.internal.TapsellException
import ir.tapsell.internal.task.TapsellTask
import ir.tapsell.mediation.AdNetworksConfigResponseCallback
import ir.tapsell.mediation.AdNetworksFailureCallback
import ir.tapsell.mediation.AdNetworksSuccessCallback
import ir.tapsell.utils.common.enqueueRequest
import registry.ServiceLocator
import scheduler.TaskResult
import scheduler.TaskSpec
import timing.seconds

class AdNetworksConfigRequestTask(context: Context, workerParameters: WorkerParameters) : TapsellTask("AdNetworksConfigRequest", context, workerParameters) {
    override fun doWork(result: TaskResult) {
        // Without a registered Mediator there is no repository to call, so the task stops with an
        // exception before any network request.
        val mediator = ServiceLocator.get(Mediator::class.java)
                ?: throw TapsellException("Error trying to retrieve Mediator instance in adNetworks config request task")
        val adNetworksCore = mediator.core()
        val requestRepository = adNetworksCore.repository
        val successCallback = AdNetworksSuccessCallback(adNetworksCore, result)
        val failureCallback = AdNetworksFailureCallback(adNetworksCore, result)
        val api = requestRepository.api
        api.fetchConfig(
                baseUrl = requestRepository.config.baseUrl(),
                env = TapsellEnvironment.current().name,
                sdkVersion = "1.0.2-beta05",
                sdkCode = "100000255",
                token = ServiceLocator.getToken()
        ).enqueueRequest(AdNetworksConfigResponseCallback(successCallback, requestRepository), failureCallback)

    }

    object AdNetworksConfigRequestTaskSpec : TaskSpec() {
        override val serviceClass = AdNetworksConfigRequestTask::class
        override val workName = "tapsell_ad_networks_config_request_task"

        override val maxAttempts = 5
        override val backoffPolicy = BackoffPolicy.EXPONENTIAL
        override val backoffDelay = seconds(30)
        /**
         * REPLACE, unlike the KEEP used by the default waterfall and report specs, lets a newly
         * scheduled config request take the place of one already queued under this work name.
         */
        override val existingWorkPolicy = ExistingWorkPolicy.REPLACE
        override val requiredNetworkType: NetworkType = NetworkType.CONNECTED
    }
}
