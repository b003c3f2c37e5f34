package com.app.tlbx.mvvm.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of the mvvm adapters: the adapter hands each position to bind.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(position: Int)
}
