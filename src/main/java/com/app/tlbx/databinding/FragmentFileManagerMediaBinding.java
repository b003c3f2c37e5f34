/*
 * Declares the six views of the media screen's binding. A subclass constructor passes each view in
 * after lookup, and each is kept in a final field, so a fragment reads the views straight off the
 * binding instead of searching the view tree.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.ui.tools.general.filemanager.media.MediaSelectionView;

/**
 * Base binding of the file manager's media screen (fragment_file_manager_media): the views its fragment looks up.
 */
public abstract class FragmentFileManagerMediaBinding extends ViewDataBinding {
    @NonNull
    public final MediaSelectionView mediaSelection;
    @NonNull
    public final ImageView noMediaImageView;
    @NonNull
    public final TextView noMediaTextView;
    @NonNull
    public final View options;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View shareButton;

    /**
     * The first three arguments go to ViewDataBinding unchanged. The views must arrive in this
     * order, because the subclass builds them by position from its lookup array.
     */
    protected FragmentFileManagerMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MediaSelectionView mediaSelection, ImageView noMediaImageView, TextView noMediaTextView, View options,
            RecyclerView recyclerView, View shareButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaSelection = mediaSelection;
        this.noMediaImageView = noMediaImageView;
        this.noMediaTextView = noMediaTextView;
        this.options = options;
        this.recyclerView = recyclerView;
        this.shareButton = shareButton;
    }
}
