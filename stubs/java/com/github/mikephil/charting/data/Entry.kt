// Stand-in for MPAndroidChart's data classes (com.github.PhilJay:MPAndroidChart, not served): an x/y point, a line's
// points and a chart's lines; only the members the project calls.
package com.github.mikephil.charting.data

open class Entry(var x: Float, var y: Float)

open class LineDataSet(val values: MutableList<Entry>, val label: String) {
    val entryCount: Int get() = values.size
    fun addEntry(entry: Entry): Boolean = values.add(entry)
}

open class LineData(vararg dataSets: LineDataSet) {
    val dataSets: MutableList<LineDataSet> = dataSets.toMutableList()
    fun getDataSetByIndex(index: Int): LineDataSet? = dataSets.getOrNull(index)
    fun addEntry(entry: Entry, dataSetIndex: Int) {
        dataSets.getOrNull(dataSetIndex)?.addEntry(entry)
    }
    fun notifyDataChanged() {}
}
