/*
 * Exception type for NTP sync failures, carrying only a message.
 */
package ir.tapsell.clock.internal.ntp

import ir.tapsell.internal.TapsellException

class NTPSyncException(message: String) : TapsellException(message)
