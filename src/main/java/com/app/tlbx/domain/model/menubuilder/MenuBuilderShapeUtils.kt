package com.app.tlbx.domain.model.menubuilder

/**
 * The corner of a widget's shortcut icons:
 * the schema's shortcut_curve_percent as a ratio of the icon's width, 100% giving a circle (radius
 * half the width); no percent gives square corners.
 */
object MenuBuilderShapeUtils {
    fun cornerRatio(shortcutCurvePercent: Int?): Float = (shortcutCurvePercent ?: 0) / 200f
}
