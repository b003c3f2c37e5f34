package com.app.tlbx.domain.model.contacts

/**
 * One phone number of the device's contacts: the contact's
 * name, the number and the contact's photo, if it has one.
 */
data class ContactItem(
    val name: String?,
    val number: String?,
    val imageUri: String?
)
