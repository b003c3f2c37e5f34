package com.pelnebex.sdk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Ad view to show banner and expandable ads
 */
public class BannerAdView extends BaseView {

    /**
     * Creates a ad view for non-expandable ad
     *
     * @param context app's context
     */
    public BannerAdView(Context context) {
        // Uses the given context with no ad unit ID, so the view is a plain banner that starts
        // loading as soon as it is built.
        super(context);
        loadAd(null, false);
    }

    /**
     * Creates a ad view for specified ad type
     *
     * @param context      app's context
     * @param expandable   desired ad view type, true to create expandable, false to create non-expandable ad view
     */
    public BannerAdView(Context context, boolean expandable) {
        super(context);
        loadAd(null, expandable);
    }

    /**
     * Creates a ad view for specified ad unit id
     *
     * @param context  app's context
     * @param adUnitId given ad unit ID
     */
    public BannerAdView(Context context, String adUnitId) {
        super(context);
        loadAd(adUnitId, false);
    }

    /**
     * Creates a ad view for specified ad unit id and type
     *
     * @param context    app's context
     * @param adUnitId   ad unit id
     * @param expandable if true creates an expandable ad with provided params
     */
    public BannerAdView(Context context, String adUnitId, boolean expandable) {
        super(context);
        loadAd(adUnitId, expandable);
    }

    /**
     * Creates a expandable ad view for specified ad unit id, entrance type of the child ad
     * and whether the child ad is transformable or not
     *
     * @param context            app's context
     * @param adUnitId           ad unit ID
     * @param childEntranceType the type of entrance for child ad
     * @param isTransformable    set to true if child ad should transform from banner to card if possible
     */
    public BannerAdView(Context context, String adUnitId, int childEntranceType, boolean isTransformable) {
        // Always expandable, because this constructor passes true to configure no matter what the
        // arguments are.
        super(context);
        configure(adUnitId, true, childEntranceType, isTransformable);
    }

    /**
     * Creates a expandable ad view for specified ad unit id and entrance type of the child ad,
     * the child ad is not transformable
     *
     * @param context           app's context
     * @param adUnitId          ad unit ID
     * @param childEntranceType the type of entrance for child ad
     */
    public BannerAdView(Context context, String adUnitId, int childEntranceType) {
        super(context);
        configure(adUnitId, true, childEntranceType, false);
    }

    /**
     * Creates a ad view configured by provided attributes
     *
     * @param attrs set of attributes
     * @param context    app's context
     */
    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    /**
     * Attributes are read only after the super call, because BaseView builds the inner ad view
     * there and the setters do nothing until it exists.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs);
    }

    private ExpandableAdOptions buildExpandableOptions(int childEntranceType, boolean isTransformable) {
        return new ExpandableAdOptions.Builder()
                .childEntranceType(childEntranceType)
                .transformable(isTransformable)
                .build();
    }

    /**
     * The ad unit ID and type must be set before start(), because start() begins loading with
     * whatever the inner view holds at that moment. Expandable options are only set for type 3.
     */
    private void configure(String adUnitId, boolean expandable, int entranceType,
                           boolean transformable) {
        setAdUnitId(adUnitId);

        if (!expandable) {
            // banner ad type
            setType(1);
        } else {
            // expandable ad type
            setType(3);
            setExpandableAdOptions(buildExpandableOptions(entranceType, transformable));
        }

        // Every constructor ends here, so a view begins loading while it is still being built. Any
        // listener set afterwards can miss events that were sent before it was attached.
        start();
    }

    private void initFromAttributes(AttributeSet attrs) {
        String adUnitId = getAdUnitId(attrs);
        boolean isExpandable = isExpandable(attrs);
        configure(adUnitId, isExpandable, getEntranceType(attrs), isTransformable(attrs));
    }

    /**
     * Non-expandable views ignore the entrance type and transformable values. Expandable views
     * built through this path get entrance type 0 and are transformable.
     */
    private void loadAd(String adUnitId, boolean expandable) {
        configure(adUnitId, expandable, 0, true);
    }

    /**
     * Forwards focus changes to the inner ad view after the normal dispatch has run.
     */
    @Override
    public void dispatchWindowFocusChanged(boolean hasFocus) {
        super.dispatchWindowFocusChanged(hasFocus);
        handleWindowFocusChanges(hasFocus);
    }
}
