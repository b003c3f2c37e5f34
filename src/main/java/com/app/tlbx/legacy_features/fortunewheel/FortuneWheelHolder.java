/*
 * Declares FortuneWheelHolder as an empty final class with no members.
 */
package com.app.tlbx.legacy_features.fortunewheel;

public final class FortuneWheelHolder {
}
