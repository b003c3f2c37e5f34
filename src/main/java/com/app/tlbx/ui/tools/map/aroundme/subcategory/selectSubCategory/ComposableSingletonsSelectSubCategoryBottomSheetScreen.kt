/*
 * Holds one composable lambda on a singleton object that draws an icon with the full-details text
 * as its content description, tinted with the primary icon colour, so every reader gets the same
 * lambda instance.
 */
package com.app.tlbx.ui.tools.map.aroundme.subcategory.selectSubCategory

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.app.tlbx.R

@Suppress("ktlint")
internal object ComposableSingletonsSelectSubCategoryBottomSheetScreen {
  /** Tinted icon shown by the sub category bottom sheet screen. */
  @JvmField
  public val `lambda-1`: @Composable () -> Unit = {
    Icon(
        imageVector = f0.b_2.a(e0.a_2.a.a()),
        contentDescription = stringResource(id = R.string.select_sub_category_download_the_full_details),
        tint = colorResource(id = R.color.icon_primary_01)
    )
  }
}
