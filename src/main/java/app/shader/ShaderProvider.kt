/*
 * Contract for producing a Shader from a drawing context and rectangle bounds.
 */
package app.shader

import android.graphics.Shader
import com.patrykandpatrick.vico.core.context.DrawContext as Density2

interface ShaderProvider {

    fun getShader(context: Density2, left: Float, top: Float, right: Float, bottom: Float): Shader

}
