/*
 * Base BroadcastReceiver that fills the fields of NotificationCalendarBroadcastReceivers on the
 * first delivered broadcast, since a receiver has no earlier lifecycle hook. The component is
 * looked up from the context passed to onReceive. Subclasses must call super.onReceive before they
 * touch injected fields.
 */
package com.app.tlbx.ui.tools.general.calendar.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationCalendarBroadcastReceivers extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectionLock = new Object();
  private final boolean flag;

  public Hilt_NotificationCalendarBroadcastReceivers() {
    flag = false;
  }

  protected void inject(final Context context) {
    if (!injected) {
      synchronized (injectionLock) {
        if (!injected) {
          ((NotificationCalendarBroadcastReceiversInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReceiver((NotificationCalendarBroadcastReceivers) UnsafeCasts.unsafeCast(this));
          // The flag is set only after injectReceiver returns. If injection throws, the flag stays
          // false and the next broadcast tries again.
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
