/*
 * Declares an empty final class that has no declared members.
 */
package com.app.tlbx.ui.tools.health.healthprofile;

public final class HealthProfileFactory {
}
