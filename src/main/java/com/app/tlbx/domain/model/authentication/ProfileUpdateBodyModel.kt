package com.app.tlbx.domain.model.authentication

import Nh.b_2
import Nh.c_2

/**
 * Fields with no JSON key fall back to their null defaults through the generated adapter.
 */
@c_2(generateAdapter = true)
data class ProfileUpdateBodyModel(
    @param:b_2(name = "birth_date") val birthDate: String? = null,
    @param:b_2(name = "first_name") val firstName: String? = null,
    @param:b_2(name = "nickname") val nickname: String? = null,
    @param:b_2(name = "last_name") val lastName: String? = null,
    @param:b_2(name = "gender") val gender: String? = null,
)
