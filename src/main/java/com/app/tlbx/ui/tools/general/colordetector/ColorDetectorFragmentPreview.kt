package com.app.tlbx.ui.tools.general.colordetector

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.app.tlbx.core.ui.theme.AppTheme

// Screen content: the app theme around the color detector navigation host.
val colorDetectorContent: @Composable () -> Unit = {
    val navController = rememberNavController()
    AppTheme {
        // The nav controller is remembered per composition, so the back stack survives
        // recomposition while the theme wraps every destination.
        ColorDetectorNavigationHost(navController = navController)
    }
}
