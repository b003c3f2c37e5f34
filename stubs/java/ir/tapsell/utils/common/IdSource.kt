// Stand-in for the Tapsell SDK's id helper (the SDK itself is not rebuilt): a random unique string.
package ir.tapsell.utils.common

import java.util.UUID

object IdSource {
    fun generateUniqueString(): String = UUID.randomUUID().toString()
}
