package app.di.providers;

import android.app.Application;
import android.content.Context;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Supplies a Context that ApplicationModule derives from the Application.
 */
public final class ContextFactory implements b_2<Context> {
  public static Context create(Application application) {
    return d_2.d(ApplicationModule.ApplicationProviders.provideContext(application));
  }
}
