/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.app.tlbx.ui.tools.payment.charge.addnumber;

public final class ChargeAddNumberFactory {
}
