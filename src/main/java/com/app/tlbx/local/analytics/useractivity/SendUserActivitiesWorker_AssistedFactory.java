/*
 * Interface that only binds WorkerAssistedFactory's type parameter to SendUserActivitiesWorker.
 */
package com.app.tlbx.local.analytics.useractivity;

import androidx.hilt.work.WorkerAssistedFactory;

public interface SendUserActivitiesWorker_AssistedFactory
        extends WorkerAssistedFactory<SendUserActivitiesWorker> {}
