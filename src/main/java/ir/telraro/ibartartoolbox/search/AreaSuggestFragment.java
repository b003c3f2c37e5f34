/*
 * Lists area suggestions for the text held in the search state. A pinned around-me row always
 * comes first, followed by the typed text as a history row when that text is non-empty and differs
 * from the around-me label. A tap passes the picked area's id and title to the host activity,
 * which must implement SuggestListener.
 */
package ir.telraro.ibartartoolbox.search;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import ir.lansatia.SHZToolBox_demo.R;
import ir.telraro.ibartartoolbox.model.LocationSuggestion;

import java.util.ArrayList;
import java.util.List;

/** Area suggestions: "around me" (the current location), then the area typed in the field. */
public class AreaSuggestFragment extends SearchFragment {
    private SuggestListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (SuggestListener) context;
    }

    @Override
    protected void show(SearchState state) {
        String text = ((AreaSuggestState) state).getText().trim();
        final String aroundMe = getString(R.string.activate_around_me_btn);
        List<String> typed = new ArrayList<>();
        // Typing the around-me label itself adds no second row, so that label only ever stands for
        // the pinned entry.
        if (!text.isEmpty() && !text.equals(aroundMe)) typed.add(text);
        final List<LocationSuggestion> suggestions = new ArrayList<>();
        suggestions.add(new LocationSuggestion(aroundMe, LocationSuggestion.SuggestionType.PINNED_SECTION, 0));
        suggestions.addAll(LocationSuggestion.fromArray(typed, LocationSuggestion.SuggestionType.HISTORY, 0));
        List<String> rows = new ArrayList<>();
        for (LocationSuggestion suggestion : suggestions) rows.add(suggestion.getTitle());
        // The rows are built from the suggestions in the same order, so a tapped position indexes
        // the suggestions list directly.
        showRows(rows);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LocationSuggestion picked = suggestions.get(position);
                // The pinned row sends the fixed id around_me; any other row sends its title as
                // the id.
                String areaId = picked.getType() == LocationSuggestion.SuggestionType.PINNED_SECTION ? "around_me" : picked.getTitle();
                listener.onAreaSelected(areaId, picked.getTitle());
            }
        });
    }
}
