/*
 * Holds a location service provider's display data: logo, text, direction, link and colour, all
 * optional strings.
 */
package com.renviria.toolbox.dataaccess.dto.model

import model.Model

/**
 * Only isActive has no default, so every construction must supply it.
 */
data class LocationBaseServiceProvider(
    val logo: String? = null,
    val text: String? = null,
    val direction: String? = null,
    val link: String? = null,
    val color: String? = null,
    val isActive: Boolean
) : Model()
