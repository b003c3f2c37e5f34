/*
 * Declares an empty final class with no fields or methods.
 */
package com.app.tlbx.ui.tools.engineering.dateconverter;

public final class DateConverterFragmentHolder {
}
