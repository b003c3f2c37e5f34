/*
 * Returns from c() the same fragment it was built with; MetroRoutingResultFragment wraps it in
 * ViewModelStoreProvider as the owner producer for its view model.
 */
package metro.fragmentmetroroutingresult;

import androidx.fragment.app.Fragment;

import kotlin.v.c.a_2;
import kotlin.v.d.l_2;

public final class FragmentProvider extends l_2 implements a_2 {
    final Fragment fragment;

    @Override
    public final Fragment c() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
