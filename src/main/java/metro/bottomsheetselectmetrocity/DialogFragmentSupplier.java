/*
 * Wraps a fragment in a no-argument Kotlin function that always returns that same instance, for
 * use where an owner producer is expected.
 */
package metro.bottomsheetselectmetrocity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogFragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
	final Fragment fragment;

	@Override
	public final Fragment c() {
		return fragment;
	}

	public DialogFragmentSupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
