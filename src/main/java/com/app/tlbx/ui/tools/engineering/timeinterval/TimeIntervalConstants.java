/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.app.tlbx.ui.tools.engineering.timeinterval;

public final class TimeIntervalConstants {

}
