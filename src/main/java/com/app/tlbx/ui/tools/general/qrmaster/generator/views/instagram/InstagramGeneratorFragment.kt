/*
 * Shows the Instagram QR generator in Compose by layering the app theme, then the entry animation,
 * then the screen, which gets its GeneratorViewModel from Hilt.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.views.instagram

import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.tlbx.core.ui.theme.appTheme
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorViewModel
import com.app.tlbx.ui.tools.general.qrmaster.navigation.NavigationManager
import com.app.tlbx.ui.tools.general.qrmaster.navigation.enterAnimation
import instagrambase.BaseInstagramGeneratorFragment
import javax.inject.Inject

class InstagramGeneratorFragment : BaseInstagramGeneratorFragment() {
    @Inject
    lateinit var navigationManager: NavigationManager

    override fun ComposeView.setupComposeView() {
        setContent {
            appTheme {
                enterAnimation {
                    // hiltViewModel scopes the model to the nearest ViewModelStoreOwner, so
                    // recompositions reuse one instance instead of creating a new one each time.
                    InstagramGeneratorScreen(hiltViewModel<GeneratorViewModel>())
                }
            }
        }
    }
}
