/*
 * Shows a finger-drawing surface inside a CustomAlertDialog with a title. The constructor stores
 * its arguments, then init works out the pixel size of one dp and sets up the window, and setUp
 * builds the content. The drawing view fills a layout padded by 5 dp, and strokes use a color that
 * contrasts with the background. Getting and setting the bitmap are passed straight to the drawing
 * view.
 */
package com.app.tlbx.legacy_features.fortunewheel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.tlbx.legacy_features.widget.CustomAlertDialog;

public class FingerDrawDialog extends CustomAlertDialog{
	private Context mCtx;
	private Bitmap mBitmap;
	private String mTitle;
	private int mBColor;
	private FingerDrawView fdv;
	private float dp;
	
	public FingerDrawDialog(Context ctx,Bitmap bmp,String title , int bColor) {
		super(ctx);
		mCtx =ctx;
		mBitmap =bmp;
		mTitle = title;
		mBColor = bColor;
		init();
	}
	
	private void init(){
		// Pixels per density-independent pixel; on a density of 2.0 this is 2, so the 5 dp padding
		// below becomes 10 px.
		dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
				mCtx.getResources().getDisplayMetrics());
		getWindow().setFormat(PixelFormat.RGBA_8888);
        setUp();
	}
	
	private void setUp(){
		fdv = new FingerDrawView(mCtx);
        fdv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fdv.setBackgroundColor(mBColor);
        // Strokes get the color ColorUtils.contrastColor returns for the background, so they stand
        // out from it.
        fdv.setDrawColor(ColorUtils.contrastColor(mBColor));
        
		LinearLayout linear = new LinearLayout(mCtx);
		linear.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		linear.setPadding((int)( 5 * dp ),
				(int)( 5 * dp ),
				(int)( 5 * dp ),
				(int)( 5 * dp ));
		linear.addView(fdv);
		setView(linear);
		setTitle(mTitle);
		// With no starting bitmap, the view makes its own blank bitmap when it is first measured.
		if(mBitmap != null){
			fdv.setBmpImage(mBitmap);
		}
	}
	
	public Bitmap getBmpImage(){
        // The view only assigns its bitmap in onMeasure, so this is null until the dialog's
        // content has been measured.
        return fdv.getBmpImage();
    }
	
	public void setBmpImage(Bitmap bmp){
		fdv.setBmpImage(bmp);
	}
}
