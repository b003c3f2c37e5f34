package com.app.tlbx.ui.tools.general.oghatsharee.service.notification;

/** The entry point that Hilt_OghatNotificationService casts the service component to (the component names its method). */
public interface OghatNotificationService_GeneratedInjector {
  void injectOghatNotification(OghatNotificationService oghatNotificationService);
}
