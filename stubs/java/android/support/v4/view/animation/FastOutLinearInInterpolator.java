// Stand-in for the support library's FastOutLinearInInterpolator (com.android.support, not served by the reachable
// registries), which the served week view's scroller takes: AndroidX's interpolator of the same curve.
package android.support.v4.view.animation;

import android.view.animation.Interpolator;

public final class FastOutLinearInInterpolator implements Interpolator {
    private final Interpolator curve = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
