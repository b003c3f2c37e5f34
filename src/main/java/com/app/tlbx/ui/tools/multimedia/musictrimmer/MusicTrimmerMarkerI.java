/*
 * Declares an empty final class with no fields or methods.
 */
package com.app.tlbx.ui.tools.multimedia.musictrimmer;

public final class MusicTrimmerMarkerI {
}
