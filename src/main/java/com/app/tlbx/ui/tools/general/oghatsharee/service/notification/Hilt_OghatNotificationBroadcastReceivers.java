/*
 * A base for the notification receiver that injects the subclass on its first onReceive. The
 * injection uses the receiver component found through the Context it is given. Subclasses must
 * call super.onReceive before touching injected fields.
 */
package com.app.tlbx.ui.tools.general.oghatsharee.service.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** Injects OghatNotificationBroadcastReceivers from the component of the Context its onReceive gets (Hilt's receiver base). */
public abstract class Hilt_OghatNotificationBroadcastReceivers extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectionLock = new Object();

  protected void inject(final Context context) {
    // Checking the volatile flag first skips the lock once injection is done. The second check
    // inside the lock stops two concurrent receives from both injecting.
    if (!injected) {
      synchronized (injectionLock) {
        if (!injected) {
          ((OghatNotificationBroadcastReceivers_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectOghatNotificationBroadcastReceivers((OghatNotificationBroadcastReceivers) UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(final Context context, final Intent intent) {
    inject(context);
  }
}
