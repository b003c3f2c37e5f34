package app.repository

import app.resource.Resource

/**
 * Name, phone and email are suspending Resources, while the avatar URL is read synchronously.
 */
interface ProfileRepository {
    /**
     * Retrieves the user's name.
     * @return A [Resource] containing the user's name.
     */
    suspend fun getUserName(): Resource<String>

    /**
     * Sets the user's name.
     * @param name The name to set for the user.
     */
    fun setUserName(name: String)

    /**
     * Retrieves the user's phone number.
     * @return A [Resource] containing the user's phone number.
     */
    suspend fun getUserPhone(): Resource<String>

    /**
     * Retrieves the user's email.
     * @return A [Resource] containing the user's email.
     */
    suspend fun getUserEmail(): Resource<String>

    /**
     * Retrieves the user's avatar URL.
     * @return The user's avatar URL.
     */
    fun getUserAvatarUrl(): String

    /**
     * Clears the user's profile data.
     */
    fun clearUserProfile()
}
