/*
 * Typed WorkerAssistedFactory through which Hilt's WorkManager integration creates TimerWorker
 * instances.
 */
package com.app.tlbx.ui.tools.engineering.timer;

import androidx.hilt.work.WorkerAssistedFactory;

public interface TimerWorker_AssistedFactory extends WorkerAssistedFactory<TimerWorker> {
}
