package com.app.tlbx.core.compose

import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's filled button with its label in ButtonText (modifier, text, onClick). */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) = Button(onClick = onClick, modifier = modifier) { ButtonText(text) }
