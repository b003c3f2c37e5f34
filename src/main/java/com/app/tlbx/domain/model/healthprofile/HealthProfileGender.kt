package com.app.tlbx.domain.model.healthprofile

/** Gender of a health profile; HealthProfileConverters stores it by name. */
enum class HealthProfileGender {
    MALE,
    FEMALE
}
