package com.app.tlbx.core.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of the app's adapters: the adapter hands each position to onBind.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(position: Int)
}
