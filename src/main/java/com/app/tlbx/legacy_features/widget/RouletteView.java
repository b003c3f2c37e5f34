/*
 * A roulette wheel view that draws count coloured slices on top of a tinted background bitmap,
 * with an arrow fixed at the top. Each slice is labelled with its index or with a quarter-size
 * bitmap. onMeasure derives the centre, radius and unit from the view size, and updateLayoutBounds
 * derives the arc and label boxes from those values and count. drawWheel rotates the canvas by
 * spinAngle, which setSpinAngle changes. onTouchEvent turns a touch into a slice index and reports
 * it to the listener when the press and the release land on the same slice. sliceAngle is set only
 * by setCount, so drawing and touch handling depend on setCount having run.
 */
package com.app.tlbx.legacy_features.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.fortunewheel.ColorUtils;

/**
 *  ルーレットの実装
 */
public class RouletteView extends View {
	private Paint slicePaint,borderPaint,textPaint,bitmapPaint,tintPaint;
	/** 選択肢の個数 */
	private int count;
	/** 選択肢の間の線の太さ */
	private float strokeWidth;
	/** 全体の縮尺 */
	private float scale = 1.0f;
	/**
	 * Geometry in pixels, filled in by onMeasure; unit is one fifth of radius and scales the
	 * arrow, label box and offsets.
	 */
	private int centerX, centerY, radius, unit,width,height,sizeY;
	/** 選択肢の半径に対する割合 */
	private float radiusRatio;
	private float sliceAngle, spinAngle;
	private int selectedIndex = -1;
	private RectF wheelBounds,arrowBounds;
	private Drawable arrowDrawable;
	/**
	 * Slice colours, text colours and slice bitmaps each start with 16 entries, and
	 * updateLayoutBounds has ratios only for counts 2 to 16, so count is expected to stay in that
	 * range.
	 */
	private int[] sliceColors = new int[16],textColors = new int[16];
	private Bitmap wheelBitmap;
	private Bitmap[] sliceBitmaps = new Bitmap[16];
	private OnRouletteSelectListener selectListener;
	final int[] colorResIds={
			R.color.material_color_icon1,
			R.color.material_color_icon2,
			R.color.material_color_icon3,
			R.color.material_color_icon4,
			R.color.material_color_icon5,
			R.color.material_color_icon6,
			R.color.material_color_icon7,
			R.color.material_color_icon8,
			R.color.material_color_icon9,
			R.color.material_color_icon10,
			R.color.material_color_icon11,
			R.color.material_color_icon12,
			R.color.material_color_icon13,
			R.color.material_color_icon14,
			R.color.material_color_icon15,
			R.color.material_color_icon16
	};

	/**
	 * While true, the highlight border around the slice under the arrow is not drawn.
	 */
	private boolean spinning=true;
	Matrix bitmapMatrix;

	public RouletteView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	/**
	 * With an UNSPECIFIED spec the size falls back to 200 px; for EXACTLY and AT_MOST the given
	 * size is used as is.
	 */
	private int measureSize(int measureSpec) {
		int mode = MeasureSpec.getMode(measureSpec);
		int size = MeasureSpec.getSize(measureSpec);
		if (mode == MeasureSpec.UNSPECIFIED) {
			size = 200;
		}
		return size;
	}

	/** View全体の大きさや配置が更新されたときに呼ばれる */
	private void updateLayoutBounds() {
		// The label box shrinks as the slices narrow: 2 slices give 1.0, 8 give 0.62 and 16 give
		// 0.38. A count outside 2 to 16 keeps the previous ratio.
		switch (count) {
		case 2:
			radiusRatio = 1.0f;
			break;
		case 3:
			radiusRatio = 1.0f;
			break;
		case 4:
			radiusRatio = 0.88f;
			break;
		case 5:
			radiusRatio = 0.79f;
			break;
		case 6:
			radiusRatio = 0.725f;
			break;
		case 7:
			radiusRatio = 0.67f;
			break;
		case 8:
			radiusRatio = 0.62f;
			break;
		case 9:
			radiusRatio = 0.58f;
			break;
		case 10:
			radiusRatio = 0.54f;
            break;
		case 11:
			radiusRatio = 0.50f;
			break;
		case 12:
			radiusRatio = 0.48f;
			break;
		case 13:
			radiusRatio = 0.45f;
			break;
		case 14:
			radiusRatio = 0.42f;
			break;
		case 15:
			radiusRatio = 0.40f;
			break;
		case 16:
			radiusRatio = 0.38f;
			break;

		}
		final float OFFSET_Y = -1.5f;
		// 円弧の描画に使用する長方形の領域
        wheelBounds = new RectF(-radius + unit / 4, -radius + unit / 4, radius
                - unit / 4, radius - unit / 4);
        // The box where slice bitmaps are drawn, above the centre and toward the rim. With unit 36
        // and ratio 0.62, left and right are ±33.48, top is -162 and bottom is -162 + 129.6·0.62 ≈
        // -81.6.
        arrowBounds=new RectF(unit * -1.5f*radiusRatio, unit * OFFSET_Y * 3f,
				unit * 1.5f*radiusRatio, unit * OFFSET_Y * 3f + unit * 3 * 1.2f*radiusRatio);
	}

