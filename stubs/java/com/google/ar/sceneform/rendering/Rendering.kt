// Stand-in for Sceneform's rendering (com.google.ar.sceneform: a renderer, not rebuilt): what nodes show. Shapes and
// materials are plain records (nothing is drawn in 3D); a view renderable holds its Android view, which the stand-in
// AR view shows; loading completes at once. Only the members the project calls.
package com.google.ar.sceneform.rendering

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.ar.sceneform.math.Vector3
import java.util.concurrent.CompletableFuture

class Color(val argb: Int)

class Material(val color: Color, val transparent: Boolean)

open class Renderable {
    var isShadowCaster = true
        private set
    var isShadowReceiver = true
        private set

    fun setShadowCaster(caster: Boolean) { isShadowCaster = caster }
    fun setShadowReceiver(receiver: Boolean) { isShadowReceiver = receiver }
}

/** A sphere or a box of the given size and material. */
class ModelRenderable(val size: Vector3, val center: Vector3, val material: Material) : Renderable()

class ViewRenderable(val view: View) : Renderable() {
    class Builder {
        private var view: (() -> View)? = null

        fun setView(context: Context, layoutResId: Int) = apply {
            view = { LayoutInflater.from(context).inflate(layoutResId, null) }
        }

        fun build(): CompletableFuture<ViewRenderable> = CompletableFuture.completedFuture(ViewRenderable(view!!()))
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

object MaterialFactory {
    @JvmStatic
    fun makeTransparentWithColor(context: Context, color: Color): CompletableFuture<Material> =
        CompletableFuture.completedFuture(Material(color, true))

    @JvmStatic
    fun makeOpaqueWithColor(context: Context, color: Color): CompletableFuture<Material> =
        CompletableFuture.completedFuture(Material(color, false))
}

object ShapeFactory {
    @JvmStatic
    fun makeSphere(radius: Float, center: Vector3, material: Material) =
        ModelRenderable(Vector3(radius * 2, radius * 2, radius * 2), center, material)

    @JvmStatic
    fun makeCube(size: Vector3, center: Vector3, material: Material) = ModelRenderable(size, center, material)
}
