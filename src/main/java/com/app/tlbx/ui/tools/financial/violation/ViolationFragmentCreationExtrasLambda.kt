/*
 * Supplies the CreationExtras for creating a view model on the violation screen. It asks the
 * optional producer first, then the lazily resolved owner's default extras, and finally falls back
 * to CreationExtras.Empty, so it never returns null.
 */
package com.app.tlbx.ui.tools.financial.violation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViolationFragmentCreationExtrasLambda(private val extrasProducer: Function0<CreationExtras?>?, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var defaultViewModelCreationExtras: CreationExtras?
        val producer = this.extrasProducer
        // A missing producer, or one that returns null, does not end the lookup; control falls
        // through to the owner.
        if (producer != null) {
            defaultViewModelCreationExtras = producer.invoke()
            if (defaultViewModelCreationExtras != null) {
                return defaultViewModelCreationExtras
            }
        }
        // The Lazy owner is read only here, so it is resolved only when the producer gave nothing.
        val owner = this.ownerLazy.value
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        defaultViewModelCreationExtras = factoryOwner?.defaultViewModelCreationExtras
        if (defaultViewModelCreationExtras == null) {
            defaultViewModelCreationExtras = CreationExtras.Empty
        }
        return defaultViewModelCreationExtras
    }
}
