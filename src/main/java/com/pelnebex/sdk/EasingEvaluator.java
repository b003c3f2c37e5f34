/*
 * Maps an animator's linear fraction to an ease-in-out cubic curve between two numbers, using the
 * stored duration as the time axis.
 */
package com.pelnebex.sdk;

import android.animation.TypeEvaluator;

/**
 * implementation of easing time line for animations
 *
 */
public class EasingEvaluator implements TypeEvaluator<Number> {

    private float duration;

    public EasingEvaluator(float duration) {
        this.duration = duration;
    }

    @Override
    public Number evaluate(float fraction, Number startValue, Number endValue) {

        float time = duration * fraction;
        float beginValue = startValue.floatValue();
        float changeValue = endValue.floatValue() - beginValue;

        return easeInOutCubic(time, beginValue, changeValue, duration);
    }

    private float easeInOutCubic(float t, float b, float c, float d) {
        // Example: fraction 0.5 gives t = 1 after this division, so the second branch gives (-1)³
        // + 2 = 1 and returns b + c/2, the midpoint.
        if ((t /= d / 2) < 1) return c / 2 * t * t * t + b;
        return c / 2 * ((t -= 2) * t * t + 2) + b;
    }
}
