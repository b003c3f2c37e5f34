/*
 * Binds a tools menu widget: it shows the title only when the settings allow it, and it fills a
 * fixed-size list with a GeneralShortcutAdapter for the widget's shortcuts. A shortcut tap goes to
 * onShortcutClicked with the widget id. Widgets that require internet first check connectivity;
 * when there is no connection they show a short themed Snackbar and drop the tap.
 */
package com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget

import android.view.View

import androidx.core.content.ContextCompat

import databinding.ToolsWidgetBinding

import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget.adaptergeneralshortcut.GeneralShortcutAdapter
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.google.android.material.snackbar.Snackbar

import ir.lansatia.SHZToolBox_demo.R

class ToolsWidgetViewHolder(
    private val binding: ToolsWidgetBinding,
    private val onShortcutClicked: (shortcut: MenuBuilderShortcutLocalizedModel, widgetId: Long) -> Unit,
    private val onShowMoreClicked: (widget: MenuBuilderWidgetLocalizedModel) -> Unit

) : BaseWidgetViewHolder(binding.root) {

    /**
     * Runs once per holder, not per bind, so these list settings carry over to every widget the
     * holder later shows.
     */
    init {
        binding.toolWidgetRec.setHasFixedSize(true)
        binding.toolWidgetRec.layoutManager!!.V1(true)
    }


    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        val tools = widget.widgetData as MenuBuilderSchemaData.MenuBuilderSchemaDataTools
        if (tools.isShowTitle) {
            binding.toolWidgetTitle.visibility = View.VISIBLE
            binding.toolWidgetTitle.text = widget.title
        } else
            binding.toolWidgetTitle.visibility = View.GONE

        // A new adapter is built on every bind, and its click lambda captures the current widget
        // and its tools settings.
        binding.toolWidgetRec.setAdapter(
            GeneralShortcutAdapter(
                widget,
                widget.shortcuts,onItemClicked = { shortCut, _ ->
                    if (tools.requiresInternet == true &&
                        !CurrencyFormatter.isNetworkConnected(binding.root.context)) {
                        val view = binding.root
                        val snackbar = Snackbar.make(
                            view,
                            binding.root.context.getString(R.string.connect_to_network_if_open),
                            Snackbar.LENGTH_SHORT
                        )
                        snackbar.setBackgroundTint(ContextCompat.getColor(view.context, R.color.card_view_white_dark_blue))
                        snackbar.setTextColor(ContextCompat.getColor(view.context, R.color.text_color_dark_blue_white))
                        snackbar.animationMode = Snackbar.ANIMATION_MODE_FADE
                        snackbar.show()
                        // Returns from the click lambda only, so onShortcutClicked is not called
                        // while offline.
                        return@GeneralShortcutAdapter
                    }
                    onShortcutClicked(shortCut, widget.id)
                })
        )

    }

}
