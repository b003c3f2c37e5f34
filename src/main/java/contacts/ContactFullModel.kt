/*
 * Full contact record: name parts, all phone numbers, and optional company, email and address.
 */
package contacts

data class ContactFullModel(
    val name: ContactNameModel,
    val phoneNumbers: List<String>,
    val companyName: String?,
    val email: String?,
    val address: String?
)
