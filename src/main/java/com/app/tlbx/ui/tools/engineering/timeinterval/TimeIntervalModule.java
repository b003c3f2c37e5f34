/*
 * Declares an empty final class that has no fields, methods or constructors of its own.
 */
package com.app.tlbx.ui.tools.engineering.timeinterval;

public final class TimeIntervalModule {

}
