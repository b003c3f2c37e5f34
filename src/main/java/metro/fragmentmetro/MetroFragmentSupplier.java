/*
 * Wraps a fragment in a no-argument Kotlin function that returns that same object, serving
 * MetroFragment as the owner producer for its view-model store.
 */
package metro.fragmentmetro;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MetroFragmentSupplier extends Lambda<Fragment> implements Function0<Fragment> {
	final Fragment fragment;

	@Override
	public final Fragment c() {
		return fragment;
	}

	public MetroFragmentSupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
