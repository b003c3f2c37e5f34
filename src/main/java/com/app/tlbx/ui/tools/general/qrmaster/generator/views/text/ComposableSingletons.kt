/*
 * Builds the text QR generator's Compose content: inside enterAnimation it gets a Hilt-provided
 * GeneratorViewModel from the current ViewModelStoreOwner and hands it to TextGeneratorScreen.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.views.text

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.rememberNavController
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorViewModel
import com.app.tlbx.ui.tools.general.qrmaster.navigation.enterAnimation

@Composable
internal fun TextGeneratorFragmentContent() {
    val navController = rememberNavController()

    enterAnimation {
        // If no owner is present in composition, checkNotNull throws IllegalStateException with
        // this message; otherwise the model lives as long as that owner and is shared by screens
        // using it.
        val viewModel = hiltViewModel<GeneratorViewModel>(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            },
        )
        TextGeneratorScreen(viewModel = viewModel)
    }
}
