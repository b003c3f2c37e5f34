/*
 * Empty final class: declares no members, bindings or provided values.
 */
package com.app.tlbx.ui.tools.payment.bill.addnewservicebill;

public final class AddNewServiceBillModule {
}
