package app.types

/**
 * Compares the arguments of two simple types.
 */
interface TypeEqualityChecker {
    /**
     * Takes simple types only, so flexible types are not accepted directly.
     */
    fun equalTypes(a: SimpleTypeMarker, b: SimpleTypeMarker): Boolean
}
