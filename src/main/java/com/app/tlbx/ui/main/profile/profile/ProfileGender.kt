package com.app.tlbx.ui.main.profile.profile

/**
 * Each constant holds a single-letter code in gender.
 */
enum class ProfileGender(val gender: String) {
    MALE("M"),
    FEMALE("F"),
    NONE("O")
}
