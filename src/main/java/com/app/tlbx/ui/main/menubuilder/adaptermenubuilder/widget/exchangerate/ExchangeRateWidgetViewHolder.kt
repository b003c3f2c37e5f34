/*
 * Builds the widget's views in code when it is constructed: a title, then one name-and-price row
 * for each rate LiveData of the view model. Each row follows its LiveData only while root is
 * attached to a window. bind fills the title, calls the view model's refreshIfNeeded and points a
 * tap at the widget's first shortcut.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.exchangerate

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.app.tlbx.domain.model.exchangerate.ExchangeRateModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.WidgetViewHolder
import ir.lansatia.SHZToolBox_demo.R

/**
 * The menu builder's exchange-rate widget (the holder of its view model): the widget's
 * title and the buying rates of the dollar, a gram of 18k gold and the Bahar Azadi coin as
 * ExchangeRateWidgetViewModel loads them; a tap opens the widget's shortcut (the exchange rates tool).
 */
class ExchangeRateWidgetViewHolder(
    private val root: LinearLayout,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ExchangeRateWidgetViewModel,
    private val onShortcutClicked: (MenuBuilderShortcutLocalizedModel, Long) -> Unit,
) : WidgetViewHolder(root) {

    private val title = TextView(root.context)

    init {
        root.orientation = LinearLayout.VERTICAL
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // setPadding takes pixels, so the inset is 32 px at each side and 16 px at top and bottom,
        // whatever the screen density.
        root.setPadding(32, 16, 32, 16)
        root.addView(title)
        rateRow(R.string.exchange_rate_widget_usd, viewModel.usdRate)
        rateRow(R.string.exchange_rate_widget_gold, viewModel.tala18Rate)
        rateRow(R.string.exchange_rate_widget_coin, viewModel.sekeBaharRate)
    }

    private fun rateRow(label: Int, rate: LiveData<ExchangeRateModel>) {
        val row = LinearLayout(root.context)
        val name = TextView(root.context).apply { setText(label) }
        val price = TextView(root.context).apply { gravity = Gravity.END }
        // Width 0 with weight 1 gives the name all the space the price leaves, which pushes the
        // price to the row's end.
        row.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(price)
        root.addView(row)
        // A buyRate that is not a whole number, such as "12.5", or a null model or rate, gives no
        // Long, so the price shows empty; a null unit leaves just the number and a space.
        val observer = Observer<ExchangeRateModel> { model ->
            price.text = model?.buyRate?.toLongOrNull()?.let { CurrencyFormatter.format(it) + " " + (model.unit ?: "") } ?: ""
        }
        // Observation follows attachment, so a holder whose root leaves the window stops getting
        // rate updates and picks them up again when it returns.
        root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = rate.observe(lifecycleOwner, observer)
            override fun onViewDetachedFromWindow(v: View) = rate.removeObserver(observer)
        })
        // The listener only hears attach events that come later, so a root already in a window
        // starts observing here.
        if (root.isAttachedToWindow) rate.observe(lifecycleOwner, observer)
    }

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)
        title.text = widget.title
        viewModel.refreshIfNeeded()
        root.setOnClickListener { widget.shortcuts.firstOrNull()?.let { onShortcutClicked(it, widget.id) } }
    }
}
