/*
 * Supplies the music trimmer ViewModel's fully qualified class name as a constant string.
 */
package com.app.tlbx.ui.tools.multimedia.musictrimmer;

public final class MusicTrimmerViewModelNames {
    public static String getViewModelClassName() {
        return "com.app.tlbx.ui.tools.multimedia.musictrimmer.MusicTrimmerViewModel";
    }
}
