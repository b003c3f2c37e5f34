package com.app.tlbx.core.extensions

import com.app.tlbx.core.sentry.SentryHttpException
import retrofit2.HttpException

/**
 * Convert http exeption to more sentry friendly exception
 */
fun HttpException.toSentryHttpException(): SentryHttpException {
  // Falls back to an empty string when no response is attached, so the message still builds.
  val errorBody = response()?.raw()?.request?.url?.toString().orEmpty()
  return SentryHttpException("HTTP ${code()} $errorBody\nresponse: ${response()}")
}
