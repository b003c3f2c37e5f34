package com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry;

/**
 * Empty final class with no members.
 */
public final class InquiryMarkerD {
}
