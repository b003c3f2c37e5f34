package com.app.tlbx.core.compose

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * A part of a car plate (used by the freeway toll's plate): a field with its
 * placeholder that takes no more than maxLength characters, centred.
 */
@Composable
fun AppPlateField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
) = OutlinedTextField(
    value = value,
    onValueChange = { if (it.length <= maxLength) onValueChange(it) },
    modifier = modifier,
    placeholder = { Text(placeholder, textAlign = TextAlign.Center) },
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = singleLine,
    enabled = enabled,
)
