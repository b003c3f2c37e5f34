/*
 * Exposes a fragment's arguments bundle as a function, and throws IllegalStateException when the
 * fragment has no arguments.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import android.os.Bundle
import androidx.fragment.app.Fragment

public class NavArgsBundle(val fragment : Fragment) : () -> Bundle
{
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
