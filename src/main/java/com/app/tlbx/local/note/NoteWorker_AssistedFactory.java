/*
 * Interface adding nothing beyond WorkerAssistedFactory, bound to the NoteWorker type.
 */
package com.app.tlbx.local.note;

import androidx.hilt.work.WorkerAssistedFactory;

public interface NoteWorker_AssistedFactory extends WorkerAssistedFactory<NoteWorker> {}
