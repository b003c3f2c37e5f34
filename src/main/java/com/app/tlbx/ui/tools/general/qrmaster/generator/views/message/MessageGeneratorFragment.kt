/*
 * Shows the message QR generator screen inside a fragment by filling the inherited ComposeView
 * with themed, animated Compose content that is backed by a GeneratorViewModel.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.views.message

import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import base.BaseFragment
import com.app.tlbx.core.ui.theme.Theme
import com.app.tlbx.ui.tools.general.qrmaster.generator.mainScreen.GeneratorViewModel
import com.app.tlbx.ui.tools.general.qrmaster.navigation.NavigationManager
import com.app.tlbx.ui.tools.general.qrmaster.navigation.enterAnimation
import javax.inject.Inject

class MessageGeneratorFragment : BaseFragment() {
    /**
     * Set by field injection; because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var navigationManager: NavigationManager


    override fun ComposeView.setupContent() {

        setContent {
           Theme {
               enterAnimation {
                   // hiltViewModel looks up the nearest ViewModelStoreOwner, so recompositions
                   // reuse the same GeneratorViewModel instance.
                   MessageGeneratorScreen(hiltViewModel<GeneratorViewModel>())
               }
           }
        }
    }

}
