/*
 * Three modes of the update-profile bottom sheet: avatar, gender and birth date.
 */
package com.app.tlbx.ui.main.profile.profile.update

enum class UpdateProfileBottomSheetMode {
    AVATAR,
    GENDER,
    BIRTH_DATE
}
