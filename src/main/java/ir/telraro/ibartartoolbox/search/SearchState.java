package ir.telraro.ibartartoolbox.search;

/** What a page of the search screen shows: the text or search it was made from. */
public abstract class SearchState {
}
