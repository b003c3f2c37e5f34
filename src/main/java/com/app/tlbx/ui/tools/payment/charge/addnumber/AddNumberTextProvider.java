/*
 * Supplies a string by passing the result of ChargeAddNumberViewModelNames.getViewModelClassName()
 * through ClassKeyFormatter.format, available both through the Provider interface and as a static
 * call.
 */
package com.app.tlbx.ui.tools.payment.charge.addnumber;

import inject.ClassKeyFormatter;
import inject.Provider;

public final class AddNumberTextProvider implements Provider<String> {
    @Override
    public String get() {
        // Delegates to the static getText, so both ways of getting the text run the same
        // formatting on every call and nothing is cached.
        return getText();
    }

    public static String getText() {
        return ClassKeyFormatter.format(ChargeAddNumberViewModelNames.getViewModelClassName());
    }
}
