// Stand-in for Sceneform's AR fragment (com.google.ar.sceneform:ux: the camera view and its renderer, not rebuilt):
// a plain view standing for the camera picture. The device's part is held here: the camera's pose (set where the
// device is, e.g. by a test) and a tap on the view, which hits the surface in front of the camera and runs a frame.
// Each frame calls the scene's update listeners and shows the text views of the scene's view renderables on top.
// Only the members the project calls.
package com.google.ar.sceneform.ux

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.ar.core.Camera
import com.google.ar.core.Frame
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.core.Session
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.NodeParent
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.rendering.ViewRenderable

class PlaneRenderer {
    var isVisible = true
}

class ArSceneView(context: Context) : LinearLayout(context) {
    val scene = Scene()
    val session: Session? = Session()
    val arFrame: Frame? = Frame(Camera())
    val planeRenderer = PlaneRenderer()

    init {
        orientation = VERTICAL
    }

    /** One rendered frame: the update listeners run, then the view renderables of the enabled nodes show. */
    fun renderFrame() {
        scene.update(FrameTime())
        removeAllViews()
        fun show(parent: NodeParent) {
            parent.children.filter { it.isEnabled }.forEach { node ->
                (node.renderable as? ViewRenderable)?.view?.let { view ->
                    (view.parent as? ViewGroup)?.removeView(view)
                    addView(view)
                }
                show(node)
            }
        }
        show(scene)
    }
}

class TransformationSystem

open class TransformableNode(val transformationSystem: TransformationSystem) : Node() {
    class Controller {
        var isEnabled = true
    }

    val rotationController = Controller()
    val scaleController = Controller()
    val translationController = Controller()
}

open class BaseArFragment : Fragment() {
    fun interface OnTapArPlaneListener {
        fun onTapPlane(hitResult: HitResult, plane: Plane, motionEvent: MotionEvent)
    }
}

open class ArFragment : BaseArFragment() {
    lateinit var arSceneView: ArSceneView
        private set
    val transformationSystem = TransformationSystem()
    private var tapListener: OnTapArPlaneListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arSceneView = ArSceneView(inflater.context)
        // a tap hits the surface where the camera looks
        arSceneView.setOnClickListener {
            val camera = arSceneView.arFrame!!.camera
            val time = SystemClock.uptimeMillis()
            val event = MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, arSceneView.width / 2f, arSceneView.height / 2f, 0)
            tapListener?.onTapPlane(HitResult(camera.pose), Plane(), event)
            event.recycle()
            arSceneView.renderFrame()
        }
        return arSceneView
    }

    fun setOnTapArPlaneListener(listener: OnTapArPlaneListener?) {
        tapListener = listener
    }

    open fun onWindowFocusChanged(hasFocus: Boolean) {}
}
