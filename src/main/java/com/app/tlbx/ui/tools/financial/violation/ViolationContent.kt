/*
 * Lays out one 55dp-high row of entry cells for the violation screen and picks one of two layouts
 * from the fragment's navArgs.confirmed flag. Each field reads its text from a MutableState passed
 * in by the caller and writes every keystroke straight back into it. The caller therefore owns all
 * values and sees edits on the next recomposition. The confirmed layout holds an owner field, a
 * description box, an invoice field and a labelled plate field. The other layout holds vehicle
 * class and vehicle type fields.
 */
package com.app.tlbx.ui.tools.financial.violation

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.extensions.bordered

/**
 * Being an extension on ViolationFragment lets the body read navArgs directly, while everything
 * else arrives as parameters. The ExperimentalMaterialApi opt-in is needed for
 * ExposedDropdownMenuBox. Nothing is returned; the effects are writes into the given states and
 * focus requests.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ViolationFragment.renderContent(
    ownerName: MutableState<String>,
    confirmed: MutableState<Boolean>,
    description: MutableState<String>,
    focusRequester: FocusRequester,
    invoiceNumber: MutableState<String>,
    plateNumber: MutableState<String>,
    vehicleClass: MutableState<String>,
    vehicleType: MutableState<String>,
) {
    // The plate fields are always laid out left to right, whatever the app's locale.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr
    ) {
        // navArgs.confirmed is read on each recomposition, so flipping it swaps the whole row.
        // Fields of the dropped layout leave composition, but their text survives because the
        // states live with the caller.
        if (navArgs.confirmed) {
            // expanded is delegated to the confirmed state, so opening or closing the description
            // box reads and writes confirmed.value, held by the caller rather than remembered
            // here.
            var expanded by confirmed
            // Only the image has no weight, so the Row measures it first and splits the remaining
            // width by weight. The total is 2.5 + 2.5 + 3 + 2.5 = 10.5, which gives the invoice
            // cell 3/10.5, about 28.6%, and each other cell 2.5/10.5, about 23.8%.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(55.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Fills the row height and takes its own width, which is taken off before the
                // weighted split.
                AsyncImage(
                    model = 2131231371,
                    contentDescription = "",
                    modifier = Modifier.fillMaxHeight()
                )
                // The owner field's Next action does not move focus; it sets expanded to true, so
                // the keyboard's Next opens the description box beside it.
                BasicTextField(
                    value = ownerName.value,
                    modifier = Modifier
                        .weight(2.5f)
                        .fillMaxHeight()
                        .bordered(1.dp, colorResource(2131101053)),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = { expanded = true }),
                    textStyle = MaterialTheme.typography.body1.copy(
                        color = colorResource(2131101047),
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center
                    ),
                    onValueChange = { ownerName.value = it },
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        Box(contentAlignment = Alignment.Center) {
                            // The Box centres the single text line inside the full-height bordered
                            // cell instead of leaving it at the top.
                            innerTextField()
                        }
                    }
                )
                // onExpandedChange flips expanded on each tap of the box, so a tap on an open box
                // closes it, whereas the owner field's Next can only open it.
                ExposedDropdownMenuBox(
                    expanded = expanded,
                    onExpandedChange = {
                        expanded = !expanded
                    },
                    modifier = Modifier
                        .weight(2.5f)
                        .fillMaxHeight()
                        .bordered(1.dp, colorResource(2131101053))
                ) {
                    // The description field keeps BasicTextField defaults: no keyboard type, IME
                    // action or centring. It is also not single-line, so its text may wrap inside
                    // the cell.
                    BasicTextField(
                        value = description.value, onValueChange = { description.value = it },
                        Modifier
                            .fillMaxWidth()
                            .padding(1.dp),
                    )
                }
                // The invoice field gets the largest weight and a slightly smaller font, 18sp
                // against 20sp elsewhere. Its Next passes focus to the component the
                // focusRequester is attached to.
                BasicTextField(
                    value = invoiceNumber.value,
                    modifier = Modifier
                        .weight(3f)
                        .fillMaxHeight()
                        .bordered(1.dp, colorResource(2131101053)),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
                    textStyle = MaterialTheme.typography.body1.copy(
                        color = colorResource(2131101047),
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center
                    ),
                    onValueChange = { invoiceNumber.value = it },
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        Box(contentAlignment = Alignment.Center) {
                            innerTextField()
                        }
                    }
                )
                // This is the last cell in the row. With the direction pinned to Ltr, the end
                // corners are the right-hand ones, so only the outer right edge is rounded. The
                // label and plate field stack vertically centred inside it.
                Column(
                    Modifier
                        .weight(2.5f)
                        .fillMaxHeight()
                        .border(
                            1.dp,
                            colorResource(2131101053),
                            RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp)
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The label is held to one line and ellipsised if it is wider than the cell's
                    // share of the row.
                    AppText(
                        text = stringResource(2132019215),
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                    // The plate field shares the column with the label, so its height is what
                    // remains after the label rather than the full 55dp.
                    BasicTextField(
                        value = plateNumber.value,
                        modifier = Modifier.fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
                        textStyle = MaterialTheme.typography.body1.copy(
                            color = colorResource(2131101047),
                            fontSize = 20.sp,
                            textAlign = TextAlign.Center
                        ),
                        onValueChange = { plateNumber.value = it },
                        singleLine = true,
                        decorationBox = { innerTextField ->
                            Box(contentAlignment = Alignment.Center) {
                                innerTextField()
                            }
                        }
                    )
                }
            }
        } else {
            // Unlike the confirmed row, this Row sets no vertical alignment, so its boxes rely on
            // fillMaxHeight to span the 55dp.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(55.dp)
            ) {
                AsyncImage(
                    model = 2131231371,
                    contentDescription = "",
                    modifier = Modifier.fillMaxHeight()
                )
                // The spacer and the image are both unweighted, so their widths come out first.
                // The two boxes then share the rest 3:5, that is 37.5% for vehicle class and 62.5%
                // for vehicle type.
                Spacer(Modifier.width(dimensionResource(2131165872)))
                // The padding comes after the border, so it insets the field from the border line.
                // The field wraps its content and is centred, which keeps a short value in the
                // middle of the cell.
                Box(
                    Modifier
                        .fillMaxHeight()
                        .weight(3f)
                        .bordered(1.dp, colorResource(2131101053))
                        .padding(dimensionResource(2131165872))
                ) {
                    // Vehicle class uses a numeric keyboard, and its Next sends focus to the
                    // focusRequester's target, the same as the vehicle type field.
                    BasicTextField(
                        value = vehicleClass.value,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .wrapContentSize(),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
                        textStyle = MaterialTheme.typography.body1.copy(
                            color = colorResource(2131101047),
                            fontSize = 20.sp,
                            textAlign = TextAlign.Center
                        ),
                        onValueChange = { vehicleClass.value = it },
                        singleLine = true,
                        decorationBox = { innerTextField ->
                            Box(contentAlignment = Alignment.Center) {
                                innerTextField()
                            }
                        }
                    )
                }
                // As the rightmost cell, this box carries the rounded right-hand corners, like the
                // plate column in the confirmed layout.
                Box(
                    Modifier
                        .fillMaxHeight()
                        .weight(5f)
                        .border(
                            1.dp,
                            colorResource(2131101053),
                            RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp)
                        )
                        .padding(dimensionResource(2131165872))
                ) {
                    // Any text is accepted here: KeyboardType.Number only chooses the soft
                    // keyboard and does not filter pasted or hardware input, which holds for every
                    // numeric field in this row.
                    BasicTextField(
                        value = vehicleType.value,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .wrapContentSize(),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
                        textStyle = MaterialTheme.typography.body1.copy(
                            color = colorResource(2131101047),
                            fontSize = 20.sp,
                            textAlign = TextAlign.Center
                        ),
                        onValueChange = { vehicleType.value = it },
                        singleLine = true,
                        decorationBox = { innerTextField ->
                            Box(contentAlignment = Alignment.Center) {
                                innerTextField()
                            }
                        }
                    )
                }
            }
        }


    }

}
