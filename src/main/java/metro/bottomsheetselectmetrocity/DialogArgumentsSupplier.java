/*
 * Supplies, when invoked, the Bundle returned by the wrapped fragment's Q(), and throws an
 * IllegalStateException naming the fragment instead of ever returning null.
 */
package metro.bottomsheetselectmetrocity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogArgumentsSupplier extends Lambda<Bundle> implements Function0<Bundle> {
	final Fragment fragment;

	@Override
	public final Bundle c() {
		Bundle bundleQ = fragment.Q();
		// A null Bundle is treated as an error, so callers can use the result without checking for
		// null.
		if (bundleQ == null) {
			throw new IllegalStateException("Fragment " + fragment + " has null arguments");
		}
		return bundleQ;
	}

	public DialogArgumentsSupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
