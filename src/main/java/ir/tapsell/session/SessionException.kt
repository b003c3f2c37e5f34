/*
 * A session-specific TapsellException that carries its message plus optional key-value pairs as
 * extra data.
 */
package ir.tapsell.session

import ir.tapsell.internal.TapsellException

class SessionException(
    message: String,
    vararg val data: Pair<String, Any>
) : TapsellException(message)
