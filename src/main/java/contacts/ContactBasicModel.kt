/*
 * Holds a contact's display name and one phone number; either may be null.
 */
package contacts

data class ContactBasicModel(val displayName: String?, val phoneNumber: String?)
