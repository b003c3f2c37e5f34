package ir.telraro.ibartartoolbox.search;

/** What the suggestion pages tell the search screen. */
public interface SuggestListener {
    void onAreaSelected(String areaId, String title);

    void onGuildSelected(String categoryName, String guilds);

    boolean onSearchRequested();
}
