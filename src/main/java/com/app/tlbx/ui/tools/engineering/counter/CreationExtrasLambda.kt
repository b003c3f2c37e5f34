/*
 * Supplies view-model creation extras: a non-null result from the optional producer wins,
 * otherwise the owner's default extras when it resolves to an l_2, else n2.a_2.a_3.b.
 */
package com.app.tlbx.ui.tools.engineering.counter

import Hj.a_2
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.l_2
import kotlin.jvm.internal.Lambda
import vj.e_2

class CreationExtrasLambda(
    private val extrasProducer: a_2<*>?,
    private val owner: e_2
) : Lambda<n2.a_2>(0), a_2<n2.a_2> {

    override fun invoke(): n2.a_2 {
        extrasProducer?.invoke() ?.let { return it as n2.a_2 }
        val hasExtrasOwner = FragmentViewModelLazyKt.a(owner) as? l_2
        return hasExtrasOwner ?.getDefaultViewModelCreationExtras() ?: n2.a_2.a_3.b
    }
}
