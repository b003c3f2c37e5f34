package com.app.tlbx.ui.tools.engineering.notepad.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt's base receiver for the note widget:
 * fills its fields before any broadcast is handled.
 */
public abstract class BaseNoteWidget extends AppWidgetProvider {

  private volatile boolean injected = false;
  private final Object lock = new Object();

  /** Injects the widget's dependencies once, on the first broadcast. */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          NoteAppWidget_GeneratedInjector injector =
              (NoteAppWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          injector.injectNoteAppWidget(dagger.hilt.internal.UnsafeCasts.<NoteAppWidget>unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Must run before super.onReceive, which dispatches to onUpdate, which reads the injected repository.
    inject(context);
    super.onReceive(context, intent);
  }
}
