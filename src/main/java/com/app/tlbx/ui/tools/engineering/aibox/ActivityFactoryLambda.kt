/*
 * Yields the host activity's default ViewModel factory on each call, and requireActivity throws if
 * the fragment is not attached.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryLambda(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
