/*
 * Keeps composable lambdas as shared constants: four render nothing, and one fills an image slot
 * with a padded placeholder drawable loaded through Coil's AsyncImage.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

import com.app.tlbx.R

/**
 * Each val is built once, on first access to this object, so every use gets the same lambda
 * instance.
 */
internal object `ComposableSingletons$StoreAddressTimeFragmentKt` {
	/**
	 * An empty body emits no UI, so a slot given this lambda renders nothing.
	 */
	val `lambda-1`: @Composable () -> Unit = {}

	val `lambda-2`: @Composable () -> Unit = {}

	val `lambda-3`: @Composable () -> Unit = {}

	val `lambda-4`: @Composable () -> Unit = {}

	// Placeholder image shown in a SubcomposeAsyncImage slot.
	val `lambda-5`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.c_3) -> Unit = {
    AsyncImage(
      model = R.drawable.empty_place_holder,
      contentDescription = "",
      modifier = Modifier.padding(dimensionResource(R.dimen.no_image_place_holder_padding)).fillMaxSize()
    )
  }

}
