/*
 * Returns the default CoroutineDispatcher from DispatcherModule.DispatcherProviders, throwing
 * NullPointerException on a null result.
 */
package app.di.providers;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class DefaultDispatcherFactory {
  public static CoroutineDispatcher create() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.DispatcherProviders.provideDefaultDispatcher());
  }
}
