/*
 * A shared callback that takes one argument and ignores it: b() passes the value to accept() and
 * returns q_2.a. MetroRoutingResultFragment hands INSTANCE to its adapter.
 */
package metro.fragmentmetroroutingresult;

import kotlin.q_2;
import kotlin.v.d.k_2;
import kotlin.v.d.l_2;

final class NoOpCallback extends l_2 implements kotlin.v.c.l_2 {
    public static final NoOpCallback INSTANCE;

    @Override
    public Object b(Object value) {
        this.accept(value);
        return q_2.a;
    }

    public final void accept(Object it) {
        k_2.e(it, "it");
    }

    NoOpCallback() {
        super(1);
    }

    static {
        NoOpCallback instance = new NoOpCallback();
        INSTANCE = instance;
    }
}
