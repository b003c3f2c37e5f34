/*
 * Parses only the exact uppercase names and throws IllegalArgumentException for anything else;
 * IN_ACTIVE counts as disabled.
 */
package ir.tapsell.internal

enum class AppStatus {
    ACTIVE,
    IN_ACTIVE;

    companion object {
        fun fromString(value: String): AppStatus {
            return when (value) {
                "ACTIVE" -> ACTIVE
                "IN_ACTIVE" -> IN_ACTIVE
                else -> throw IllegalArgumentException("Unknown AppStatus value: $value")
            }
        }
    }

    fun isDisabled() = this == IN_ACTIVE
}
