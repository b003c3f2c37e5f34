/*
 * Holds one around-me place: its name, address, coordinates, distance, link and image, each
 * optional and null by default.
 */
package com.renviria.toolbox.dataaccess.dto.model

import model.Model

data class AroundMeResult(
    val name: String? = null,
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val distance: Double? = null,
    val link: String? = null,
    val image: String? = null

) : Model()
