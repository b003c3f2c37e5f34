/*
 * Each show clears the shared result model and loads page 1, then installs a scroll listener that
 * asks for the next page; every answer rebuilds the whole list from all the pages held so far. The
 * loading flag is set before each request and cleared in its callback, so a second request cannot
 * start while one is pending.
 */
package ir.telraro.ibartartoolbox.search;

import android.widget.AbsListView;

import ir.lansatia.SHZToolBox_demo.R;
import ir.telraro.ibartartoolbox.JsonRequest;
import ir.telraro.ibartartoolbox.model.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The results of a search, page by page from the web API: each business's title and address; the next
 * page is asked for when the list is scrolled to its end. No result and a failed search say so.
 */
public class SearchResultFragment extends SearchFragment {
    private final SearchResult result = new SearchResult();
    private boolean loading;

    public SearchResultState getResultState() {
        return (SearchResultState) getState();
    }

    @Override
    protected void show(SearchState state) {
        result.removeData();
        load(((SearchResultState) state), 1);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // This fires at the list's end: first 10, visible 8 and total 18 give 18 >= 18.
                // total > 0 keeps an empty list from loading. onScroll runs on every scroll step,
                // so loading and existMoreData stop repeated requests.
                if (!loading && total > 0 && first + visible >= total && result.existMoreData()) {
                    load(getResultState(), SearchResult.NEXT_PAGE);
                }
            }
        });
    }

    private void load(SearchResultState state, int page) {
        loading = true;
        result.search(requireContext(), state.getSearch(), page, new SearchResult.SearchResultCallback() {
            @Override
            public void onSearchResult(SearchResult sResult, JsonRequest.ErrorType error) {
                // The flag is cleared before the isAdded check, so a page that was detached in the
                // meantime is not left blocked. The check matters because getString needs an
                // attached fragment.
                loading = false;
                if (!isAdded()) return;
                if (sResult == null) {
                    showMessage(getString(R.string.ibartar_search_error));
                    return;
                }
                if (sResult.getState() == SearchResult.State.NO_RESULT) {
                    showMessage(getString(R.string.ibartar_no_result));
                    showRows(new ArrayList<String>());
                    return;
                }
                showMessage(null);
                List<String> rows = new ArrayList<>();
                for (SearchResult.Page p : sResult.getAllData()) {
                    rows.add(p.getAddress() == null ? p.getTitle() : p.getTitle() + "\n" + p.getAddress());
                }
                // Setting a new adapter scrolls the list back to the top, so the first visible row
                // is restored after the rows are replaced.
                int keep = list.getFirstVisiblePosition();
                showRows(rows);
                list.setSelection(keep);
            }
        });
    }
}
