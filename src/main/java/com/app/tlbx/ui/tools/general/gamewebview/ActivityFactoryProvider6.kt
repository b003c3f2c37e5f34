/*
 * Supplies the host activity's default ViewModelProvider.Factory whenever invoked; requireActivity
 * throws IllegalStateException if the fragment is not attached.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class ActivityFactoryProvider6(
    private val fragment: Fragment,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
