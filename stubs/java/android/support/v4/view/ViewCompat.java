// Stand-in for the support library's ViewCompat (com.android.support, not served by the reachable registries), the
// one member the served week view calls: the platform's View.postInvalidateOnAnimation.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
