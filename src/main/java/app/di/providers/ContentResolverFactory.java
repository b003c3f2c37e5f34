/*
 * Returns the ContentResolver that ApplicationModule provides for the given Context; a null result
 * fails fast with NullPointerException.
 */
package app.di.providers;

import android.content.ContentResolver;
import android.content.Context;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

public final class ContentResolverFactory {
  public static ContentResolver create(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideContentResolver(context));
  }
}
