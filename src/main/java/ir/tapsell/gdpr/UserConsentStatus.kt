/*
 * Maps consent to a nullable Boolean. fromOrdinal indexes values(), so 0 gives APPROVED and 2
 * gives UNKNOWN, while any other index throws ArrayIndexOutOfBoundsException.
 */
package ir.tapsell.gdpr

enum class UserConsentStatus(val value: Boolean? = null) {

    APPROVED(true),
    REJECTED(false),
    UNKNOWN(null);

    companion object {
        fun fromOrdinal(value: Int): UserConsentStatus {
            return values()[value]
        }
    }

    fun ifSelectedByUser(action: (Boolean) -> Unit): Unit? {
        return value?.let {
            action(it)
        }
    }

    fun isUnknown(): Boolean {
        return this == UNKNOWN
    }

    /**
     * Like the Boolean overload, this skips UNKNOWN, but it passes the status itself.
     */
    fun ifSelectedByUser(action: (value: UserConsentStatus) -> Unit) {
        if (isUnknown()) return
        action(this)
    }

}
