/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.app.tlbx.ui.tools.engineering.audiometer;

public final class AudioMeterFragmentHolder {}
