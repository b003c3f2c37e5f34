/*
 * Calls the wrapped provider on each invocation and casts the result, throwing ClassCastException
 * unless it is a ViewModelStoreOwner.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.lifecycle.ViewModelStoreOwner

class ShaCommentFragmentViewModelStoreOwnerLambda(private val owner: () -> Any) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = owner() as ViewModelStoreOwner
}
