/*
 * Base for full-screen fragments drawn with Compose. The view is a ComposeView that is disposed
 * with the view tree's lifecycle, and subclasses fill it through the onViewCreated extension.
 */
package com.app.tlbx.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

abstract class BaseFragmentCompose : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Dispose of the Composition when the view's LifecycleOwner is destroyed
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    /**
     * Subclasses override this to set content; the receiver is the view from onCreateView.
     */
    open fun ComposeView.onViewCreated() {}

    /**
     * The cast relies on onCreateView returning a ComposeView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).onViewCreated()
    }
}
