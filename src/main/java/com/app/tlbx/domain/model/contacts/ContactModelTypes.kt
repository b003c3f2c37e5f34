package com.app.tlbx.domain.model.contacts

/**
 * Which of a picked contact the contact helpers read: the name and one
 * number, or the full record.
 */
enum class ContactModelTypes {
    BASIC,
    FULL
}
