package com.app.tlbx.domain.model.mainactivity

/**
 * The kind of screen the main activity shows, passed to each destination
 * as its "main_activity_screen_type" argument; the toolbar view model sets the bars from it.
 */
enum class MainActivityScreenType {
    HOME,
    TOOL,
    SEARCH,
    NONE,
    ENTERTAINMENT,
    PAYMENT,
    CLUB,
    VIDEO_DEFAULT,
    VIDEO_COLLAPSED,
    VIDEO_EXPANDED,
    FIRST_ENTER,
    DO_NOT_CHANGE,
}
