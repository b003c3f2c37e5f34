/*
 * Enumerates three popup kinds (media, image and trailer), each built with a string.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

enum class RalnonorPopupType(url: String) {
    MEDIA("media"),
    IMAGE(""),
    TRAILER("")
}
