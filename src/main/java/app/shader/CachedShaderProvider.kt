/*
 * Puts shader creation behind a one-entry cache keyed by the drawing bounds, so repeated draws
 * over the same rectangle reuse one Shader and subclasses only implement createShader.
 */
package app.shader

import android.graphics.Shader
import com.patrykandpatrick.vico.core.context.DrawContext as Density2

abstract class CachedShaderProvider : ShaderProvider {

    private val shaderCache: HashMap<String, Shader> = HashMap(1)

    override fun getShader(context: Density2, left: Float, top: Float, right: Float, bottom: Float): Shader {
        val cacheKey = createCacheKey(left, top, right, bottom)

        return shaderCache[cacheKey] ?: run {
            val shader = createShader(context, left, top, right, bottom)
            // Clearing first keeps only the latest shader; the drawing context is not part of the
            // key.
            shaderCache.clear()
            shaderCache[cacheKey] = shader

            shader
        }
    }

    abstract fun createShader(
        context: Density2,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ): Shader

    protected open fun createCacheKey(left: Float, top: Float, right: Float, bottom: Float): String {
        return "$left,$top,$right,$bottom"
    }

}
