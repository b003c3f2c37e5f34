/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.app.tlbx.ui.tools.payment.bill.addnewphonebill;

public final class AddNewPhoneBillMarker {}
