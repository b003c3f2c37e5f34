package app.di.providers;

import android.content.Context;

import androidx.work.WorkManager;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the WorkManager that ApplicationModule obtains from the given context.
 */
public final class WorkManagerFactory implements b_2<WorkManager> {
  public static WorkManager create(Context context) {
    return d_2.d(ApplicationModule.ApplicationProviders.provideWorkManager(context));
  }
}
