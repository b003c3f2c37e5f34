/*
 * Reports whether a property descriptor lacks a getter, by a null check.
 */
package app.reflect

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

fun PropertyDescriptor.hasNoGetter(): Boolean = getter == null
