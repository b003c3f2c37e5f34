/*
 * A process-wide stack of strings, reached only through getInstance, which returns one lazily
 * created instance held in a nested object.
 */
package filemanager

import java.util.LinkedList

class StringStack private constructor() {
    private val items: LinkedList<String> = LinkedList<String>()

    fun push(item: String) {
        items.push(item)
    }

    companion object {
        private object Holder {
            val instance: StringStack = StringStack()
        }

        @JvmStatic
        fun getInstance(): StringStack {
            return Holder.instance
        }
    }
}
