package com.app.tlbx.ui.tools.general.oghatsharee.service;

import androidx.hilt.work.WorkerAssistedFactory;

/** The worker's assisted factory, as the component's worker map keys it. */
public interface OghatNotificationWorker_AssistedFactory extends WorkerAssistedFactory<OghatNotificationWorker> {}
