/*
 * Shows the paging load state under a list as one footer row, whose progress bar and retry button
 * follow the LoadState it is bound with; the retry button calls the callback the owner passed in.
 */
package com.app.tlbx.ui.tools.multimedia.ralnonor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R

/**
 * The board list's footer: a progress bar while the next page loads, and a retry
 * button when it failed.
 */
class LoadingStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<LoadingStateAdapter.LoadingStateViewHolder>() {

    /**
     * Both views are looked up once per holder, so each bind only changes their visibility.
     */
    class LoadingStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val progressBar: View = view.findViewById(R.id.progress_bar)
        val retryButton: View = view.findViewById(R.id.retry_button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        LoadingStateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_loading_state, parent, false))

    override fun onBindViewHolder(holder: LoadingStateViewHolder, loadState: LoadState) {
        // NotLoading hides both views, so a finished load leaves an empty footer row.
        holder.progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        holder.retryButton.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
        holder.retryButton.setOnClickListener { retry() }
    }
}
