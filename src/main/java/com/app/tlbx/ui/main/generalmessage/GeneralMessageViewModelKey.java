package com.app.tlbx.ui.main.generalmessage;

import providers.ClassKeyFormatter;
import providers.Provider;

public final class GeneralMessageViewModelKey implements Provider<String> {
    /**
     * The key comes from the class name string, so it has to stay in step with the view model's
     * real name.
     */
    public static String viewModelKey() {
        return ClassKeyFormatter.format(GeneralMessageViewModelClass.viewModelClassName());
    }
}
