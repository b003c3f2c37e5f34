/*
 * Declares a final class with no fields or methods of its own.
 */
package com.app.tlbx.ui.tools.payment.charge.chargebundleadviser;

public final class FragmentContextUtils {
}
