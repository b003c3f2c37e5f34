package com.app.tlbx.ui.tools.multimedia.video.serial

/**
 * url is a plain constructor parameter, not a property, so it cannot be read from an entry.
 */
enum class RalnonorPopupType(url: String) {
    MEDIA("media"),
    EPISODE("episode"),
    SEASON("season"),
    IMAGE(""),
    TRAILER(""),
}
