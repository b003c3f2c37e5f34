/*
 * Shows the contact QR generator as Compose content: the overridden extension fills a ComposeView
 * with the app theme, wraps the screen in the entry animation, and hands the screen a
 * GeneratorViewModel obtained from Hilt.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.views.contact

import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import com.app.tlbx.core.ui.theme.appTheme
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorViewModel
import com.app.tlbx.ui.tools.general.qrmaster.navigation.NavigationManager
import com.app.tlbx.ui.tools.general.qrmaster.navigation.enterAnimation
import contactbase.BaseContactGeneratorFragment
import javax.inject.Inject

class ContactGeneratorFragment : BaseContactGeneratorFragment() {
    /**
     * Set by field injection; because it is a lateinit var, reading it before injection throws.
     */
    @Inject
    lateinit var navigationManager: NavigationManager

    override fun ComposeView.setupComposeView() {
        setContent {
            appTheme {
                enterAnimation {
                    ContactGeneratorScreen(hiltViewModel<GeneratorViewModel>())
                }
            }
        }
    }
}
