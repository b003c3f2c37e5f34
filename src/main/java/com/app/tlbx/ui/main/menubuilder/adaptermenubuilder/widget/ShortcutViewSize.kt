package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

/** The size of a widget's shortcut icons and the spacing of their grid. */
data class ShortcutViewSize(val imageSize: Int, val spacing: Int)
