/*
 * Fragment that fills the base class's ComposeView.setupContent hook with
 * TextGeneratorFragmentContent wrapped in the app Theme.
 */
package com.app.tlbx.ui.tools.general.qrmaster.generator.views.text

import textgenerator.BaseTextGeneratorFragment
import androidx.compose.ui.platform.ComposeView
import com.app.tlbx.ui.tools.general.qrmaster.navigation.NavigationManager
import javax.inject.Inject

class TextGeneratorFragment : BaseTextGeneratorFragment() {

    /**
     * Lateinit, so access before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigationManager: NavigationManager

    override fun ComposeView.setupContent() {
        setContent {
            com.app.tlbx.core.ui.theme.Theme { TextGeneratorFragmentContent() }
        }
    }
}
