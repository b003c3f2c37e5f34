/*
 * Holds an around-me search's title, region and coordinates, with every field null by default.
 */
package com.renviria.toolbox.dataaccess.dto.model

import model.Model

data class AroundMeSearch(
    val title: String? = null,
    val region: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Model()
