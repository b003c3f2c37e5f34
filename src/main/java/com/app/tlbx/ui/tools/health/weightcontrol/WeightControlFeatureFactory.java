/*
 * Declares an empty final class with no fields or methods, so it holds no state or behavior.
 */
package com.app.tlbx.ui.tools.health.weightcontrol;

public final class WeightControlFeatureFactory {
}
