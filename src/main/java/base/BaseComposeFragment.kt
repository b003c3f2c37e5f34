package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The base of the screens drawn with Compose (its callers are the messages inbox and a message's
 * page): the screen's view is a ComposeView whose content the screen sets in
 * the member it overrides. The screens' view models come from the app's view model map through
 * the activity's factory, with the screen's own arguments as their saved state.
 */
abstract class BaseComposeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            bindContent()
            onComposeViewCreated()
            onViewCreated()
        }

    /** Sets the screen's content (the inbox). */
    open fun ComposeView.bindContent() {}

    /** Sets the screen's content (a message's page). */
    open fun ComposeView.onComposeViewCreated() {}

    /** Sets the screen's content (the AI box). */
    open fun ComposeView.onViewCreated() {}

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
}
