package com.app.tlbx.mvvm.fragmentluxmeter

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * The meters' live line (the lux meter and the sound meter): setupChart gives the chart one
 * empty line on a 0 to maxY axis; each addEntry appends the next reading on the right.
 */
class ChartHelper(private val chart: LineChart, private val maxY: Float = 1000f) {

    fun setupChart() {
        chart.data = LineData(LineDataSet(mutableListOf(), ""))
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.axisMaximum = maxY
        chart.setVisibleXRangeMaximum(50f)
    }

    fun addEntry(value: Float) {
        val data = chart.data ?: return
        val line = data.getDataSetByIndex(0) ?: return
        data.addEntry(Entry(line.entryCount.toFloat(), value), 0)
        data.notifyDataChanged()
        chart.notifyDataSetChanged()
    }
}
