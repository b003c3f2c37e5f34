package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel

/**
 * The holder of one menu-builder widget: MenuBuilderAdapter binds each widget of the page through
 * it.
 */
abstract class WidgetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(widget: MenuBuilderWidgetLocalizedModel) {}
}
