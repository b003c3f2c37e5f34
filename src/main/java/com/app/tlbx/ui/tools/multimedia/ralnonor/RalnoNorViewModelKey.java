package com.app.tlbx.ui.tools.multimedia.ralnonor;

public final class RalnoNorViewModelKey implements gm.b_2<String> {
    /**
     * The key is derived from the view model class name string above, so renaming that class
     * changes this key.
     */
    public static String provide() {
        return gm.d_2.d(RalnoNorViewModelNames.getViewModelClassName());
    }
}
