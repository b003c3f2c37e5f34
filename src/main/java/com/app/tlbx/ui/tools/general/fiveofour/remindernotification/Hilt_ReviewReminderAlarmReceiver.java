/*
 * Subclasses must call super.onReceive before touching any @Inject field, because that call
 * performs the injection. A volatile flag, checked once outside and once inside a lock, makes
 * injection run once per receiver instance even if onReceive is entered from several threads.
 */
package com.app.tlbx.ui.tools.general.fiveofour.remindernotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** Injects ReviewReminderAlarmReceiver from the component of the Context its onReceive gets (Hilt's receiver base). */
public abstract class Hilt_ReviewReminderAlarmReceiver extends BroadcastReceiver {
  /**
   * Volatile so the unlocked first check sees a write that another thread made under the lock.
   */
  private volatile boolean injected = false;
  private final Object injectionLock = new Object();

  protected void inject(final Context context) {
    if (!injected) {
      synchronized (injectionLock) {
        if (!injected) {
          ((ReviewReminderAlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectReviewReminderAlarmReceiver((ReviewReminderAlarmReceiver) UnsafeCasts.unsafeCast(this));
          // Set only after the injector call returns, so an injection that throws is tried again
          // on the next onReceive.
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
