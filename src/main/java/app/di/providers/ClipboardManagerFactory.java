/*
 * Returns the ClipboardManager that ApplicationModule provides for the given Context; Dagger's
 * null check throws NullPointerException if none comes back.
 */
package app.di.providers;

import android.content.ClipboardManager;
import android.content.Context;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

public final class ClipboardManagerFactory {
  public static ClipboardManager create(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideClipboardManager(context));
  }
}
