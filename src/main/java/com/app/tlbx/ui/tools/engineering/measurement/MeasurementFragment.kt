/*
 * Measures the straight-line distance between two points placed in AR space and shows it as a
 * floating label. onCreateView checks device support first, and onViewCreated wires up the AR view
 * only when that check passed. After renderables load, each tap on a detected plane creates an
 * anchor and hands it to handleAnchorPlaced, which uses the size of anchorNodes as its state: 0
 * gives a first sphere, 1 gives a second sphere plus a distance label, and 2 clears everything and
 * starts again. onUpdate runs per frame, drawing a preview line while one point exists and turning
 * the label toward the camera.
 */
package com.app.tlbx.ui.tools.engineering.measurement

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.app.tlbx.domain.model.onetimemessage.OneTimeMessageFragmentModel
import com.app.tlbx.domain.model.onetimemessage.OneTimeMessageKey
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.main.onetimemessage.OneTimeMessageBottomSheetDialogArgs
import com.app.tlbx.ui.main.onetimemessage.OneTimeMessageViewModel
import com.google.ar.core.Anchor
import com.google.ar.core.HitResult
import com.google.ar.core.Plane
import com.google.ar.core.Pose
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.Renderable
import com.google.ar.sceneform.rendering.ShapeFactory
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.ar.sceneform.ux.ArFragment
import com.google.ar.sceneform.ux.TransformableNode
import androidx.navigation.fragment.NavHostFragment
import com.app.tlbx.core.extensions.EventObserver
import ir.lansatia.SHZToolBox_demo.R
import navutils.NavControllerUtils
import java.util.Objects
import kotlin.math.pow
import kotlin.math.sqrt

class MeasurementFragment : Hilt_MeasurementFragment(), Scene.OnUpdateListener {

    /**
     * Assigned only in onViewCreated on a supported device; the methods below dereference it with
     * !!, so they rely on running after that assignment.
     */
    private var arFragment: ArFragment? = null
    private var sphereRenderable: ModelRenderable? = null
    private var cubeRenderable: ModelRenderable? = null
    private var distanceRenderable: ViewRenderable? = null
    private var lineNode: Node? = null
    private var distanceLabelNode: TransformableNode? = null
    private val minGlEsVersion = 3.0
    private var deviceSupported = false
    /**
     * Both lists are filled together by placeAnchorNode and emptied by clearAnchors.
     */
    private val anchors = ArrayList<Anchor>()
    private val anchorNodes = ArrayList<AnchorNode>()
    private val measurementViewModel: MeasurementViewModel by viewModels()
    private val oneTimeMessageViewModel: OneTimeMessageViewModel by viewModels()

    /**
     * Euclidean length, for example (3, 4, 0) gives 5.
     */
    private fun vectorLength(x: Float, y: Float, z: Float): Float =
        sqrt(x.pow(2) + y.pow(2) + z.pow(2))

    /**
     * Operand order does not matter, since each per-axis difference is squared.
     */
    private fun distanceBetween(a: Vector3, b: Vector3): Float =
        vectorLength(a.x - b.x, a.y - b.y, a.z - b.z)

    /**
     * Parses the reported GL ES version string as a number. Any exception, such as a non-numeric
     * string, also navigates up and returns false. The caller only receives the boolean, but both
     * failure paths have already left the screen.
     */
    private fun isDeviceSupported(activity: Activity): Boolean {
        try {
            val openGlVersionString = (Objects.requireNonNull(activity.getSystemService(Context.ACTIVITY_SERVICE)) as ActivityManager)
                .deviceConfigurationInfo.glEsVersion
            // The GL ES version must be at least 3.0, so a device reporting exactly "3.0" is
            // accepted. API levels below N are refused.
            if (openGlVersionString.toDouble() < minGlEsVersion || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                measurementViewModel.logDeviceInfo(openGlVersionString, Build.VERSION.SDK_INT.toString())
                GeneralMessageDialog.Builder().setMessage(getString(R.string.area_meter_not_support_on_this_device)).build()
                    .show(requireActivity().supportFragmentManager, null)
                NavHostFragment.findNavController(this).navigateUp()
                return false
            }
            return true
        } catch (e: Exception) {
            NavHostFragment.findNavController(this).navigateUp()
            return false
        }
    }

