/*
 * Renders the bottom-sheet body for a violation inquiry from states owned by the caller, so reads
 * here recompose the sheet and writes are seen by the fragment. The inquiry state supplies the
 * plate that is shown and is passed to both fragment actions, along with the query text and two
 * flag states. Each flag drives one button's loading indicator, and both buttons are enabled only
 * while the query text is non-empty. The close icon hides the sheet by launching on the supplied
 * coroutine scope, because hiding the sheet is a suspending call.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import coil3.compose.AsyncImage

import com.app.tlbx.core.compose.AppTextField
import com.app.tlbx.core.compose.HeaderText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.SecondaryButton
import com.app.tlbx.domain.model.violation.ViolationInquiryModel
import com.app.tlbx.ui.tools.financial.violation.bottomsheet.VehiclePlateDetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class ViolationBundleFragmentOnViewCreatedModalContent(
    private val focusManager: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val inquiryState: MutableState<ViolationInquiryModel?>,
    private val queryState: MutableState<String>,
    private val secondFlagState: MutableState<Boolean>,
    private val fragment: ViolationBundleFragment,
    private val firstFlagState: MutableState<Boolean>
) {

    // Sheet content: header with close icon, the plate of the inquiry, the query input and the two actions
    @Composable
    fun invoke(sheetScope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(2131165866))
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(2131165867)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                HeaderText(Modifier.weight(1f), stringResource(2132020851))
                // The close icon is loaded through Coil from a resource id, and a tap launches
                // hide() on the given scope rather than calling it inline, because the call
                // suspends while the sheet animates out.
                AsyncImage(
                    model = 2131231963,
                    contentDescription = "",
                    modifier = Modifier
                        .size(dimensionResource(2131165462))
                        .clickable { scope.launch { sheetState.hide() } },
                    colorFilter = ColorFilter.tint(colorResource(2131101053))
                )
            }
            Spacer(Modifier.height(dimensionResource(2131165870)))
            // With no inquiry loaded, each plate part falls back to an empty string, so the plate
            // renders blank instead of failing on null.
            val plateFirstPart = inquiryState.value?.plateFirstPart ?: ""
            val plateSecondPart = inquiryState.value?.plateSecondPart ?: ""
            val plateThirdPart = inquiryState.value?.plateThirdPart ?: ""
            val plateFourthPart = inquiryState.value?.plateFourthPart ?: ""
            // The plate uses the car layout only when this code equals "car"; a null inquiry or
            // type gives null, which compares false, so any other code or no inquiry gets the
            // other layout.
            val inquiryTypeCode = inquiryState.value?.type?.code
            VehiclePlateDetail(plateFirstPart, plateSecondPart, plateThirdPart, plateFourthPart, inquiryTypeCode == "car")
            Spacer(Modifier.height(dimensionResource(2131165867)))
            // Each keystroke writes straight into the shared query state, so both buttons below
            // are enabled or disabled on the next recomposition.
            AppTextField(
                value = queryState.value,
                onValueChange = { queryState.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = stringResource(2132020850),
                label = stringResource(2132020850),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager?.hide() }),
                singleLine = true
            )
            Spacer(Modifier.height(dimensionResource(2131165867)))
            Row(Modifier.fillMaxWidth()) {
                // Both buttons carry weight 0.4, so they split the row width left beside the
                // spacer evenly.
                PrimaryButton(
                    modifier = Modifier.weight(0.4f),
                    text = stringResource(2132018799),
                    enabled = queryState.value.isNotEmpty(),
                    isLoading = secondFlagState.value,
                    onClick = { fragment.requestInquiry(secondFlagState, inquiryState) }
                )
                Spacer(Modifier.width(dimensionResource(2131165870)))
                SecondaryButton(
                    modifier = Modifier.weight(0.4f),
                    text = stringResource(2132018916),
                    enabled = queryState.value.isNotEmpty(),
                    isLoading = firstFlagState.value,
                    onClick = { fragment.submitEdit(firstFlagState, queryState, inquiryState) }
                )
            }
        }
    }
}
