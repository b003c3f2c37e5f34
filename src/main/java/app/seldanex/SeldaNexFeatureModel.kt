/*
 * Pairs a string resource title with the action to run for it.
 */
package app.seldanex

import androidx.annotation.StringRes

data class SeldaNexFeatureModel(
    @StringRes val titleResourceId: Int,
    val action: () -> Unit
)