    /**
     * Resets the measurement so the next tap starts from zero points. Each point node is removed
     * from the scene and disabled, and its ARCore anchor is detached so it is no longer tracked.
     */
    private fun clearAnchors() {
        anchors.clear()
        for (node in anchorNodes) {
            arFragment!!.arSceneView.scene.removeChild(node)
            node.isEnabled = false
            node.anchor!!.detach()
            node.setParent(null)
        }
        anchorNodes.clear()
        lineNode?.let {
            arFragment!!.arSceneView.scene.removeChild(it)
            it.isEnabled = false
            it.setParent(null)
        }
        // The label hangs under its own AnchorNode created in placeDistanceLabel, and that node is
        // not in anchorNodes. Its anchor must therefore be detached and removed here separately.
        distanceLabelNode?.let {
            (it.parent as? AnchorNode)?.let { labelAnchorNode ->
                labelAnchorNode.anchor?.detach()
                arFragment!!.arSceneView.scene.removeChild(labelAnchorNode)
            }
            arFragment!!.arSceneView.scene.removeChild(it)
            it.isEnabled = false
            it.setParent(null)
        }
    }

    private fun setupClearButton() {
        requireView().findViewById<Button>(R.id.clearButton).setOnClickListener { view ->
            onClearButtonClick(view)
        }
    }

    private fun onClearButtonClick(view: View) {
        clearAnchors()
    }

    private fun setupRenderables() {
        // Both renderables load asynchronously; onTapPlane ignores taps until both futures have
        // stored a value. The sphere has a radius of 0.01 m.
        MaterialFactory.makeTransparentWithColor(
            requireContext(),
            Color(ContextCompat.getColor(requireContext(), R.color.red_A200))
        )
            .thenAccept { material ->
                sphereRenderable = ShapeFactory.makeSphere(0.01f, Vector3.zero(), material)
                sphereRenderable?.setShadowCaster(false)
                sphereRenderable?.setShadowReceiver(false)
            }
            .exceptionally { throwable ->
                AlertDialog.Builder(requireContext()).setMessage(throwable.message)
                    .setTitle("Error")
                    .create()
                    .show()
                // exceptionally must return a value for the future's Void result, so null is
                // returned after showing the error dialog.
                null
            }
        ViewRenderable.builder()
            .setView(requireActivity(), R.layout.distance_text_layout)
            .build()
            .thenAccept { renderable ->
                distanceRenderable = renderable
                distanceRenderable?.setShadowCaster(false)
                distanceRenderable?.setShadowReceiver(false)
            }
            .exceptionally { throwable ->
                AlertDialog.Builder(requireContext()).setMessage(throwable.message)
                    .setTitle("Error")
                    .create()
                    .show()
                null
            }
    }

    /**
     * Draws the segment as a thin cube: a 1 cm by 1 cm cross-section whose depth equals the
     * distance between the points, centered at their midpoint and rotated so its depth axis runs
     * along the segment. For (0,0,0) and (0,0,-1), the length is 1 and the center is (0,0,-0.5).
     * Any previous line node is removed first.
     */
    private fun drawLine(firstPoint: Vector3, secondPoint: Vector3) {
        lineNode?.let {
            arFragment!!.arSceneView.scene.removeChild(it)
            it.isEnabled = false
            it.setParent(null)
        }
        lineNode = Node()
        val difference = Vector3.subtract(firstPoint, secondPoint)
        val directionFromTopToBottom = difference.normalized()
        val rotationFromAToB = Quaternion.lookRotation(directionFromTopToBottom, Vector3.up())
        // The cube is built when the material future completes; the renderable assignment below
        // uses whatever cubeRenderable value the most recently completed future has stored.
        MaterialFactory.makeOpaqueWithColor(
            requireContext(),
            Color(ContextCompat.getColor(requireContext(), R.color.red_A200))
        )
            .thenAccept { material ->
                cubeRenderable = ShapeFactory.makeCube(Vector3(0.01f, 0.01f, difference.length()), Vector3.zero(), material)
                cubeRenderable?.setShadowCaster(false)
                cubeRenderable?.setShadowReceiver(false)
            }
        lineNode?.setParent(arFragment!!.arSceneView.scene)
        lineNode?.renderable = cubeRenderable
        lineNode?.localPosition = Vector3.add(firstPoint, secondPoint).scaled(.5f)
        lineNode?.localRotation = rotationFromAToB
    }

