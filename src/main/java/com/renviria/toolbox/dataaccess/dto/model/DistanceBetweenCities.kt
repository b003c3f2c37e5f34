/*
 * Holds a distance between cities as text, which every caller must pass, even if it is null.
 */
package com.renviria.toolbox.dataaccess.dto.model

import model.Model

data class DistanceBetweenCities(
    val distance: String?
) : Model()
