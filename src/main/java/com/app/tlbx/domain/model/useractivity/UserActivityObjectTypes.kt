package com.app.tlbx.domain.model.useractivity

/**
 * The kind of object a user activity event is about, sent as its stringValue.
 * The tree names no server text for
 * these, so each is the constant's name in lower snake_case, as the player's "first_quartile",
 * "midpoint" and "media_start" events are written.
 */
enum class UserActivityObjectTypes(val stringValue: String) {
    AD("ad"),
    APP("app"),
    BUTTON("button"),
    CONTACT("contact"),
    FAVORITES("favorites"),
    GAME("game"),
    LANGUAGE("language"),
    LAUNCHER("launcher"),
    MEASUREMENT_FEATURE("measurement_feature"),
    MEDIA("media"),
    MEDIA_AD("media_ad"),
    NOTIFICATION("notification"),
    SCREEN("screen"),
    SESSION("session"),
    SMS_VERIFICATION_CODE("sms_verification_code"),
    TMK("tmk"),
    TOOL("tool")
}
