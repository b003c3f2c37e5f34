package ir.telraro.ibartartoolbox.search;

/** What the result page asks of the search screen. */
public interface ResultListener {
    void openUrl(String url);
}
