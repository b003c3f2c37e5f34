/*
 * Serves as the base receiver for OghatAppWidget2x4. On every broadcast, it first injects
 * dependencies through the Hilt broadcast-receiver component, then lets AppWidgetProvider dispatch
 * the intent. Double-checked locking on a volatile flag keeps a successful injection to once per
 * instance.
 */
package app.widget.hilt;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.app.tlbx.ui.tools.general.oghatsharee.widget.OghatAppWidget2x4;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class OghatWidget2x4Provider extends AppWidgetProvider {

  private volatile boolean injected = false;
  private final Object lock = new Object();

  /** Injects the widget's dependencies once, on the first broadcast. */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
                    OghatAppWidget2x4_GeneratedInjector injector =
              (OghatAppWidget2x4_GeneratedInjector)
                  BroadcastReceiverComponentManager.generatedComponent(context);
                    injector.inject((OghatAppWidget2x4) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
          // The flag is set only after inject returns, so a throw leaves it false and the next
          // broadcast retries.
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }

}
