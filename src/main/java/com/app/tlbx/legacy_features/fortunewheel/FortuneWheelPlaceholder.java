/*
 * An empty final class with no members, state or behavior.
 */
package com.app.tlbx.legacy_features.fortunewheel;

public final class FortuneWheelPlaceholder {
}