	public void drawWheel(Canvas canvas) {
		// 背景
		if(wheelBitmap !=null)
			canvas.drawBitmap(wheelBitmap,bitmapMatrix,tintPaint);
		// The wheel centre sits unit/2 below centerY. onSizeChanged and onTouchEvent use the same
		// offset, so all three must change together.
		canvas.translate(centerX, centerY + unit / 2);
		canvas.rotate(spinAngle, 0, 0);
        // Draw slice
        for (int i = 0; i < count; i++) {
			slicePaint.setColor(sliceColors[i % sliceColors.length]);
            // Canvas angles start at 3 o'clock and run clockwise, so slice i covers i·sliceAngle
            // to (i+1)·sliceAngle before the spin rotation.
            canvas.drawArc(wheelBounds, i * sliceAngle,sliceAngle, true, slicePaint);
			borderPaint.setStrokeWidth(1);
		}
        if(!spinning) {
            borderPaint.setStrokeWidth(strokeWidth);
            // Picks the slice now at the top (screen angle 270). Example: count 8, sliceAngle 45,
            // spinAngle 100 gives 190/45 ≈ 4.22, then 8 − 4.22 = 3.78, so slice 3 starting at
            // 135°; 135–180 plus 100 covers 270.
            canvas.drawArc(wheelBounds, (int) (count-(spinAngle + 90 > 360 ? (spinAngle + 90 - 360) : spinAngle + 90) / sliceAngle) * sliceAngle, sliceAngle, true, borderPaint);
        }
		// After this turn and the per-slice turn of sliceAngle, the label point (0, -r + 2·unit)
		// lands at i·s + s/2, the middle of slice i.
		canvas.rotate(90f - sliceAngle / 2f, 0, 0);
		// Draw text
        for (int i = 0; i < count; i++) {
            canvas.rotate(sliceAngle, 0, 0);
            if(sliceBitmaps[i]==null) {
                textPaint.setColor(textColors[i]);
                canvas.drawText(String.valueOf(i), 0f, -radius + unit * 2, textPaint);
            }else{
                canvas.drawBitmap(sliceBitmaps[i],null,arrowBounds,bitmapPaint);
            }
        }
        // The rotations so far add up to spinAngle + 90 − s/2 + count·s = spinAngle + 450 − s/2.
        // This turn brings the net to 360, so the arrow is drawn unrotated at the top.
        canvas.rotate((sliceAngle / 2f)-90f-spinAngle,0f,0f);
        arrowDrawable.draw(canvas);
        canvas.save();
        canvas.restore();
		}

	protected void initPaints() {
		this.setFocusable(true);
		final Resources res = getResources();
	for(int i=0;i<sliceColors.length;i++){
		sliceColors[i]=res.getColor(colorResIds[i]);
		textColors[i]= ColorUtils.getTextColor(sliceColors[i]);
	}

		// テキストの色
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setColor(res.getColor(R.color.basic_text));
		textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		// スライス用
		slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		slicePaint.setTextAlign(Paint.Align.CENTER);
		slicePaint.setStyle(Paint.Style.FILL_AND_STROKE);

		// スライス間の線用
		borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		borderPaint.setTextAlign(Paint.Align.CENTER);
		borderPaint.setColor(Color.WHITE);
		borderPaint.setStyle(Paint.Style.STROKE);
		bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        arrowDrawable= AppCompatResources.getDrawable(getContext(),R.drawable.roulette_arrow);

		//背景用の色
		tintPaint=new Paint();
		// MULTIPLY darkens the background bitmap toward the gray colour.
		PorterDuffColorFilter filter=new PorterDuffColorFilter(getResources().getColor(R.color.colorGrayPrimary),PorterDuff.Mode.MULTIPLY);
        tintPaint.setColorFilter(filter);
	}

	/** 選択肢のbitmapを指定 */
    public void setSliceBitmap(Bitmap bmp,int index){
        sliceBitmaps[index]=bmp;
        if(bmp!=null)
            sliceBitmaps[index]=Bitmap.createScaledBitmap(bmp,bmp.getWidth()/4,bmp.getHeight()/4,true);
        invalidate();
    }

