/*
 * Composes the body of a violation-result bottom sheet. It has a header row whose arrow opens a
 * second sheet, the setting description in bold centred text, and a pay button labelled with the
 * formatted amount. The sheet states and the shared Compose state are passed in through the
 * constructor, so this class owns none of them. The text and button read that state while
 * composing, so they update when the setting detail or the enabling flag changes. One click runs
 * everything in a single coroutine: it shows the submit sheet, then the expand sheet, then hands
 * the inquiry image and amount to the fragment's view model.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.adjustedSp
import com.app.tlbx.domain.model.violation.ViolationInquiryResultModel
import com.app.tlbx.domain.model.violation.ViolationSettingDetailModel
import format.AmountFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetContent(
    private val coroutineScope: CoroutineScope,
    private val expandSheetState: ModalBottomSheetState,
    private val settingDetailState: State<ViolationSettingDetailModel?>,
    private val secondBooleanState: State<Boolean>,
    private val submitSheetState: ModalBottomSheetState,
    private val fragment: ViolationResultFragment,
    private val inquiryResultState: MutableState<ViolationInquiryResultModel?>
) {
    /**
     * Must run inside a composition. It reads settingDetailState.value directly, so a new setting
     * detail recomposes this content. The sheetScope parameter is not referenced in the body.
     */
    @Composable
    fun drawSheetContent(
        sheetScope: ColumnScope
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen._16dp)),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(R.dimen._20dp)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.str_violation_image)
                )
                // The clickable lambda is not a coroutine, so the suspending show call on
                // expandSheetState is launched in coroutineScope. The tap only opens that sheet
                // and leaves this one as it is.
                AsyncImage(
                    model = R.drawable.ic_arrow_down,
                    contentDescription = "",
                    modifier = Modifier
                        .size(
                            dimensionResource(R.dimen._32dp)
                        )
                        .clickable { coroutineScope.launch { expandSheetState.show() } },
                    colorFilter = ColorFilter.tint(colorResource(R.color.colorPrimary))
                )
            }
            Spacer(
                modifier = Modifier.height(
                    dimensionResource(R.dimen._18dp)
                )
            )
            // A null setting detail or description gives empty text, not the string "null".
            // toString renders whatever type description has.
            Text(
                text = settingDetailState.value?.description?.toString().orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(R.dimen._20dp)
                    ),
                color = colorResource(R.color.textPrimary),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.cora)),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1.copy(
                    fontSize = adjustedSp(15.sp),
                    lineHeight = adjustedSp(22.sp)
                )
            )
            Spacer(
                modifier = Modifier.height(
                    dimensionResource(R.dimen._18dp)
                )
            )
            // When the setting detail is null, the amount falls back to 0L, so the label shows
            // AmountFormatter's rendering of zero. This happens, for example, before the detail is
            // set. Whether the button is enabled comes only from secondBooleanState.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(
                    R.string.str_pay_violation,
                    AmountFormatter.format(
                        ViolationResultStates.readSettingDetailState(
                            settingDetailState = settingDetailState
                        )?.amount ?: 0L
                    )
                ),
                isEnable = ViolationResultStates.readSecondBooleanState(
                    secondBooleanState = secondBooleanState
                ),
                onClick = {
                    coroutineScope.launch {
                        // show suspends while the sheet animates, so the steps below wait for it.
                        // If the coroutine is cancelled here, neither the second show nor
                        // payShowImage runs.
                        submitSheetState.show()
                        // This runs only after submitSheetState.show has returned, so the two
                        // sheets open one after the other rather than together.
                        expandSheetState.show()
                        // The image and amount are read at click time, inside the coroutine, so
                        // they reflect the latest state. A null inquiry result passes a null
                        // image, and a null setting detail passes 0L.
                        ViolationResultFragment.viewModelOf(fragment).payShowImage(
                            ViolationResultStates.readInquiryResultState(
                                inquiryResultState = inquiryResultState
                            )?.image,
                            ViolationResultStates.readSettingDetailState(
                                settingDetailState = settingDetailState
                            )?.amount ?: 0L
                        )
                    }
                }
            )
        }
    }
}
