// Stand-in for the image loading library's loader (m.l.a.b.d), as the older toolbox calls it: shows
// the options' loading image, then hands the download and display on to Glide.
package m.l.a.b;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class d {
    private static d instance;
    private final Context context;

    private d(Context context) {
        this.context = context;
    }

    public static synchronized d a(Context context) {
        if (instance == null || instance.context != context) instance = new d(context);
        return instance;
    }

    /** Loads the image at url into view with these options. */
    public void a(String url, ImageView view, c options) {
        if (options.loadingImage != 0) view.setImageResource(options.loadingImage);
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(context).load(url)
                .skipMemoryCache(!options.cacheInMemory)
                .diskCacheStrategy(options.cacheOnDisk ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
        if (options.loadingImage != 0) request = request.placeholder(options.loadingImage);
        if (options.displayer != null) request = request.transition(DrawableTransitionOptions.withCrossFade(options.displayer.a()));
        request.into(view);
    }
}
