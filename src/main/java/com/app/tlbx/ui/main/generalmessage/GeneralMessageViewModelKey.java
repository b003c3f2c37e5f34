package com.app.tlbx.ui.main.generalmessage;

import dagger.internal.Preconditions;

public final class GeneralMessageViewModelKey {
    /**
     * The key comes from the class name string, so it has to stay in step with the view model's
     * real name.
     */
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(GeneralMessageViewModelClass.viewModelClassName());
    }
}
