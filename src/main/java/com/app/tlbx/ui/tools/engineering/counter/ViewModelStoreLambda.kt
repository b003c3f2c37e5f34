/*
 * Returns the view-model store of the owner resolved through FragmentViewModelLazyKt.a, resolving
 * the owner again on each call.
 */
package com.app.tlbx.ui.tools.engineering.counter

import Hj.a_2
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.c0_2
import kotlin.jvm.internal.Lambda
import vj.e_2

class ViewModelStoreLambda(
    private val owner: e_2
) : Lambda<c0_2>(0), a_2<c0_2> {

    override fun invoke(): c0_2 = FragmentViewModelLazyKt.a(owner).getViewModelStore()
}
