package app.di.providers;

import android.content.Context;
import android.view.WindowManager;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the WindowManager that ApplicationModule obtains from the given context.
 */
public final class WindowManagerFactory implements b_2<WindowManager> {
  public static WindowManager create(Context context) {
    return d_2.d(ApplicationModule.ApplicationProviders.provideWindowManager(context));
  }
}
