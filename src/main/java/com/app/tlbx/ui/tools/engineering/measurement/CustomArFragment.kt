/*
 * Wraps Sceneform's ArFragment so that window focus changes are ignored.
 */
package com.app.tlbx.ui.tools.engineering.measurement

import com.google.ar.sceneform.ux.ArFragment

class CustomArFragment : ArFragment() {
    // Left empty on purpose.
    override fun onWindowFocusChanged(hasFocus: Boolean) {}
}
