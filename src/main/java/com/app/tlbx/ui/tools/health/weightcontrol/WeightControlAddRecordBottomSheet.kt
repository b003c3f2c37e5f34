/*
 * Builds a modal bottom sheet for entering a weight as a whole-kilogram part and a tenths part,
 * drawn from state and reported through the intent callback. Every picker change is sent up as an
 * action, and the pickers show whatever state holds next. Whether the sheet is open is decided by
 * state.sheetState, and the layout's own content is empty, so only the sheet is drawn. Confirm
 * sends the save and back actions in that order and then shows a toast.
 */
package com.app.tlbx.ui.tools.health.weightcontrol

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import com.app.tlbx.core.compose.ImageTextButton
import com.chargemap.compose.numberpicker.ListItemPicker
import com.chargemap.compose.numberpicker.NumberPicker

@Composable
fun WeightControlAddRecordBottomSheet(
    state: WeightControlState,
    intent: (WeightControlAction) -> Unit
) {
    val context = LocalContext.current
    // Remembered so the list survives recomposition; the tenths picker can only report one of
    // these ten values, from 0 to 0.9 in steps of 0.1.
    val grValues = remember {
        listOf(0f, 0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f)
    }
    val cardElevation = dimensionResource(id = R.dimen.card_elevation)
    val bottomRadius = dimensionResource(id = R.dimen.radius_normal)
    // With two positional sizes, RoundedCornerShape rounds only the top-start and top-end corners,
    // so the sheet's bottom corners stay square.
    val sheetShape = RoundedCornerShape(bottomRadius, bottomRadius)


    // Showing and hiding come only from state.sheetState; nothing in this function changes it
    // directly.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp)) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Forces left-to-right inside this block so the kilogram picker stays left of
                    // the tenths picker even in a right-to-left locale.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        Row(modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceAround,
                            verticalAlignment = Alignment.CenterVertically) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // When state.weightKg is null the picker shows 70, but that
                                // default is only displayed here and is not written to state;
                                // picks are limited to 0..300.
                                NumberPicker(modifier = Modifier.width(80.dp),
                                    value = state.weightKg ?: 70,
                                    range = 0..300,
                                    onValueChange = { intent(WeightControlAction.OnWeightKgInputChanged(it)) },
                                    dividersColor = colorResource(id = R.color.blue_gray_main).copy(alpha = 0.5f),
                                    textStyle = MaterialTheme.typography.h5.copy(color = colorResource(id = R.color.text_color_blue)))
                                Spacer(modifier = Modifier.width(48.dp))
                                // When state.weightGr is null the picker shows 0.5. As the label
                                // trims text, 0.5f becomes "0.5" and then ".5", and 0f shows as
                                // ".0".
                                ListItemPicker(modifier = Modifier.width(80.dp),
                                    // shows the fraction without its leading zero, e.g. ".5"
                                    label = { value -> value.toString().removePrefix("0") },
                                    value = state.weightGr ?: 0.5f,
                                    onValueChange = { value -> intent(WeightControlAction.OnWeightGrInputChanged(value)) },
                                    dividersColor = colorResource(id = R.color.blue_gray_main).copy(alpha = 0.5f),
                                    list = grValues,
                                    textStyle = MaterialTheme.typography.h5.copy(color = colorResource(
                                        id = R.color.text_color_blue
                                    ))
                                )
                            }
                        }
                    }
                    // Gap below the picker row, inside the inner column.
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // Separates the picker block from the confirm button.
                Spacer(modifier = Modifier.height(16.dp))
                // Confirm sends OnSaveClicked to save the picked weight, then OnBackClicked to
                // close the sheet, and shows the saved toast.
                ImageTextButton(modifier = Modifier.fillMaxWidth(),
                    stringResource(id = R.string.confirm),
                    onClick = {
                        intent(WeightControlAction.OnSaveClicked)
                        intent(WeightControlAction.OnBackClicked)
                        Toast.makeText(context,
                            context.getString(R.string.record_saved),
                            Toast.LENGTH_SHORT
                        ).show()
                    })
            }
        },
        sheetState = state.sheetState,
        sheetShape = sheetShape,
        sheetElevation = cardElevation,
        content = { }
    )
}
