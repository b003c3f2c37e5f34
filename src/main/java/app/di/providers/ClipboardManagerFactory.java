package app.di.providers;

import android.content.ClipboardManager;
import android.content.Context;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the ClipboardManager that ApplicationModule obtains from the given context.
 */
public final class ClipboardManagerFactory implements b_2<ClipboardManager> {
  public static ClipboardManager create(Context context) {
    return d_2.d(ApplicationModule.ApplicationProviders.provideClipboardManager(context));
  }
}
