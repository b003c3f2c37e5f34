package app.di.providers;

import androidx.lifecycle.Lifecycle;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the Lifecycle from ApplicationModule; it needs no context argument.
 */
public final class LifecycleFactory implements b_2<Lifecycle> {
  public static Lifecycle create() {
    return d_2.d(ApplicationModule.ApplicationProviders.provideLifecycle());
  }
}
