/*
 * Gathers what one ad request needs: slot key, size, dimensions, widget id and page id.
 */
package app.ad.model

import com.app.tlbx.domain.model.ad.AdSize

data class AdRequest(
    val adIdentifier: AdIdentifier,
    val adSize: AdSize,
    val adDimensions: AdDimensions,
    val widgetId: Long,
    val pageId: Long
)
