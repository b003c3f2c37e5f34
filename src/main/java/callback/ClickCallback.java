package callback;

import android.view.View;

/**
 * The click listener data binding generates for a layout's onClick expressions (written in the
 * shape of the generated callback; the tree's binding classes name it here): it hands the click to
 * its binding with the source id of the view's expression.
 */
public final class ClickCallback implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
