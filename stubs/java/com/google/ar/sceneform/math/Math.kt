// Stand-in for Sceneform's math (com.google.ar.sceneform: a renderer, not rebuilt): vectors and rotations; only the
// members the project calls.
package com.google.ar.sceneform.math

import kotlin.math.sqrt

class Vector3(@JvmField var x: Float, @JvmField var y: Float, @JvmField var z: Float) {
    constructor() : this(0f, 0f, 0f)

    fun length() = sqrt(x * x + y * y + z * z)
    fun scaled(a: Float) = Vector3(x * a, y * a, z * a)
    fun normalized(): Vector3 = length().let { if (it == 0f) zero() else scaled(1 / it) }

    companion object {
        @JvmStatic fun zero() = Vector3()
        @JvmStatic fun up() = Vector3(0f, 1f, 0f)
        @JvmStatic fun add(a: Vector3, b: Vector3) = Vector3(a.x + b.x, a.y + b.y, a.z + b.z)
        @JvmStatic fun subtract(a: Vector3, b: Vector3) = Vector3(a.x - b.x, a.y - b.y, a.z - b.z)
    }
}

/** A rotation; the stand-in keeps the direction it looks along. */
class Quaternion(val forward: Vector3 = Vector3(0f, 0f, -1f), val up: Vector3 = Vector3.up()) {
    companion object {
        @JvmStatic fun lookRotation(forwardInWorld: Vector3, desiredUpInWorld: Vector3) = Quaternion(forwardInWorld, desiredUpInWorld)
    }
}
