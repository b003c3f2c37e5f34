package com.app.tlbx.core.util.activityrate

/** How active the person is, as the health calculators take it. */
enum class ActivityRate {
    INACTIVE
}
