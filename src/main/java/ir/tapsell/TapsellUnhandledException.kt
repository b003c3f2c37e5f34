/*
 * Wraps any throwable, reusing its message and keeping it as the cause.
 */
package ir.tapsell

class TapsellUnhandledException(cause: Throwable) : Exception(cause.message, cause)
