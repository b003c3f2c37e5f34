// Stand-in for ARCore (com.google.ar:core: a device's camera tracking, not rebuilt): poses, anchors, the camera and
// session of the measurement screen's AR view, holding the poses the device would report; only the members the
// project calls. A Pose's rotation is a unit quaternion (x, y, z, w).
package com.google.ar.core

class Pose(translation: FloatArray, rotation: FloatArray) {
    private val t = translation.copyOf()
    private val q = rotation.copyOf()

    fun tx() = t[0]
    fun ty() = t[1]
    fun tz() = t[2]

    /** This pose followed by the other, as ARCore composes them: the other's translation turned by this rotation. */
    fun compose(other: Pose): Pose {
        val turned = rotate(other.t)
        return Pose(floatArrayOf(t[0] + turned[0], t[1] + turned[1], t[2] + turned[2]), multiply(q, other.q))
    }

    fun extractTranslation() = Pose(t, floatArrayOf(0f, 0f, 0f, 1f))

    private fun rotate(v: FloatArray): FloatArray {
        val p = multiply(multiply(q, floatArrayOf(v[0], v[1], v[2], 0f)), floatArrayOf(-q[0], -q[1], -q[2], q[3]))
        return floatArrayOf(p[0], p[1], p[2])
    }

    companion object {
        @JvmField
        val IDENTITY = Pose(floatArrayOf(0f, 0f, 0f), floatArrayOf(0f, 0f, 0f, 1f))

        @JvmStatic
        fun makeTranslation(x: Float, y: Float, z: Float) = Pose(floatArrayOf(x, y, z), floatArrayOf(0f, 0f, 0f, 1f))

        private fun multiply(a: FloatArray, b: FloatArray) = floatArrayOf(
            a[3] * b[0] + a[0] * b[3] + a[1] * b[2] - a[2] * b[1],
            a[3] * b[1] - a[0] * b[2] + a[1] * b[3] + a[2] * b[0],
            a[3] * b[2] + a[0] * b[1] - a[1] * b[0] + a[2] * b[3],
            a[3] * b[3] - a[0] * b[0] - a[1] * b[1] - a[2] * b[2]
        )
    }
}

enum class TrackingState { TRACKING, PAUSED, STOPPED }

/** A fixed point in the world; detach stops its tracking. */
class Anchor(val pose: Pose) {
    var trackingState = TrackingState.TRACKING
        private set

    fun detach() {
        trackingState = TrackingState.STOPPED
    }
}

/** The device's camera: where it is and whether it is tracking. */
class Camera {
    var pose: Pose = Pose.IDENTITY
    var trackingState = TrackingState.TRACKING
}

/** One camera frame. */
class Frame(val camera: Camera)

class Session {
    fun createAnchor(pose: Pose?) = Anchor(pose ?: Pose.IDENTITY)
}

/** Where a tap met a detected surface. */
class HitResult(val hitPose: Pose)

/** A detected surface. */
class Plane
