package com.app.tlbx.ui.tools.multimedia.musictrimmer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicTrimmerViewModelNameResolver implements Factory<String> {
    @Override
    public String get() {
        return resolveViewModelName();
    }

    public static String resolveViewModelName() {
        // Rejects a null name, though the shown method always returns a constant.
        return Preconditions.checkNotNullFromProvides(MusicTrimmerViewModelNames.getViewModelClassName());
    }
}
