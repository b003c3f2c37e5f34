package ir.telraro.ibartartoolbox.search;

import ir.telraro.ibartartoolbox.model.Search;

/** A result page: its search and the title and area the fields showed for it. */
public class SearchResultState extends SearchState {
    private final Search search;
    private String title;
    private String area;

    public SearchResultState(Search search) {
        this.search = search;
    }

    public Search getSearch() {
        return search;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
