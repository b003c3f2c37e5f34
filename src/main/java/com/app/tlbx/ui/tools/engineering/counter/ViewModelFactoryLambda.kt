/*
 * Supplies a view-model factory on each call. It prefers the default factory of the owner resolved
 * through FragmentViewModelLazyKt.a when that owner is an l_2, and otherwise falls back to the
 * fragment's own default factory.
 */
package com.app.tlbx.ui.tools.engineering.counter

import Hj.a_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.a0_2
import androidx.lifecycle.l_2
import kotlin.jvm.internal.Lambda
import vj.e_2

class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val owner: e_2
) : Lambda<a0_2.c_2>(0), a_2<a0_2.c_2> {

    override fun invoke(): a0_2.c_2 {
        val hasDefaultFactoryOwner = FragmentViewModelLazyKt.a(owner) as? l_2
        return hasDefaultFactoryOwner ?.getDefaultViewModelProviderFactory()
            ?: fragment.getDefaultViewModelProviderFactory()
    }
}