    /**
     * Returns an empty string unless exactly two points exist.
     */
    private fun getDistanceText(): String {
        if (anchorNodes.size == 2) {
            val realDistanceText = distanceToText(
                distanceBetween(
                    anchorNodes[0].worldPosition,
                    anchorNodes[1].worldPosition
                )
            )
            return realDistanceText
        }
        return ""
    }

    /**
     * Converts meters to centimeters with two decimals: 0.4567 m becomes "45.67 cm". String.format
     * uses the default locale, so the decimal separator can differ between devices.
     */
    private fun distanceToText(distanceMeters: Float): String = String.format("%.2f", distanceMeters * 100) + " cm"

    /**
     * In ARCore the camera looks along its negative z axis, so translating by -1 on z gives the
     * point straight ahead. extractTranslation keeps only the position, so the anchor has no
     * rotation. If the session, frame or camera is null, no anchor is made and the tap does
     * nothing.
     */
    private fun onTapPlane(hitResult: HitResult, plane: Plane, motionEvent: MotionEvent) {
        if (sphereRenderable != null && distanceRenderable != null) {
            // The point is placed one meter in front of the camera, not at the tapped hit
            val anchor = arFragment!!.arSceneView.session
                ?.createAnchor(arFragment!!.arSceneView.arFrame?.camera?.pose
                    ?.compose(Pose.makeTranslation(0f, 0f, -1f))
                    ?.extractTranslation())
            if (anchor != null) {
                handleAnchorPlaced(anchor)
            }
        }
    }

    /**
     * Records the anchor and attaches a smoothed AnchorNode holding the given renderable in a
     * TransformableNode. Rotation, scale and translation controllers are all disabled, so the user
     * cannot move the sphere by gesture. It also registers this fragment for per-frame updates.
     */
    private fun placeAnchorNode(anchor: Anchor, renderable: Renderable) {
        anchors.add(anchor)
        val anchorNode = AnchorNode(anchor)
        anchorNode.isSmoothed = true
        anchorNode.setParent(arFragment!!.arSceneView.scene)
        anchorNodes.add(anchorNode)
        val node = TransformableNode(arFragment!!.transformationSystem).apply {
            rotationController.isEnabled = false
            scaleController.isEnabled = false
            translationController.isEnabled = false
            this.renderable = renderable
            setParent(anchorNode)
        }
        arFragment!!.arSceneView.scene.addOnUpdateListener(this)
        arFragment!!.arSceneView.scene.addChild(anchorNode)
    }

    /**
     * Creates a separate anchor at the given pose for the label, and hides the plane renderer once
     * a label is shown. distanceLabelNode is overwritten with the new label node.
     */
    private fun placeDistanceLabel(pose: Pose, text: String) {
        val anchor = arFragment!!.arSceneView.session!!.createAnchor(pose)
        arFragment?.arSceneView?.planeRenderer?.isVisible = false
        val anchorNode = AnchorNode(anchor).apply {
            distanceLabelNode = DistanceLabelNode(requireContext(), arFragment!!.transformationSystem, text)
            distanceLabelNode!!.setParent(this)
        }
        arFragment?.arSceneView?.scene?.addChild(anchorNode)
    }

