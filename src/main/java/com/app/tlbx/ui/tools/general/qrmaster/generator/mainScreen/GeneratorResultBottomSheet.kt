/*
 * Shows a generated QR bitmap in a modal bottom sheet whose visibility the caller drives through
 * the passed ModalBottomSheetState. Save hands a random id, the bitmap and the context to
 * GeneratorViewModel.saveImageToGallery. Done passes the bitmap to the optional onSaved callback.
 * While the sheet is visible, the back button hides it.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.SecondaryButton
import java.util.Random
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GeneratorResultBottomSheet(
    modalBottomSheetState: ModalBottomSheetState,
    bitmap: Bitmap,
    onSaved: ((Bitmap) -> Unit)? = null,
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // nextInt(1_000_000) yields 0..999,999, so the id lies in 90,000,000..90,999,999. It is not
    // remembered, so each recomposition draws a new value, and Save uses the one captured by the
    // latest composition.
    val id = Random().nextInt(1_000_000) + 90_000_000

    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so other
    // composables under the same owner share it.
    val viewModel = viewModel<GeneratorViewModel>()

    // content is empty, so the sheet has nothing behind it but the scrim.
    ModalBottomSheetLayout(
        modifier = Modifier.fillMaxWidth(),
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 32.dp,
            topEnd = 32.dp,
        ),
        sheetBackgroundColor = colorResource(id = R.color.primary_dark),
        scrimColor = colorResource(id = R.color.primary_light),
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.height(32.dp))
                AppText(
                    text = stringResource(id = R.string.generated_qr_code),
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(16.dp))

                // The image is drawn at the bitmap's own pixel size, and a null contentDescription
                // makes accessibility services skip it.
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                )


                Spacer(Modifier.height(16.dp))

                // The row is 90% of the sheet's width. For example, a 400dp sheet gives a 360dp
                // row.
                Row(
                    modifier = Modifier.fillMaxWidth(0.9f),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PrimaryButton(
                        modifier = Modifier
                            .weight(1f)
                            .height(54.dp),
                        text = stringResource(id = R.string.save),
                        onClick = {
                            viewModel.saveImageToGallery(
                                id,
                                bitmap,
                                context
                            )
                        }
                    )

                    // The unweighted spacer is measured first and takes 5% of the row, 18dp in the
                    // example. The two weight(1f) buttons then split the rest equally, 171dp each.
                    Spacer(Modifier.fillMaxWidth(0.05f))

                    // Done does not hide the sheet itself. With onSaved left null, a tap does
                    // nothing.
                    SecondaryButton(
                        modifier = Modifier
                            .weight(1f)
                            .height(54.dp),
                        text = stringResource(R.string.done),
                        onClick = {
                            onSaved?.invoke(bitmap)
                        },
                    )
                }
                Spacer(Modifier.height(16.dp))

                // The handler is enabled only while the sheet is visible, so at other times back
                // presses fall through to other handlers. hide() is a suspend call, so it runs in
                // the composition's remembered scope.
                BackHandler(
                    enabled = modalBottomSheetState.isVisible,
                ) {
                    scope.launch {
                        modalBottomSheetState.hide()
                    }
                }
            }
        },
        content = {}
    )
}
