/*
 * Turns a ResourceModel into text, through a Context or in Compose: an Id is looked up as a string
 * resource, and a RawValue is returned as is.
 */
package com.app.tlbx.core.extensions

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tlbx.domain.model.resource.ResourceModel

fun ResourceModel.resolve(context: Context) = when (this) {
  is ResourceModel.Id -> context.getString(value)
  is ResourceModel.RawValue -> value
}

@Composable
fun ResourceModel.string() = when (this) {
  is ResourceModel.Id -> stringResource(value)
  is ResourceModel.RawValue -> value
}
