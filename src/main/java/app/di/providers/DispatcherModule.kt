/*
 * Holds static providers for the three standard dispatchers and for a coroutine scope built on a
 * dispatcher the caller supplies.
 */
package app.di.providers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The coroutine dispatchers and the app-wide scope. */
object DispatcherModule {
    object DispatcherProviders {
        @JvmStatic fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
        @JvmStatic fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
        @JvmStatic fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
        /**
         * SupervisorJob keeps one failed child from cancelling the scope or its other children,
         * and each call builds a new scope.
         */
        @JvmStatic fun provideCoroutineScope(dispatcher: CoroutineDispatcher) = CoroutineScope(SupervisorJob() + dispatcher)
    }
}
