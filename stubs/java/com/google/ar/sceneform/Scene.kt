// Stand-in for Sceneform's scene graph (com.google.ar.sceneform: a renderer, not rebuilt): nodes placed in the AR
// world, anchored to ARCore anchors, with what they show; only the members the project calls.
package com.google.ar.sceneform

import com.google.ar.core.Anchor
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Renderable

/** Something that holds nodes: the scene or another node. */
open class NodeParent {
    private val childList = ArrayList<Node>()
    val children: List<Node> get() = childList

    open fun addChild(child: Node) {
        if (child.parent !== this) child.setParent(this)
    }

    open fun removeChild(child: Node) {
        if (child.parent === this) child.setParent(null)
    }

    internal fun attach(child: Node) {
        if (child !in childList) childList.add(child)
    }

    internal fun detach(child: Node) {
        childList.remove(child)
    }
}

open class Node : NodeParent() {
    var parent: NodeParent? = null
        private set
    var isEnabled = true
    var renderable: Renderable? = null
    var localPosition: Vector3 = Vector3.zero()
    var localRotation: Quaternion = Quaternion()
    var worldRotation: Quaternion
        get() = localRotation
        set(value) { localRotation = value }

    /** The node's place in the world: its parent's place plus its own offset. */
    open val worldPosition: Vector3
        get() = (parent as? Node)?.let { Vector3.add(it.worldPosition, localPosition) } ?: localPosition

    fun setParent(newParent: NodeParent?) {
        parent?.detach(this)
        parent = newParent
        newParent?.attach(this)
    }
}

/** A node kept at an ARCore anchor. */
class AnchorNode(var anchor: Anchor?) : Node() {
    var isSmoothed = false

    override val worldPosition: Vector3
        get() = anchor?.pose?.let { Vector3(it.tx(), it.ty(), it.tz()) } ?: super.worldPosition
}

/** The time of a rendered frame. */
class FrameTime(val deltaSeconds: Float = 0f)

class Scene : NodeParent() {
    fun interface OnUpdateListener {
        fun onUpdate(frameTime: FrameTime)
    }

    /** The camera's node: it stands where the device's camera is. */
    val camera = Node()

    private val updateListeners = LinkedHashSet<OnUpdateListener>()

    fun addOnUpdateListener(listener: OnUpdateListener) {
        updateListeners.add(listener)
    }

    /** Runs one frame: every update listener is called. */
    fun update(frameTime: FrameTime) = updateListeners.toList().forEach { it.onUpdate(frameTime) }
}
