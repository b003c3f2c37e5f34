/*
 * Uploads pending mediation reports in fixed-size chunks as a background work item. When nothing
 * is pending, doWork completes the result at once. Otherwise it splits the pending list, creates a
 * completion counter sized to the number of chunks and attaches the task-level success callback to
 * that counter. Each chunk is logged and sent in its own request, whose success and failure
 * callbacks carry the counter and the chunk index; the success path also gets the report store and
 * the chunk itself. doWork returns after enqueueing every chunk, so the task result depends on
 * those callbacks.
 */
package ir.tapsell.mediation.tasks

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import concurrency.CompletionCounter
import injection.Mediator
import ir.tapsell.internal.TapsellEnvironment
import ir.tapsell.internal.TapsellException
import ir.tapsell.internal.log.TapsellLoggers
import ir.tapsell.internal.task.TapsellTask
import ir.tapsell.mediation.ReportChunkFailureCallback
import ir.tapsell.mediation.ReportChunkSuccessCallback
import ir.tapsell.mediation.ReportFailureCallbackWrapper
import ir.tapsell.mediation.ReportResponseCallback
import ir.tapsell.mediation.ReportSuccessCallback
import ir.tapsell.mediation.ReportSuccessWrapper
import ir.tapsell.utils.common.enqueueRequest
import registry.ServiceLocator
import scheduler.TaskResult
import scheduler.TaskSpec
import timing.seconds

class ReportPosterTask(context: Context, workerParameters: WorkerParameters) : TapsellTask("Report", context, workerParameters) {
    override fun doWork(result: TaskResult) {
        val mediator = ServiceLocator.get(Mediator::class.java)
                ?: throw TapsellException("Error trying to retrieve Mediator instance in report task")
        val reportStore = mediator.reports()
        // Completing here matters: with no pending reports there would be no chunks, no request
        // and no callback left to settle the result.
        if (reportStore.pending.isEmpty()) {
            result.complete()
            return
        }
        val pending = reportStore.pending
        // The chunk size comes from config with 5 as the default, and chunked throws on a size of
        // zero or less. With 12 pending reports and the default, the chunks hold 5, 5 and 2
        // reports and the counter starts at 3.
        val chunkSize = reportStore.config.getInt("mediationReportRequestChunkCount", 5)
        val chunks = pending.chunked(chunkSize)
        val countdown = CompletionCounter(chunks.size)
        countdown.onComplete(ReportSuccessCallback(result))
        for ((index, chunk) in chunks.withIndex()) {
            val successCallback = ReportChunkSuccessCallback(reportStore, chunk, countdown, index)
            val failureCallback = ReportChunkFailureCallback(countdown, index)
            // The log records the report count per type, the reports themselves and the length of
            // the chunk's JSON as serialized by the store's Moshi instance.
            TapsellLoggers.logger.logData("Mediator", "Report", "Sending reports", "Count" to chunk.groupBy { it.type }.mapValues { it.value.size }, "Reports" to chunk, "Size" to reportStore.moshi.value.toJson(chunk).length)
            with(reportStore.repository) {
                // The time provider is read once, so ts, tz, tzOffset and dst all come from the
                // same reading.
                val now = reportStore.timeProvider.current()
                val ts = now.ts
                val tz = now.tz
                val tzOffset = now.tzOffset
                val dst = now.dst
                api.sendReports(
                        baseUrl = config.baseUrl(),
                        env = TapsellEnvironment.current().name,
                        sdkVersion = "1.0.2-beta05",
                        sdkCode = "100000255",
                        ts = ts,
                        tz = tz,
                        tzOffset = tzOffset,
                        dst = dst,
                        token = ServiceLocator.getToken(),
                        reports = chunk
                ).enqueueRequest(ReportResponseCallback(ReportSuccessWrapper(chunk, successCallback)), ReportFailureCallbackWrapper(failureCallback))
            }
        }
    }

    object ReportPosterTaskSpec : TaskSpec() {
        override val serviceClass = ReportPosterTask::class
        override val workName = "tapsell_report_poster_task"

        override val maxAttempts = 5
        override val backoffPolicy = BackoffPolicy.EXPONENTIAL
        override val backoffDelay = seconds(30)
        override val existingWorkPolicy = ExistingWorkPolicy.KEEP
        override val requiredNetworkType: NetworkType = NetworkType.CONNECTED
    }
}
