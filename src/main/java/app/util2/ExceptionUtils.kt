/*
 * Reaches Throwable.addSuppressed through reflection and supplies a default Random; both methods
 * are open, so a subclass can replace them.
 */
package app.util2

import app.random.DefaultRandom
import java.lang.reflect.Method
import kotlin.random.Random

open class ExceptionUtils {

    /**
     * Looked up once, when the object is first used; find yields null if no matching method
     * exists.
     */
    private object ThrowableMethods {
        @JvmField
        val addSuppressedMethod: Method?

        @JvmField
        val getSuppressedMethod: Method?

        init {
            // get all methods of throwable
            val methodArray: Array<Method> = Throwable::class.java.methods
            // get addSuppressed method
            addSuppressedMethod = methodArray.find { it.name == "addSuppressed" && it.parameterTypes.last() == Throwable::class.java }
            // get getSuppressed method
            getSuppressedMethod = methodArray.find { it.name == "getSuppressed" }
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Does nothing when the method was not found.
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createRandom(): Random = DefaultRandom()
}
