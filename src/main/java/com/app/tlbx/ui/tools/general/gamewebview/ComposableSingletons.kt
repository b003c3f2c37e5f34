package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.runtime.Composable

// Empty composable content slots used by the game web view screen.
object ComposableSingletons {
    /**
     * Each slot draws nothing. Being stable singletons, passing them never forces a recomposition.
     */
    val lambda1: @Composable () -> Unit = {
    }

    val lambda2: @Composable () -> Unit = {
    }

    val lambda3: @Composable () -> Unit = {
    }

    val lambda4: @Composable () -> Unit = {
    }

    val lambda5: @Composable () -> Unit = {
    }
}
