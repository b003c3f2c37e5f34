/*
 * Binds WorkerAssistedFactory to CalendarNotificationWorker and adds no members of its own.
 */
package com.app.tlbx.ui.tools.general.calendar.service;

import androidx.hilt.work.WorkerAssistedFactory;

public interface CalendarNotificationWorker_AssistedFactory extends WorkerAssistedFactory<CalendarNotificationWorker> {}
