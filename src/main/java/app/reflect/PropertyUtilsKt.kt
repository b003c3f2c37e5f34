package app.reflect

import descriptors.PropertyDeclaration

/**
 * True only when getter is null; any present getter gives false.
 */
fun PropertyDeclaration.hasNoGetter(): Boolean = getter == null
