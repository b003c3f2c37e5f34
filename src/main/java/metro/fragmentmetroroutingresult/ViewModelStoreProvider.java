/*
 * Looks up a store each time c() is called: it asks the wrapped producer for its owner and returns
 * that owner's a0() result, so the owner is resolved at call time, not at construction.
 */
package metro.fragmentmetroroutingresult;

import androidx.lifecycle.k0;
import androidx.lifecycle.l0;

import kotlin.v.c.a_2;
import kotlin.v.d.k_2;
import kotlin.v.d.l_2;

public final class ViewModelStoreProvider extends l_2 implements a_2 {
    final a_2 provider;

    @Override
    public final k0 c() {
        // The producer must return an l0, or this cast throws ClassCastException.
        l0 owner = (l0) this.provider.c();
        k0 store = owner.a0();
        k_2.d(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(a_2 ownerProducer) {
        super(0);
        provider = ownerProducer;
    }
}
