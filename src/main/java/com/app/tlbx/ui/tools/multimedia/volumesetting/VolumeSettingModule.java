/*
 * Declares a final module class with no fields or methods.
 */
package com.app.tlbx.ui.tools.multimedia.volumesetting;

public final class VolumeSettingModule {

}
