package app.di.providers;

import android.content.ContentResolver;
import android.content.Context;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the ContentResolver that ApplicationModule obtains from the given context.
 */
public final class ContentResolverFactory implements b_2<ContentResolver> {
  public static ContentResolver create(Context context) {
    return d_2.d(ApplicationModule.ApplicationProviders.provideContentResolver(context));
  }
}
