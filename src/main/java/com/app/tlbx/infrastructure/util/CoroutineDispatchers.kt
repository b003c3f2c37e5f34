package com.app.tlbx.infrastructure.util

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers handed to view models; its callers read only the IO dispatcher.
 */
class CoroutineDispatchers(val ioDispatcher: CoroutineDispatcher)
