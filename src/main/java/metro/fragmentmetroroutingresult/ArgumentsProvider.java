/*
 * Supplies a fragment's argument Bundle on demand: c() reads it from the fragment given at
 * construction and throws IllegalStateException instead of ever returning null.
 * MetroRoutingResultFragment passes one into its navArgs holder.
 */
package metro.fragmentmetroroutingresult;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.v.c.a_2;
import kotlin.v.d.l_2;

public final class ArgumentsProvider extends l_2 implements a_2 {
    final Fragment fragment;

    @Override
    public final Bundle c() {
        Bundle arguments = this.fragment.Q();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
