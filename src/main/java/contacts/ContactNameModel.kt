/*
 * Groups a contact's display, first and last names; each may be null.
 */
package contacts

data class ContactNameModel(
    val displayName: String?,
    val firstName: String?,
    val lastName: String?
)
