package com.app.tlbx.core.util.gender

/** The gender the health calculators take. */
enum class Gender {
    MALE,
    FEMALE
}
