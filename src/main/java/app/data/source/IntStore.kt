/*
 * Holds one mutable Int behind the int property.
 */
package app.data.source

interface IntStore {
    var int: Int
}
