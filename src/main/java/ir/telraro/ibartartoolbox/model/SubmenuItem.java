/*
 * Builds one submenu entry view from an inflated layout, showing a title and an icon. The icon
 * starts as a gray placeholder and is replaced by a bundled asset named after iconString when one
 * exists. When iconString is non-null, a remote PNG of the same name is then loaded into the same
 * ImageView through the app's image loader.
 */
package ir.telraro.ibartartoolbox.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;

import ir.lansatia.SHZToolBox.App;
import ir.lansatia.SHZToolBox_demo.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class SubmenuItem {
    View mainView;
    TextView titleTV;
    ImageView icon;
    private String iconString;
    private String searchString;
    private String title;

    /**
     * context must be an Activity, because it is cast for runOnUiThread. The layout is inflated
     * with no parent, so the caller attaches getView() itself.
     */
    public SubmenuItem(final Context context, String title, String searchString, String iconString) {
        mainView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.ibartar_menu_item, null);

        titleTV = (TextView) mainView.findViewById(R.id.subcat_text);
        icon = (ImageView) mainView.findViewById(R.id.subcat_image);

        setTitle(title);
        setIconString(iconString);
        setSearchString(searchString);


        titleTV.setText(title);
        icon.setImageResource(R.drawable.placeholder_gray);

        // A missing or unreadable asset leaves the placeholder. A null iconString only looks up an
        // asset named with the text null.
        setOfflineIcon(context, iconString);
        final String iconUrl = "https://cdn.listing-service.example/storage/icons/v2/menu/" + iconString + ".png";
        // The remote load is cached in memory only and fades in over 200 ms, with the placeholder
        // shown while it loads.
        if (iconString != null) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
                    builder.cacheInMemory(true);
                    builder.cacheOnDisk(false);
                    builder.showImageOnLoading(R.drawable.placeholder_gray);
                    builder.displayer(new FadeInBitmapDisplayer(200));
                    DisplayImageOptions options = builder.build();

                    App.getImageLoader(context).displayImage(iconUrl, icon, options);
                }
            });

        }
    }

    /**
     * Any exception, including a missing asset, is ignored. The stream is closed whether or not
     * decoding succeeds.
     */
    private void setOfflineIcon(Context context, String iconString) {
        try {
            InputStream is = context.getAssets().open("defaults/" + iconString + ".png");
            try {
                Drawable d = Drawable.createFromStream(is, null);
                icon.setImageDrawable(d);
            } finally {
                is.close();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns whichever drawable is currently shown: placeholder, asset or downloaded icon.
     */
    public Drawable getImage() {
        return icon.getDrawable();
    }

    public String getSearchString() {
        return searchString;
    }

    public String getTitle() {
        return title;
    }

    public View getView() {
        return mainView;
    }

    public void setIconString(String iconString) {
        this.iconString = iconString;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
