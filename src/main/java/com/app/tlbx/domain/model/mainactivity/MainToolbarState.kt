package com.app.tlbx.domain.model.mainactivity

/** Which toolbar the main activity shows (MainToolbarViewModel sets it). */
enum class MainToolbarState {
    MAIN,
    TOOL,
    SEARCH,
    NONE,
}
