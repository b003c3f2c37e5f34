package com.app.tlbx.domain.model.useractivity

/** What a recorded user activity was done on; the constants are those the recorders and screens use. */
enum class UserActivityObjectTypes {
    AD, APP, BUTTON, CONTACT, FAVORITES, GAME, LANGUAGE, LAUNCHER, MEASUREMENT_FEATURE, MEDIA, MEDIA_AD, NOTIFICATION, SCREEN, SESSION, SMS_VERIFICATION_CODE, TMK, TOOL
}
