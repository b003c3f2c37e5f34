package com.app.tlbx.ui.tools.multimedia.musictrimmer;

import gm.b_2;
import gm.d_2;

public final class MusicTrimmerViewModelNameResolver implements b_2<String> {
    public static String resolveViewModelName() {
        // Passes the fixed view model class name to d_2.d and returns the result.
        return d_2.d(MusicTrimmerViewModelNames.getViewModelClassName());
    }
}
