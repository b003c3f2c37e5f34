/*
 * Draws two stacked numeric outlined text fields that write into string states owned by the
 * caller. Each field reads and writes its state through MoneyTransferScreenState helpers. The
 * second field shows its digits through NumberCommaTransformation. The keyboard Next action on the
 * first field requests focus on the requester, so that requester must be the one attached to the
 * second field.
 */
package com.app.tlbx.ui.tools.payment.monyTransfer

import android.text.TextUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.app.tlbx.R

/**
 * keyboardController may be null, and then the Done action does nothing.
 */
internal class OutlinedFieldsContent(
    private val requester: androidx.compose.ui.focus.FocusRequester,
    private val firstInput: androidx.compose.runtime.MutableState<String>,
    private val keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?,
    private val secondInput: androidx.compose.runtime.MutableState<String>,
) {

    @Composable
    operator fun invoke() {
        // firstInput is read with readSecondInput and written with writeSecondInput, while the
        // second field pairs secondInput with the First helpers.
        val firstValue = MoneyTransferScreenState.readSecondInput(firstInput)
        // An edit is accepted only when the new text has at most 19 characters, all digits;
        // otherwise the state keeps its old value. An empty string passes this check, so clearing
        // the field works.
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth(),
            value = firstValue,
            onValueChange = { if (it.length <= 19 && TextUtils.isDigitsOnly(it)) MoneyTransferScreenState.writeSecondInput(firstInput, it) },
            textStyle = MaterialTheme.typography.body1.copy(textAlign = TextAlign.Center),
            placeholder = phoneNumberText,
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_normal)),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = colorResource(id = R.color.text_color_black_white),
                cursorColor = colorResource(id = R.color.main_blue_dark),
                focusedBorderColor = colorResource(id = R.color.box_stroke_color_enable),
                unfocusedBorderColor = colorResource(id = R.color.box_stroke_color_disable),
            ),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onNext = { requester.requestFocus() },
            ),
        )
        val secondValue = MoneyTransferScreenState.readFirstInput(secondInput)
        // Attaching requester here is what lets the first field's Next land on this field. The
        // visual transformation changes only what is displayed, so the state holds raw digits:
        // typing 1500000 stores "1500000".
        OutlinedTextField(
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen.margin_normal))
                .fillMaxWidth()
                .focusRequester(requester),
            value = secondValue,
            onValueChange = { if (it.length <= 19 && TextUtils.isDigitsOnly(it)) MoneyTransferScreenState.writeFirstInput(secondInput, it) },
            textStyle = MaterialTheme.typography.body1.copy(textAlign = TextAlign.Center),
            placeholder = totalAmountText,
            trailingIcon = rialText,
            visualTransformation = MoneyTransferFragment.NumberCommaTransformation(),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = { keyboardController?.hide() },
            ),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_normal)),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = colorResource(id = R.color.text_color_black_white),
                cursorColor = colorResource(id = R.color.main_blue_dark),
                focusedBorderColor = colorResource(id = R.color.box_stroke_color_enable),
                unfocusedBorderColor = colorResource(id = R.color.box_stroke_color_disable),
            ),
        )
    }
}
