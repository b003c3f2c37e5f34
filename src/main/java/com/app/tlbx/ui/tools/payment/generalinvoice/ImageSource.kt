/*
 * Describes an image either as a drawable resource id or as a URL string.
 */
package com.app.tlbx.ui.tools.payment.generalinvoice

sealed interface ImageSource {
    data class Drawable(val id: Int) : ImageSource
    data class Url(val url: String) : ImageSource
}
