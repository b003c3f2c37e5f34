/*
 * Hilt's factory type that builds a SyncBloodPressuresWorker from a context and WorkManager
 * parameters.
 */
package com.app.tlbx.data.repository;

import androidx.hilt.work.WorkerAssistedFactory;

public interface SyncBloodPressuresWorker_AssistedFactory extends WorkerAssistedFactory<SyncBloodPressuresWorker> {}
