package app.di.providers;

import com.app.tlbx.core.di.ApplicationModule;
import com.squareup.moshi.Moshi;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the shared Moshi instance from ApplicationModule, with no arguments.
 */
public final class MoshiFactory implements b_2<Moshi> {
  public static Moshi create() {
    return d_2.d(ApplicationModule.ApplicationProviders.provideMoshi());
  }
}
