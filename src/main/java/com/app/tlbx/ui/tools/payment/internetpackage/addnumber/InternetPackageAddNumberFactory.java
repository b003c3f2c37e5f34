/*
 * Declares a final class that has no declared fields or methods.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.addnumber;

public final class InternetPackageAddNumberFactory {
}
