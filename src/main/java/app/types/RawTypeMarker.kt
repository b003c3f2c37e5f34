/*
 * Marker subtype of FlexibleTypeMarker with no members; asRawType returns this kind.
 */
package app.types

interface RawTypeMarker : FlexibleTypeMarker