    /**
     * For points at (0,0,-1) and (0.2,0,-1), the second tap places the label at the midpoint
     * (0.1,0,-1) with the text "20.00 cm". A third tap clears both points and the line, then
     * places a new first point.
     */
    private fun handleAnchorPlaced(anchor: Anchor) {
        if (anchorNodes.size == 0) {
            placeAnchorNode(anchor, sphereRenderable!!)
        } else if (anchorNodes.size == 1) {
            placeAnchorNode(anchor, sphereRenderable!!)
            // This is computed after the second node is added, so anchorNodes[1] exists. The
            // quaternion (0,0,0,1) is the identity rotation; onUpdate later turns the label toward
            // the camera.
            val poseDistance = Pose(
                floatArrayOf(
                    (anchorNodes[0].worldPosition.x + anchorNodes[1].worldPosition.x) / 2,
                    (anchorNodes[0].worldPosition.y + anchorNodes[1].worldPosition.y) / 2,
                    (anchorNodes[0].worldPosition.z + anchorNodes[1].worldPosition.z) / 2
                ),
                floatArrayOf(0f, 0f, 0f, 1f)
            )
            placeDistanceLabel(poseDistance, getDistanceText())
        } else {
            clearAnchors()
            placeAnchorNode(anchor, sphereRenderable!!)
        }
    }

    /**
     * The support result is stored for onViewCreated. An unsupported device gets an empty View, so
     * no AR layout is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (isDeviceSupported(requireActivity()).also { deviceSupported = it }) inflater.inflate(
            R.layout.fragment_measurement,
            container,
            false
        )
        else
            View(requireContext())

    /**
     * Skips the whole frame when there is no frame or the camera is not tracking, so neither the
     * preview line nor the label moves during tracking loss.
     */
    override fun onUpdate(frameTime: FrameTime) {
        if (arFragment!!.arSceneView.arFrame == null
            || arFragment!!.arSceneView.arFrame!!.camera.trackingState != TrackingState.TRACKING
        ) {
            return
        }
        // While exactly one point exists, this runs every tracked frame: it takes the point one
        // meter ahead and rebuilds the preview line, so the line follows the camera.
        if (anchorNodes.size == 1) {
            // Preview line from the first point to the point one meter in front of the camera
            val endPose = arFragment!!.arSceneView.arFrame!!.camera.pose
                .compose(Pose.makeTranslation(0f, 0f, -1f))
            drawLine(anchorNodes[0].worldPosition, Vector3(endPose.tx(), endPose.ty(), endPose.tz()))
        }
        // Makes the label face the camera by turning it only about the vertical axis. The y
        // component of the label-to-camera direction is zeroed first, so the text stays upright.
        // With the camera at (0,1.5,0) and the label at (0,0,-1), the direction becomes (0,0,1).
        arFragment?.arSceneView?.scene?.run {
            distanceLabelNode?.let { textView ->
                val position = this.camera.worldPosition
                val textPosition = textView.worldPosition
                val direction = Vector3.subtract(position, textPosition)
                direction.y = 0f
                textView.worldRotation = Quaternion.lookRotation(direction, Vector3.up())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The support result from onCreateView is reused here; all AR setup happens only inside
        // this branch.
        if (deviceSupported) {
            super.onViewCreated(view, savedInstanceState)
            arFragment =
                childFragmentManager.findFragmentById(R.id.sceneform_fragment) as ArFragment
            setupRenderables()
            setupClearButton()
            // The listener fires only for taps on a detected plane; the point itself is placed in
            // front of the camera rather than at the hit.
            arFragment!!.setOnTapArPlaneListener { hitResult: HitResult, plane: Plane, motionEvent: MotionEvent ->
                onTapPlane(hitResult, plane, motionEvent)
            }
            // When the view model emits an event, the EventObserver callback builds the title,
            // text and icon model and navigates to the one-time message bottom sheet, provided
            // findNavControllerSafely returns a controller.
            oneTimeMessageViewModel.checkIfMessageShouldBeDisplayed(OneTimeMessageKey.MEASUREMENT)
                .observe(viewLifecycleOwner, EventObserver {
                    val model = OneTimeMessageFragmentModel(
                        getString(R.string.measurement_one_time_message_title),
                        getString(R.string.measurement_one_time_message),
                        R.drawable.ic_measurement_one_time_message
                    )
                    val navArgument = OneTimeMessageBottomSheetDialogArgs.Builder(model).build().toBundle()
                    NavControllerUtils.findNavControllerSafely(this@MeasurementFragment, R.id.measurementFragment)?.navigate(
                        R.id.oneTimeMessageBottomSheetDialog, navArgument
                    )
                })
        }
    }
}
