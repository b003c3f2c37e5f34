package app.di.providers;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the third String value from ApplicationModule; it takes no inputs.
 */
public final class StringValue3Factory implements b_2<String> {
  public static String create() {
    return d_2.d(ApplicationModule.ApplicationProviders.provideStringValue3());
  }
}
