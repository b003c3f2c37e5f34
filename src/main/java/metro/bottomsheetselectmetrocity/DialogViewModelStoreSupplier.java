/*
 * Turns an owner-producing function into a ViewModelStore supplier: each call runs the producer,
 * casts its result to ViewModelStoreOwner and returns the store that its a0() gives.
 */
package metro.bottomsheetselectmetrocity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
	final Function0 ownerProducer;

	@Override
	public final ViewModelStore c() {
		// The producer runs again on every call, and a result that is not a ViewModelStoreOwner
		// fails with ClassCastException.
		ViewModelStore viewModelStoreA0 = ((ViewModelStoreOwner) ownerProducer.c()).a0();
		Intrinsics.d(viewModelStoreA0, "ownerProducer().viewModelStore");
		return viewModelStoreA0;
	}

	public DialogViewModelStoreSupplier(Function0 function0) {
		super(0);
		this.ownerProducer = function0;
	}
}
