/*
 * Calls the wrapped supplier on every invoke and casts the result to d0_2, so any other result
 * fails the cast.
 */
package com.app.tlbx.ui.tools.engineering.counter

import Hj.a_2
import androidx.lifecycle.d0_2
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerLambda(
    private val owner: a_2<*>
) : Lambda<d0_2>(0), a_2<d0_2> {

    override fun invoke(): d0_2 {
        return owner.invoke() as d0_2
    }
}
