/*
 * Callback that only navigates to the app_description_uri resource URI, without hiding the sheet
 * or touching any sheet state.
 */
package com.app.tlbx.ui.main.profile.profile

import android.net.Uri
import com.app.tlbx.R
import navigation.navigateToUri

internal class OpenResourceUriLink(private val sheet: ProfileBottomSheet) : Function0<Unit> {
     override fun invoke() {
         sheet.navController.navigateToUri(Uri.parse(sheet.activity.getString(R.string.app_description_uri)))
     }
   }
