package app.repository

/**
 * Remembers which one-time messages have been shown, by message id.
 */
interface OneTimeMessageRepository {
    suspend fun isMessageShown(id: String): Boolean
    suspend fun setMessageShown(id: String, shown: Boolean)
}
