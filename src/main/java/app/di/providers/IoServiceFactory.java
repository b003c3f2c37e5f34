/*
 * Wraps the given CoroutineDispatcher in a CoroutineScope through DispatcherModule's provider; a
 * null scope throws NullPointerException instead of being injected.
 */
package app.di.providers;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

public final class IoServiceFactory {
  public static kotlinx.coroutines.CoroutineScope create(CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.DispatcherProviders.provideCoroutineScope(dispatcher));
  }
}
