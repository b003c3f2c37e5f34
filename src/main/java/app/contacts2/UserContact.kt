/*
 * Holds a contact's name, number and photo, any of which may be null.
 */
package app.contacts2

data class UserContact(
    val name: String?,
    val number: String?,
    val photo: String?
)
