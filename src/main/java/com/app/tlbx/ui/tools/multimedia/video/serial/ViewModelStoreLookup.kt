/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing that owner on the first call.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreLookup (private val owner : Lazy<*>) : () -> ViewModelStore
{
    override fun invoke(): ViewModelStore
    = (owner as Lazy<ViewModelStoreOwner>).value.viewModelStore
}
