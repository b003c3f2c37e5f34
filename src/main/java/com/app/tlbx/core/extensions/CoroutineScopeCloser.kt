/*
 * A closeable coroutine scope: close cancels the context's Job and its coroutines, and does
 * nothing if the context holds no Job.
 */
package com.app.tlbx.core.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

class CoroutineScopeCloser(private val context: CoroutineContext) : CoroutineScope, Closeable {

  override val coroutineContext: CoroutineContext
    get() = context

  override fun close() {
    coroutineContext.cancel()
  }
}
