/*
 * Holds one mutable String behind the string property.
 */
package app.data.source

interface StringStore {
    var string: String
}
