package com.app.tlbx.ui.main.generalmessage;

public final class GeneralMessageViewModelClass {
    /**
     * Fully qualified view model name, used as the key source.
     */
    public static String viewModelClassName() {
        return "com.app.tlbx.ui.main.generalmessage.GeneralMessageViewModel";
    }
}
