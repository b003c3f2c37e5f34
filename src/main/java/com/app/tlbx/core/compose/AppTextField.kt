/*
 * An outlined text field that passes on an edit only while it has at most maxLength characters,
 * and that, when onClick is given, calls onClick each time a press on the field is released. For
 * example, with maxLength 10, a paste that would make 12 characters is never passed to
 * onValueChange, so the field keeps the value the caller holds. One remembered interaction source
 * is shared by the field and a listener effect, and that is how taps on a read-only chooser field
 * reach onClick.
 */
package com.app.tlbx.core.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The app's outlined text field with its label (used by the store's
 * address form): a read-only field reports a tap through onClick (the form's province and city
 * choosers).
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    readOnly: Boolean = false,
    onClick: (() -> Unit)? = null,
    placeholder: String? = null,
    maxLength: Int = Int.MAX_VALUE,
) {
    // Remembered so the same source outlives recompositions; a fresh one each time would restart
    // the effect keyed on it and leave the field reporting to a source nobody collects.
    val interactions = remember { MutableInteractionSource() }
    // Without onClick no collector is started, and taps only focus the field.
    if (onClick != null) {
        LaunchedEffect(interactions) {
            // Only Release counts, so a press that ends in Cancel, as when the finger drags away
            // into a scroll, does not fire onClick.
            interactions.interactions.collect { if (it is PressInteraction.Release) onClick() }
        }
    }
    // The field reports its presses into the shared source even when readOnly.
    OutlinedTextField(
        value = value,
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        modifier = modifier,
        label = { Text(label) },
        placeholder = placeholder?.let { { Text(it) } },
        readOnly = readOnly,
        singleLine = singleLine,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactions,
    )
}
