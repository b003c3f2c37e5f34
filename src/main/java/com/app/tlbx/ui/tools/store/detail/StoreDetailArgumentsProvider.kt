package com.app.tlbx.ui.tools.store.detail

import android.os.Bundle

import androidx.fragment.app.Fragment

// Supplies the fragment's arguments, failing when they are missing.
class StoreDetailArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws IllegalStateException when the fragment has no arguments, and never returns null.
     */
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
