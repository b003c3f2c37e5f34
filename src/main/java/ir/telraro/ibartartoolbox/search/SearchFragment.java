package ir.telraro.ibartartoolbox.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * One page of the search screen: a message line above a list. The state may be set before the page
 * is attached; it is shown once the view exists, and again on each update.
 */
public abstract class SearchFragment extends Fragment {
    private SearchState state;
    protected TextView message;
    protected ListView list;

    public void setState(SearchState state) {
        this.state = state;
    }

    public SearchState getState() {
        return state;
    }

    public void updateState(SearchState state) {
        this.state = state;
        if (list != null) show(state);
    }

    /** Whether the page used the back press itself. */
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.widget.LinearLayout root = new android.widget.LinearLayout(inflater.getContext());
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        message = new TextView(inflater.getContext());
        message.setVisibility(View.GONE);
        root.addView(message);
        list = new ListView(inflater.getContext());
        root.addView(list);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (state != null) show(state);
    }

    protected abstract void show(SearchState state);

    protected void showRows(List<String> rows) {
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
    }

    protected void showMessage(CharSequence text) {
        message.setText(text);
        message.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
