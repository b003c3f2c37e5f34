/*
 * Declares an empty final class with no fields or methods at all.
 */
package com.app.tlbx.ui.tools.health.healthprofile;

public final class HealthProfileModule {
}
