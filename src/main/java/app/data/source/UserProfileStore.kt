package app.data.source

import kotlinx.coroutines.flow.Flow

/**
 * Profile fields are read as properties, and only phone is writable directly.
 */
interface UserProfileStore {
    val firstName: String
    val lastName: String
    val email: String
    var phone: String
    /**
     * Emits the first name as a Flow, unlike the plain firstName property.
     */
    fun observeFirstName(): Flow<String>

    val isPhoneVerified: Boolean

    suspend fun fetchFullName(): String

    /**
     * The name and email updates suspend, while the setters below do not.
     */
    suspend fun updateFirstName(firstName: String)

    suspend fun updateLastName(lastName: String)

    suspend fun updateEmail(email: String)

    fun setAvatar(fileName: String)

    fun setAddress(address: String)

fun setMarketingEnabled(enabled: Boolean)

    fun setNationalCode(value: String)

}
