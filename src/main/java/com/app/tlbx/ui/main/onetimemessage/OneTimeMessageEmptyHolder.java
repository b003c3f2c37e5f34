/*
 * Holds nothing: a final class with no members.
 */
package com.app.tlbx.ui.main.onetimemessage;

public final class OneTimeMessageEmptyHolder {
}
