/*
 * Asks the worker factory from the running ToolboxApp's WorkManager configuration to build each
 * health sync worker by its class name, and checks that the result is an instance of that class.
 * params() builds WorkerParameters by hand, and its progress and foreground updaters throw if
 * either is called.
 */
package com.app.tlbx.data.repository

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.app.tlbx.ToolboxApp
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The worker factory that the app hands WorkManager creates the health sync workers by their class names. */
@RunWith(RobolectricTestRunner::class)
class HealthSyncWorkersFactoryTest {

    /**
     * A new single-thread executor serves as both the background executor and the base of the task
     * executor.
     */
    private fun params() = Executors.newSingleThreadExecutor().let {
        WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, it,
            WorkManagerTaskExecutor(it), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") })
    }

    @Test
    fun theAppsWorkerFactoryCreatesTheHealthSyncWorkers() {
        val app = RuntimeEnvironment.getApplication() as ToolboxApp
        val factory = app.workManagerConfiguration.workerFactory
        for (type in listOf(SyncBeatsWorker::class.java, SyncBloodPressuresWorker::class.java, SyncWeightsWorker::class.java)) {
            // If the factory returns null or another type, the assertion fails with a message
            // naming the class and the result.
            val worker = factory.createWorker(app, type.name, params())
            assertTrue("${type.simpleName}: $worker", type.isInstance(worker))
        }
    }
}
