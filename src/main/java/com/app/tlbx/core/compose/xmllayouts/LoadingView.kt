package com.app.tlbx.core.compose.xmllayouts

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The screens' loading state (used by the messages inbox and a
 * message's page): a spinner in the middle of the given space.
 */
@Composable
fun LoadingView(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The same loading state, as a message's page names it. */
@Composable
fun LoadingLayout(modifier: Modifier = Modifier) = LoadingView(modifier)
