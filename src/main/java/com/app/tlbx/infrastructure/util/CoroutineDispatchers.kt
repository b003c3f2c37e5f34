package com.app.tlbx.infrastructure.util

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers handed to view models. Written new: the first commit names it but lacks it; its
 * callers read only the IO dispatcher.
 */
class CoroutineDispatchers(val ioDispatcher: CoroutineDispatcher)
