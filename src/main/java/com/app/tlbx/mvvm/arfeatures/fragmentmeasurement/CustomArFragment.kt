package com.app.tlbx.mvvm.arfeatures.fragmentmeasurement

import com.google.ar.sceneform.ux.ArFragment

class CustomArFragment : ArFragment() {
    // Left empty on purpose.
    override fun onWindowFocusChanged(hasFocus: Boolean) {}
}
