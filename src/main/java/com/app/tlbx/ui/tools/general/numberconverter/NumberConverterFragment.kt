/*
 * Shows the converter's single screen with Compose. Each keystroke goes to onInputChanged, and the
 * State it produces decides whether an error line or the numerals and words follow the field. The
 * fragment keeps no state of its own: the typed text lives in State.input.
 */
package com.app.tlbx.ui.tools.general.numberconverter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.TitleText

/**
 * The number converter screen: a field for the digits, the number in
 * Persian numerals and in words below it, or what is wrong with the input.
 */
class NumberConverterFragment : Hilt_NumberConverterFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the state survives a configuration change.
     */
    private val viewModel: NumberConverterViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.state.collectAsState()
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The field is controlled. Its value is state.input, so it shows only the text
                    // the view model stored.
                    OutlinedTextField(
                        value = state.input,
                        onValueChange = viewModel::onInputChanged,
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.number_converter_input)) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                    )
                    // An error takes the place of the result. With no error and empty words, as
                    // for empty or blank input, nothing is shown below the field.
                    when (state.error) {
                        NumberConverterViewModel.Error.NOT_A_NUMBER ->
                            BodyText(text = stringResource(R.string.number_converter_not_a_number), color = colorResource(R.color.text_color_red))
                        // MAX_DIGITS fills the placeholder in the too-large message.
                        NumberConverterViewModel.Error.TOO_LARGE ->
                            BodyText(text = stringResource(R.string.number_converter_too_large, NumberConverterViewModel.MAX_DIGITS), color = colorResource(R.color.text_color_red))
                        null -> if (state.words.isNotEmpty()) {
                            // The numerals are the bold heading, with the words below them.
                            TitleText(text = state.numerals, bold = true)
                            BodyText(text = state.words)
                        }
                    }
                }
            }
        }
}
