/*
 * Each show rebuilds two lists, titles and guilds, kept index for index, and the rows shown: a
 * search row first when the text is not empty, then the matching titles. The click listener maps a
 * row back to those lists, so they are cleared and refilled on every update before the rows are
 * set.
 */
package ir.telraro.ibartartoolbox.search;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import ir.lansatia.SHZToolBox_demo.R;
import ir.telraro.ibartartoolbox.MenuFragment;
import ir.telraro.ibartartoolbox.model.FrontMenuItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Title suggestions: first a search for the typed text, then the menu's categories (and their
 * children) that search by guild and whose title holds the text; a category searches its guilds.
 */
public class TitleSuggestFragment extends SearchFragment {
    private SuggestListener listener;
    private final List<String> titles = new ArrayList<>();
    private final List<String> guilds = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SuggestListener; otherwise this cast throws when the
        // page attaches.
        listener = (SuggestListener) context;
    }

    private static String guildsOf(String searchString) {
        // Every '?' is dropped before splitting on '&', so "guild=7&x=1" gives "7". A string
        // without a guild pair gives null, and that category is not offered.
        for (String pair : searchString.replace("?", "").split("&")) {
            if (pair.startsWith("guild=")) return pair.substring("guild=".length());
        }
        return null;
    }

    private void offer(String text, String title, String searchString) {
        String ids = searchString == null ? null : guildsOf(searchString);
        // Matching ignores case. Empty text matches every title, so all guild categories are
        // listed then.
        if (ids != null && title.toLowerCase().contains(text.toLowerCase())) {
            titles.add(title);
            guilds.add(ids);
        }
    }

    @Override
    protected void show(SearchState state) {
        final String text = ((TitleSuggestState) state).getText();
        titles.clear();
        guilds.clear();
        List<String> rows = new ArrayList<>();
        if (!text.isEmpty()) rows.add(getString(R.string.ibartar_search_for, text));
        for (FrontMenuItem item : MenuFragment.readMenu(requireContext())) {
            offer(text, item.getTitle(), item.getSearchString());
            try {
                List<String> subTitles = item.getSubCatTitles();
                List<String> subSearches = item.getSubCatSearchStrings();
                // Sub-titles and their search strings are read by the same index. A JSONException
                // skips the item's children but keeps the item itself, which was already offered.
                for (int i = 0; i < subTitles.size(); i++) offer(text, subTitles.get(i), subSearches.get(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        rows.addAll(titles);
        showRows(rows);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When there is text, row 0 is the search row: position 0 gives index -1 and asks
                // for a search, and position 3 gives titles[2]. Without text there is no search
                // row, so the index is the position.
                int index = text.isEmpty() ? position : position - 1;
                if (index < 0) listener.onSearchRequested();
                else listener.onGuildSelected(titles.get(index), guilds.get(index));
            }
        });
    }
}
