/*
 * Runs as a callback that turns the url_clubit_section_wallet string resource into a Uri and opens
 * it as a deep link, leaving the overlay and sheet state untouched.
 */
package com.app.tlbx.ui.main.profile.profile

import androidx.core.net.toUri
import com.app.tlbx.R
import navigation.navigateToDeepLink

class NavigateToUrl(
    private val sheet: ProfileBottomSheet
) : () -> Unit {
    override fun invoke() {
        sheet.navController.navigateToDeepLink(
            sheet.activity.getString(R.string.url_clubit_section_wallet).toUri()
        )
    }
}
