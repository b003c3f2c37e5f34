package com.app.tlbx.domain.model.useractivity

/** What the user did in a recorded activity; the constants are those the recorders and screens use. */
enum class UserActivityActions {
    ADD, CLICK, COMPLETE, CREATE, FILM_PLAY, FIRST_QUARTILE, GAME_ACTION, LOAD, MEDIA_EVENT, MEDIA_START, MIDPOINT, MODIFY, NONE, PICK, RALNONOR_FILM, RALNONOR_MEDIA, RALNONOR_SERIAL, REMOVE, REQUEST, SEARCH, SKIP, START, STOP, THIRD_QUARTILE, TMK_PLAY, UPDATE, VIDEO_AD_ERROR, VIDEO_PLAY, VIEW
}
