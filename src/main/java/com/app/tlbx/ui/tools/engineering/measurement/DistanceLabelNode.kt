package com.app.tlbx.ui.tools.engineering.measurement

import android.content.Context
import android.widget.TextView
import com.app.tlbx.R
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.ar.sceneform.ux.TransformableNode
import com.google.ar.sceneform.ux.TransformationSystem

/**
 * The measured distance shown in the AR scene: a node showing the
 * distance_text_layout view with the text, turned toward the camera by the screen on each frame.
 */
class DistanceLabelNode(context: Context, transformationSystem: TransformationSystem, text: String) :
    TransformableNode(transformationSystem) {
    init {
        ViewRenderable.builder().setView(context, R.layout.distance_text_layout).build().thenAccept { label ->
            (label.view as TextView).text = text
            label.setShadowCaster(false)
            label.setShadowReceiver(false)
            renderable = label
        }
    }
}
