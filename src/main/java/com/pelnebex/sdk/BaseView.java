/*
 * Hosts one AdView child, centered in a transparent FrameLayout, and passes settings to it. Each
 * constructor builds that child first, then subclass constructors read XML attributes through the
 * package-private getters and call setAdUnitId, setType, the options setter and start, in that
 * order. Every forwarding method does nothing when the child is null and logs any exception
 * through ErrorLogger. If building the child failed, adView stays null and initFailed is true, so
 * later calls do nothing and setAdListener reports the failure at once.
 */
package com.pelnebex.sdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import com.app.tlbx.R;

/**
 * Base class for all ad view types
 */
public class BaseView extends FrameLayout {

    /**
     * Null when initAdView failed; each method that uses it checks for null before calling it.
     */
    private AdView adView;
    /**
     * Set only in initAdView's catch block, so setAdListener can tell a null child caused by
     * failure apart from any other case.
     */
    private boolean initFailed = false;
    /**
     * Kept here as well as handed to the AdView so that setType and start can report their own
     * failures to it.
     */
    private AdListener adListener;

    public BaseView(Context context) {
        super(context);
        initAdView(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAdView(context);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAdView(context);
    }

    private void initAdView(Context context) {
        try {
            // The leading 00 alpha byte in this ARGB string makes the background fully
            // transparent, so only the child shows.
            setBackgroundColor(Color.parseColor("#00ffffff"));

            adView = new AdView(context);
            // Wrap content with center gravity keeps the ad at its own size in the middle of this
            // view, whatever size this view is given.
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.gravity = Gravity.CENTER;
            adView.setPadding(0, 0, 0, 0);
            addView(adView, layoutParams);
        } catch (Exception error) {
            // some problems with initializing ad view
            initFailed = true;
            adView = null;
            ErrorLogger.log(error);
        }
    }

    /**
     * Returns null when the attribute is absent, when no attributes came back, or when anything
     * throws; that null is passed on to setAdUnitId unchanged.
     */
    String getAdUnitId(AttributeSet attrs) {
        String adUnitId = null;

        try {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.BaseView);
            if (attributes != null) {
                adUnitId = attributes.hasValue(R.styleable.BaseView_adUnitId) ?
                        attributes.getString(R.styleable.BaseView_adUnitId)
                        : null;
                attributes.recycle();
            }
            return adUnitId;
        } catch (Exception error) {
            ErrorLogger.log(error);
            return null;
        }
    }

    /**
     * A value that is missing defaults to "0". A value that is not a number makes parseInt throw;
     * the exception is logged and 0 is returned, and the TypedArray is recycled in either case.
     */
    int getEntranceType(AttributeSet attrs) {
        // Default for when no attributes come back; matches the "0" used for a missing attribute
        // and the value returned on error.
        int entranceType = 0;

        try {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.BaseView);
            if (attributes != null) {
                String v = attributes.hasValue(R.styleable.BaseView_childEntranceType) ?
                        attributes.getString(R.styleable.BaseView_childEntranceType)
                        : "0";
                try {
                    entranceType = Integer.parseInt(v);
                } finally {
                    attributes.recycle();
                }
            }
            return entranceType;
        } catch (Exception error) {
            ErrorLogger.log(error);
            return 0;
        }
    }

    boolean isExpandable(AttributeSet attrs) {
        // Defaults to false at every exit: no attributes, no attribute, or an exception.
        boolean result = false;

        try {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.BaseView);
            if (attributes != null) {

                result = attributes.hasValue(R.styleable.BaseView_expandable) ?
                        attributes.getBoolean(R.styleable.BaseView_expandable, false)
                        : false;
                attributes.recycle();
            }
            return result;
        } catch (Exception error) {
            ErrorLogger.log(error);
            return false;
        }
    }

    boolean isTransformable(AttributeSet attrs) {
        // Defaults to true at every exit, the same default the ExpandableAdOptions builder uses.
        boolean result = true;

        try {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.BaseView);
            if (attributes != null) {

                result = attributes.hasValue(R.styleable.BaseView_transformable) ?
                        attributes.getBoolean(R.styleable.BaseView_transformable, true)
                        : true;
                attributes.recycle();
            }
            return result;
        } catch (Exception error) {
            ErrorLogger.log(error);
            return true;
        }
    }

    /**
     * Subclasses call this from dispatchWindowFocusChanged, after the superclass has dispatched
     * the change, to pass the focus state to the AdView.
     */
    protected void handleWindowFocusChanges(boolean hasFocus) {
        try {
            if (adView != null)
                adView.handleWindowFocusChange(hasFocus);
        } catch (Exception error) {
            ErrorLogger.log(error);
        }
    }

    /**
     * register given ad listener, after setting this, ad view will receive all notifications about
     * current ad events.
     *
     * @param adListener given ad listener
     */
    public void setAdListener(AdListener adListener) {
        try {
            this.adListener = adListener;

            if (adView != null) {
                adView.setAdListener(adListener);
            } else {
                // With no child there is nothing to load, so a listener set after a failed init
                // receives failure code 120 straight away.
                if (initFailed) {
                    adListener.onAdFailedToLoad(120);
                }
            }
        } catch (Exception error) {
            ErrorLogger.log(error);
        }
    }

    protected void setAdUnitId(String adUnitId) {
        try {
            if (adView != null) {
                adView.setAdUnitId(adUnitId);
            }
        } catch (Exception error) {
            ErrorLogger.log(error);
        }
    }

    /**
     * sets expandable ad options
     */
    protected void setExpandableAdOptions(ExpandableAdOptions expandableAdOptions) {
        try {
            if (adView != null) {
                adView.setExpandableAdOptions(expandableAdOptions);
            }
        } catch (Exception error) {
            ErrorLogger.log(error);
        }
    }

    /**
     * During subclass constructors no listener has been set yet, so a failure there is only
     * logged; code 190 reaches only a listener set earlier.
     */
    void setType(int type) {
        try {
            if (adView != null) {
                adView.setType(type);
            }
        } catch (Exception error) {
            ErrorLogger.log(error);
            if (adListener != null) {
                adListener.onAdFailedToLoad(190);
            }
        }
    }

    /**
     * Must come after setAdUnitId and setType, which the subclass constructors call first; on
     * failure a listener, if set, receives code 191.
     */
    protected void start() {
        try {
            if (adView != null) {
                adView.start();
            }
        } catch (Exception error) {
            ErrorLogger.log(error);
            if (adListener != null) {
                adListener.onAdFailedToLoad(191);
            }
        }
    }
}
