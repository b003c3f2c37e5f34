package com.app.tlbx.domain.model.mainactivity

/** Written from MainToolbarViewModel: which toolbar the main activity shows. */
enum class MainToolbarState {
    MAIN,
    TOOL,
    SEARCH,
    NONE,
}
