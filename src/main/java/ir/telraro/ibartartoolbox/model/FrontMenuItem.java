/*
 * Models one front-menu entry parsed from JSON and builds its clickable Android view.
 * fromJsonArray turns each array element into an item, and keeps the "children" value as text that
 * every getSubCat* call parses again. getView inflates the layout, loads the icon from a URL built
 * from the icon field, and wires a click to a short animation. The listener given to
 * setOnClickListener runs only when that animation ends, so it can be set before or after getView.
 * Each getView call replaces the shared clickedAnim field.
 */
package ir.telraro.ibartartoolbox.model;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import ir.lansatia.SHZToolBox.App;
import ir.lansatia.SHZToolBox_demo.R;

import java.util.ArrayList;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FrontMenuItem {
    String title, icon , id, parent_id, search_string;
    private String subcatJsonArrayString;
    Animation clickedAnim;

    /**
     * Every key is read with getString, so a missing "title", "search_string", "id", "parent_id",
     * "class" or "children" key throws JSONException. "class" is stored as the icon name, and
     * "children" is kept as text rather than parsed here.
     */
    private static FrontMenuItem fromJson(JSONObject jsonObject) throws JSONException {
        FrontMenuItem item = new FrontMenuItem();
        item.title      = jsonObject.getString("title");
        item.search_string      = jsonObject.getString("search_string");
        item.id         = jsonObject.getString("id");
        item.parent_id  = jsonObject.getString("parent_id");
        item.icon       = jsonObject.getString("class");
        item.subcatJsonArrayString = jsonObject.getString("children");

        return item;
    }

    /**
     * Items keep the array's order. One malformed element aborts the whole call with
     * JSONException, so no partial list is returned.
     */
    public static ArrayList<FrontMenuItem> fromJsonArray(JSONArray jsonArray) throws JSONException {
        ArrayList<FrontMenuItem> frontMenuItems = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            frontMenuItems.add(fromJson(jsonArray.getJSONObject(i)));
        }

        return frontMenuItems;
    }

    public String getIconString() {
        return icon;
    }

    public String getSearchString() {
        return search_string;
    }

    /**
     * Parses the stored children text again on every call and throws JSONException if it is not an
     * array of objects with "class". The three getSubCat* lists follow the same child order, so
     * index i in each refers to the same child.
     */
    public ArrayList<String> getSubCatIcons() throws JSONException {
        ArrayList<String> subcatIcons = new ArrayList<String>();
        JSONArray jsonArray = new JSONArray(subcatJsonArrayString);
        for (int i = 0; i < jsonArray.length(); i++) {
            subcatIcons.add(jsonArray.getJSONObject(i).getString("class"));
        }
        return subcatIcons;
    }

    public ArrayList<String> getSubCatSearchStrings() throws JSONException {
        ArrayList<String> subcatSearchStrings = new ArrayList<String>();
        JSONArray jsonArray = new JSONArray(subcatJsonArrayString);
        for (int i = 0; i < jsonArray.length(); i++) {
            subcatSearchStrings.add(jsonArray.getJSONObject(i).getString("search_string"));
        }
        return subcatSearchStrings;
    }

    public ArrayList<String> getSubCatTitles() throws JSONException {
        ArrayList<String> subCatTitles = new ArrayList<String>();
        JSONArray jsonArray = new JSONArray(subcatJsonArrayString);
        for (int i = 0; i < jsonArray.length(); i++) {
            subCatTitles.add(jsonArray.getJSONObject(i).getString("title"));
        }
        return subCatTitles;
    }

    public String getTitle() {
        return title;
    }

    public View getView(final Context context) {
        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means the root's layout params are not applied until the
        // caller adds the view to a parent.
        final View mainView = vi.inflate(R.layout.ibartar_menu_item, null);
        TextView titleTv = (TextView) mainView.findViewById(R.id.subcat_text);
        final ImageView ivIcon = (ImageView) mainView.findViewById(R.id.subcat_image);

        // Clicked Animation
        clickedAnim = AnimationUtils.loadAnimation(context, R.anim.menu_item_clicked_anim);

        titleTv.setText(title);
        // The icon name becomes the file name, e.g. icon "food" gives ".../menu/food.png". The
        // following cast requires context to be an Activity, otherwise it throws
        // ClassCastException.
        final String iconUrl = "https://cdn.menu-assets.example/storage/icons/v2/menu/" + icon + ".png";
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override public void run() {
                // Images are cached in memory only, a gray placeholder shows while loading, and
                // the bitmap fades in over 200 ms.
                DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
                builder.cacheInMemory(true);
                builder.cacheOnDisk(false);
                builder.showImageOnLoading(R.drawable.placeholder_gray);
                builder.displayer(new FadeInBitmapDisplayer(200));
                DisplayImageOptions options = builder.build();
                App.getImageLoader(context).displayImage(iconUrl, ivIcon, options);
            }
        });

        // A click only starts the animation; the external listener is deferred to onAnimationEnd.
        mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // icon click animation
                ivIcon.startAnimation(clickedAnim);
            }
        });

        clickedAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // after that on click is being called
                if (onClickListener != null) {
                    onClickListener.onClick(mainView);
                }
            }
        });

        return mainView;
    }

    // Listener
    private View.OnClickListener onClickListener;
    /**
     * Read only when the animation ends, so a later call takes effect for views already built.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
