/*
 * Returns the IO CoroutineDispatcher from DispatcherModule.DispatcherProviders; a null result
 * throws NullPointerException.
 */
package app.di.providers;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class IoDispatcherFactory {
  public static CoroutineDispatcher create() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.DispatcherProviders.provideIoDispatcher());
  }
}
