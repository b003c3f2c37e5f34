package com.app.tlbx;

import com.app.tlbx.core.notification.NotificationHandler;
import com.app.tlbx.ui.tools.general.calendar.service.CalendarNotificationServiceInjector;
import com.app.tlbx.ui.tools.general.oghatsharee.service.notification.OghatNotificationService_GeneratedInjector;
import com.app.tlbx.ui.tools.multimedia.videogardi.player.service.GeneralPlayerServiceInjector;
import com.app.tlbx.ui.tools.multimedia.videogardi.service.ExoPlayerServiceInjector;

import components.ServiceEntryPoint;

import hilt.GeneratedComponentManager;

// Hilt component for services: gathers the injector interface of each service.
public abstract class ToolboxServiceBase implements NotificationHandler,
    CalendarNotificationServiceInjector,
    OghatNotificationService_GeneratedInjector,
    GeneralPlayerServiceInjector,
    ExoPlayerServiceInjector,
    ServiceEntryPoint,
    GeneratedComponentManager {
}
