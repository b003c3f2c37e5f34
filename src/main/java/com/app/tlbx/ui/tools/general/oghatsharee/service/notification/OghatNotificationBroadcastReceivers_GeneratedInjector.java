package com.app.tlbx.ui.tools.general.oghatsharee.service.notification;

/** The entry point that Hilt_OghatNotificationBroadcastReceivers casts the component to (the component names its method). */
public interface OghatNotificationBroadcastReceivers_GeneratedInjector {
  void injectOghatNotificationBroadcastReceivers(OghatNotificationBroadcastReceivers receivers);
}