	@Override
	protected void onDraw(Canvas canvas) {
		drawWheel(canvas);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = measureSize(widthMeasureSpec);
		int height = measureSize(heightMeasureSpec);
		textPaint.setTextSize((float) width / 10);
        int size = Math.min(width, height);
        // The height gets 10% extra so the arrow fits above the wheel. Example: 400×600 gives size
        // 400, height 440, centerX 200, centerY 220, radius round(200·0.9) = 180, unit 36 and
        // stroke 3.6.
        height =  (int)(size*1.1f);
        centerX = size / 2;
        centerY = height / 2;
        radius = (int) Math.round(Math.min(centerX , centerY) * 0.9);
        unit = radius /5;
        strokeWidth = unit/10f;
        // The arrow spans from −radius − 0.75·unit to −radius + unit/2, straddling the top rim;
        // with the numbers above that is (−18, −207, 18, −162).
        arrowDrawable.setBounds(-unit/2,-radius-unit*3/4,unit/2,-radius+unit/2);
        // Runs after radius and unit are set, because both bounds are built from them.
        updateLayoutBounds();
		setMeasuredDimension(size, height);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
			width=w;
			height=h;
			// sizeY holds the previous height, so the background is decoded the first time and
			// again whenever the height changes.
			sizeY=oldh;

			int cx = width / 2;
			int cy = height / 2 + unit / 2;
            bitmapMatrix=new Matrix();
            // The bitmap is a square the size of the smaller side (scale is 1.0), placed so its
            // centre meets the wheel centre used in drawWheel.
            int size = (int)(Math.min(this.height, this.width) * scale);
            bitmapMatrix.postTranslate(cx-size/2,cy-size/2);
        if(wheelBitmap ==null ||sizeY!= height) {
            wheelBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.color_blue);
            wheelBitmap = Bitmap.createScaledBitmap(wheelBitmap, size, size, true);

        }
	}

	@Override
	public boolean onTouchEvent(android.view.MotionEvent event) {
		float x = event.getX() - centerX, y = event.getY() - (centerY + unit / 2);
		// asin gives −90..90. Mirroring for x < 0 and adding 360 when x ≥ 0 and y < 0 maps the
		// point to 0..360, clockwise from 3 o'clock. Example: x = 0, y = 50 gives 90; with
		// spinAngle 100 and sliceAngle 45, 90 − 100 + 360 = 350, so index 7. A touch at the exact
		// centre gives NaN, which the int cast turns into 0.
		float a = (float) Math.toDegrees(Math.asin(y/ Math.sqrt(Math.pow(x,2) + Math.pow(y,2))));
        a= x< 0 ? 180-a:(y>=0?a:a+360f);
        int touchedIndex = (int) (((a - spinAngle >= 0) ? a - spinAngle : a - spinAngle + 360) / sliceAngle);
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
            selectedIndex = touchedIndex;
			break;
		case MotionEvent.ACTION_UP:
            if(selectedIndex ==touchedIndex){
				// The listener is called without a null check, so setOnRouletteSelectListener must
				// run before the first completed tap.
				selectListener.onSelect(selectedIndex);
			}
            selectedIndex = -1;
			break;
		}
		// Every event is consumed, so this view also receives the ACTION_UP that follows its
		// ACTION_DOWN.
		return true;
	}

	/**
	 * Set image for each slice.
	 * A slice whose bitmap is null shows its index instead.
	 *
	 * @param bmp array of bitmaps to set.
	 */
	public void setBmpImage(Bitmap[] bmp){
		// The array is replaced with one of bmp's length. drawWheel reads sliceBitmaps[i] for
		// every i < count, so bmp needs at least count entries.
		sliceBitmaps=bmp.clone();
		for(int i=0; i<bmp.length; i++){
			if(bmp[i]!=null)
				sliceBitmaps[i]=Bitmap.createScaledBitmap(bmp[i],bmp[i].getWidth()/4,bmp[i].getHeight()/4,true);
		}
		invalidate();
	}
	
	public void setCount(int count) {
        this.count=count;
		// For example, a count of 8 gives 45° slices.
		this.sliceAngle =360f/count;
		updateLayoutBounds();
        invalidate();
    }
	public void setIsSpin(boolean t){
		// No invalidate here, so the highlight change shows on the next redraw, such as after
		// setSpinAngle.
		spinning=t;
	}

	public void setOnRouletteSelectListener(OnRouletteSelectListener listener) {
		selectListener = listener;
	}

	public void setSpinAngle(float spinAngle) {
		this.spinAngle = spinAngle;
		invalidate();
	}

	public interface OnRouletteSelectListener {
		void onSelect(int id);
	}
}
