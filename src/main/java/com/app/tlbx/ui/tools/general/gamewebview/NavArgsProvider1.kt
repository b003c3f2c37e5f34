/*
 * Supplies the fragment's arguments Bundle, read at call time, and throws IllegalStateException
 * naming the fragment when no arguments were set.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NavArgsProvider1(
    private val fragment: Fragment,
) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
