/*
 * Exception signalling an invalid request state; it carries only a message.
 */
package ir.tapsell.mediation.ad.request.state

import ir.tapsell.internal.TapsellException

class InvalidRequestStateError(message: String) : TapsellException(message)
