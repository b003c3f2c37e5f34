/*
 * Base RecyclerView adapter holding a list of items of type T and a weak reference to a Context;
 * subclasses create and bind view holders while this class reports the item count from the list
 * and can clear it.
 */
package com.app.tlbx.legacy_features.loancalculation;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class GeneralListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements Filterable {
    /**
     * Stored as passed rather than copied, so the caller and the adapter share one list.
     */
    protected List<T> Data;
    /**
     * Weak reference, so getContext can return null once the context is no longer strongly held
     * elsewhere.
     */
    private final WeakReference<Context> mContext;
    protected LoanListListener mListener;


    public GeneralListAdapter(Context context, List<T> data) {
        this.mContext = new WeakReference<>(context);
        this.Data = data;
    }

    /**
     * The listener argument is kept in mListener.
     */
    public GeneralListAdapter(Context context, List<T> data, LoanListListener listener) {
        this.mContext = new WeakReference<>(context);
        this.Data = data;
        this.mListener = listener;
    }

    public Context getContext() {
        return this.mContext.get();
    }

    public void ClearData() {
        // Clears the shared list in place and redraws; a null list leaves everything as is.
        if (this.Data != null) {
            this.Data.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (Data != null)
            return Data.size();
        return 0;
    }

}
