/*
 * Returns the WorkManager that ApplicationModule provides for the given Context; a null result
 * throws NullPointerException before injection.
 */
package app.di.providers;

import android.content.Context;

import androidx.work.WorkManager;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

public final class WorkManagerFactory {
  public static WorkManager create(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideWorkManager(context));
  }
}
