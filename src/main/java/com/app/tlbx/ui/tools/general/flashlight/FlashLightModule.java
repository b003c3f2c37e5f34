/*
 * Empty final class declaring no fields, methods or bindings.
 */
package com.app.tlbx.ui.tools.general.flashlight;

public final class FlashLightModule {
}
