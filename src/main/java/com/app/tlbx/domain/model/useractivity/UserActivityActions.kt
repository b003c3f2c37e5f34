package com.app.tlbx.domain.model.useractivity

/**
 * The action of a user activity event, sent as its stringValue.
 * The tree names no server text for
 * these, so each is the constant's name in lower snake_case, as the player's "first_quartile",
 * "midpoint" and "media_start" events are written.
 */
enum class UserActivityActions(val stringValue: String) {
    ADD("add"),
    CLICK("click"),
    COMPLETE("complete"),
    CREATE("create"),
    FILM_PLAY("film_play"),
    FIRST_QUARTILE("first_quartile"),
    GAME_ACTION("game_action"),
    LOAD("load"),
    MEDIA_EVENT("media_event"),
    MEDIA_START("media_start"),
    MIDPOINT("midpoint"),
    MODIFY("modify"),
    NONE("none"),
    PICK("pick"),
    RALNONOR_FILM("ralnonor_film"),
    RALNONOR_MEDIA("ralnonor_media"),
    RALNONOR_SERIAL("ralnonor_serial"),
    REMOVE("remove"),
    REQUEST("request"),
    SEARCH("search"),
    SKIP("skip"),
    START("start"),
    STOP("stop"),
    THIRD_QUARTILE("third_quartile"),
    TMK_PLAY("tmk_play"),
    UPDATE("update"),
    VIDEO_AD_ERROR("video_ad_error"),
    VIDEO_PLAY("video_play"),
    VIEW("view")
}
