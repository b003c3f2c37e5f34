package com.app.tlbx.core.sentry

/**
 * An HTTP failure turned into an exception with a readable message, for the crash reporter.
 */
class SentryHttpException(message: String) : Exception(message)
