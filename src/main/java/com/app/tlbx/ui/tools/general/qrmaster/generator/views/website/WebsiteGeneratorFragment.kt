/*
 * Shows the website/URL QR generator as Compose content: the fragment's setupContent wraps the
 * screen in AppTheme and an enter animation, then passes it a GeneratorViewModel provided by Hilt.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.views.website

import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import base.ComposeFragment
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorViewModel
import com.app.tlbx.ui.tools.general.qrmaster.navigation.NavigationManager
import com.app.tlbx.ui.tools.general.qrmaster.navigation.enterAnimation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragmento para la generación de contenido tipo página web/URL
 */

@AndroidEntryPoint

class WebsiteGeneratorFragment : ComposeFragment() {
    
    @Inject
    lateinit var navigationManager: NavigationManager

    override fun ComposeView.setupContent() {
        setContent {
            AppTheme {
                rememberNavController()
                enterAnimation {
                    // Obtained inside composition, so recompositions and configuration changes
                    // reuse the same ViewModel instance.
                    val generatorViewModel: GeneratorViewModel = hiltViewModel()
                    WebsiteGeneratorScreen(generatorViewModel)
                }
            }
        }
    }
}
