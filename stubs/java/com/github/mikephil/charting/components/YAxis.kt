// Stand-in for MPAndroidChart's YAxis (com.github.PhilJay:MPAndroidChart, not served): the axis range a chart draws
// its points in; only the members the project calls.
package com.github.mikephil.charting.components

open class YAxis {
    var axisMinimum: Float = 0f
    var axisMaximum: Float = 100f
}
