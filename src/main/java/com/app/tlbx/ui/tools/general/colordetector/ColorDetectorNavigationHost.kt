package com.app.tlbx.ui.tools.general.colordetector

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.app.tlbx.ui.tools.general.colordetector.camera.ColorDetectorCameraScreen
import com.app.tlbx.ui.tools.general.colordetector.camera.ColorDetectorHistoryScreen

/**
 * The colour detector's two screens: the camera with the colour it
 * sees, and the saved colours.
 */
@Composable
fun ColorDetectorNavigationHost(navController: NavHostController) {
    NavHost(navController = navController, startDestination = "camera") {
        composable("camera") { ColorDetectorCameraScreen(onSavedColorsClick = { navController.navigate("history") }) }
        composable("history") { ColorDetectorHistoryScreen() }
    }
}
