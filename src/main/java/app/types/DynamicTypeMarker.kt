/*
 * Marker subtype of FlexibleTypeMarker that adds no members of its own.
 */
package app.types

interface DynamicTypeMarker : FlexibleTypeMarker
