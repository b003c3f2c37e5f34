package app.di.providers;

import kotlinx.coroutines.CoroutineDispatcher;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the main-thread CoroutineDispatcher defined in DispatcherModule.
 */
public final class MainDispatcherFactory implements b_2<CoroutineDispatcher> {
  public static CoroutineDispatcher create() {
    return d_2.d(DispatcherModule.DispatcherProviders.provideMainDispatcher());
  }
}
