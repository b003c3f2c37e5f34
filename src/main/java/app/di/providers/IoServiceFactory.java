package app.di.providers;

import kotlinx.coroutines.CoroutineDispatcher;

import gm.b_2;
import gm.d_2;

public final class IoServiceFactory implements b_2<ps.b0_2> {
  /**
   * Builds the coroutine scope from DispatcherModule over the given dispatcher.
   */
  public static ps.b0_2 create(CoroutineDispatcher dispatcher) {
    return d_2.d(DispatcherModule.DispatcherProviders.provideCoroutineScope(dispatcher));
  }
}
