/*
 * Builds a key by passing the fixed view model class name string from ViewModelClassNames to
 * gm.d_2.d.
 */
package com.app.tlbx.ui.main.shop.discount;

public final class ViewModelKeyProvider implements gm.b_2<String> {
    public static String getViewModelKey() {
        return gm.d_2.d(ViewModelClassNames.getViewModelClassName());
    }
}
