/*
 * Returns the WindowManager that ApplicationModule provides for the given Context, throwing
 * NullPointerException if the provider yields null.
 */
package app.di.providers;

import android.content.Context;
import android.view.WindowManager;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

public final class WindowManagerFactory {
  public static WindowManager create(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideWindowManager(context));
  }
}
