// Stand-in for the Tapsell SDK's base exception ir.tapsell.internal.TapsellException.
package ir.tapsell.internal

open class TapsellException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
