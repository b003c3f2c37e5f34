/*
 * Turns an owner-producing function into a ViewModelStore supplier: each call runs the producer,
 * casts the result to ViewModelStoreOwner and returns the store from its a0().
 */
package metro.fragmentmetro;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
	final Function0 ownerProducer;

	@Override
	public final ViewModelStore c() {
		// The producer is invoked again on every call, and a result that is not a
		// ViewModelStoreOwner throws ClassCastException.
		ViewModelStore viewModelStoreA0 = ((ViewModelStoreOwner) ownerProducer.c()).a0();
		Intrinsics.d(viewModelStoreA0, "ownerProducer().viewModelStore");
		return viewModelStoreA0;
	}

	public FragmentViewModelStoreSupplier(Function0 function0) {
		super(0);
		this.ownerProducer = function0;
	}
}
