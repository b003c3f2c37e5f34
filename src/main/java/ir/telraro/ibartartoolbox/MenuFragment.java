/*
 * Builds the menu as one vertical list inside a scroll view. It fills the list with the front
 * categories from the asset, and rebuilds the same list in place to switch to a category's
 * children and back. The host activity must implement Callback; onAttach registers this fragment
 * with it, and every row click is passed to the host rather than handled here. openItem holds the
 * category whose submenu is showing, and null means the front list is shown. showSubmenu and
 * closeSubmenu need onCreateView to have run first, because they fill the list it creates.
 */
package ir.telraro.ibartartoolbox;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import ir.telraro.ibartartoolbox.model.FrontMenuItem;
import ir.telraro.ibartartoolbox.model.SubmenuItem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The business search's menu: the front categories read from the asset ibartar_menu.json; a category
 * with children opens them in place (a submenu) until it is closed.
 */
public class MenuFragment extends Fragment {

    public interface Callback {
        void onFrontMenuItemClick(FrontMenuItem item);

        void onSubmenuItemClick(SubmenuItem submenuItem);

        void setMenuFragment(MenuFragment f);
    }

    private Callback callback;
    private LinearLayout list;
    /**
     * Empty until onCreateView reads the asset; an unreadable or malformed asset leaves it empty,
     * which gives a menu with no rows.
     */
    private List<FrontMenuItem> frontItems = new ArrayList<>();
    private FrontMenuItem openItem;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the activity implements Callback; the fragment then
        // hands itself to the host so the host can drive its submenus.
        callback = (Callback) context;
        callback.setMenuFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        // The asset is read again each time the view is created, so a recreated view starts on the
        // front list.
        frontItems = readMenu(inflater.getContext());
        showFrontItems();
        return scroll;
    }

    /** The front categories of the asset ibartar_menu.json; none when it can't be read. */
    public static List<FrontMenuItem> readMenu(Context context) {
        try (InputStream in = context.getAssets().open("ibartar_menu.json")) {
            return FrontMenuItem.fromJsonArray(new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    private void showFrontItems() {
        openItem = null;
        list.removeAllViews();
        for (final FrontMenuItem item : frontItems) {
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onFrontMenuItemClick(item);
                }
            });
            list.addView(item.getView(requireActivity()));
        }
    }

    /**
     * Only the titles are checked: a category with at least one sub-category title counts as
     * having a submenu.
     */
    public boolean hasSubmenu(FrontMenuItem item) throws JSONException {
        return !item.getSubCatTitles().isEmpty();
    }

    public void showSubmenu(FrontMenuItem item) throws JSONException {
        List<String> titles = item.getSubCatTitles();
        List<String> searchStrings = item.getSubCatSearchStrings();
        List<String> icons = item.getSubCatIcons();
        list.removeAllViews();
        // The titles set the number of rows, so searchStrings and icons need at least as many
        // entries, or get throws IndexOutOfBoundsException.
        for (int i = 0; i < titles.size(); i++) {
            final SubmenuItem submenuItem = new SubmenuItem(requireActivity(), titles.get(i), searchStrings.get(i), icons.get(i));
            submenuItem.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onSubmenuItemClick(submenuItem);
                }
            });
            list.addView(submenuItem.getView());
        }
        // Set once the rows are built, so isSubmenuOpen turns true only when the submenu is on
        // screen.
        openItem = item;
    }

    public boolean isSubmenuOpen() {
        return openItem != null;
    }

    public void closeSubmenu() {
        // Does nothing while the front list is shown; otherwise rebuilds the front rows, which
        // also sets openItem back to null.
        if (isSubmenuOpen()) showFrontItems();
    }
}
