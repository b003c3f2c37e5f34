/*
 * Draws a wheel with a set number of colored sectors over a gray-tinted background image, with a
 * fixed arrow pointing at the top. Each sector shows its index number or its own image. onMeasure
 * works out the center, radius and unitSize and calls updateBounds. setCount sets the sector
 * angle, and setSpinAngle rotates the wheel and redraws it. When isSpin is false, drawWheel
 * outlines the sector under the arrow. Touches are turned into a sector index in the wheel's own
 * frame, but releasing the touch triggers nothing.
 */
package com.app.tlbx.legacy_features.fortunewheel;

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

public class FortuneWheelView extends View {

	/**
	 * Size of the background image as a fraction of the smaller view side; 1.0 fills it.
	 */
	private float imageScale = 1.0f;
	Matrix imageMatrix;
	Paint grayFilterPaint;
	
	private Paint borderPaint;
	private float sweepAngle; // 1개 섹터 스윕각도
	private RectF wheelBounds; // 섹터 구성용 사각형
	private RectF imageBounds; // 텍스트 이미지 구성용 사각형
	private int centerX, centerY;
	private int radius; // 원 반지름
	private int viewWidth, viewHeight; // 뷰 크기 
	private int oldViewHeight;
	private int unitSize; // 반지름 기본 단위
	/**
	 * Wheel rotation in degrees; positive values turn clockwise on the Android canvas.
	 */
	private float spinAngle;
	private int count; // 섹터 개수
	private float textScale; // 텍스트, 이미지 비율
	private float strokeWidth;
	private Paint sectorPaint, textPaint, bitmapPaint;
	private Bitmap wheelBitmap; // 룰렛 기본 배경 이미지 (배경에 깔림)
	private Drawable arrowDrawable; // 미니룰렛 바늘 이미지
	/**
	 * The sector pressed at ACTION_DOWN, or -1 when nothing is pressed.
	 */
	private int selectedIndex = -1;
	/**
	 * Holds 16 empty slots until setBmpImage replaces it with an array the length of its input.
	 */
	private Bitmap sectorImages[] = new Bitmap[16]; 
	/**
	 * While true, the sector under the arrow is not outlined.
	 */
	private boolean isSpin = true; 
	/**
	 * One color resource per possible sector. initPaints resolves them into sectorColors and
	 * matching contrast colors in textColors.
	 */
	final int iconColorIds[] = {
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
	private int sectorColors[] = new int[16];
	private int textColors[] = new int[16];
	
	public FortuneWheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	private int measureSize(int measureSpec) {
	    int size = (View.MeasureSpec.getMode(measureSpec) == View.MeasureSpec.UNSPECIFIED) ? 200
	            : View.MeasureSpec.getSize(measureSpec);
	    return size;
	}
	
	/**
	 * More sectors make narrower slices, so images shrink. Counts outside 2–16 keep the previous
	 * textScale, which starts at 0.
	 */
	private void updateBounds() {
	    switch (count) {
	        case 2: textScale = 1f; break;
	        case 3: textScale = 1f; break;
	        case 4: textScale = 0.88f; break;
	        case 5: textScale = 0.79f; break;
	        case 6: textScale = 0.7250f; break;
	        case 7: textScale = 0.67f; break;
	        case 8: textScale = 0.62f; break;
	        case 9: textScale = 0.58f; break;
	        case 10: textScale = 0.54f; break;
	        case 11: textScale = 0.50f; break;
	        case 12: textScale = 0.48f; break;
	        case 13: textScale = 0.45f; break;
	        case 14: textScale = 0.42f; break; 
	        case 15: textScale = 0.4f; break;
	        case 16: textScale = 0.38f; break;
	        default: 
	        	break;
	    }
	    // 휠 섹터 사각형
	    wheelBounds = new RectF(-radius+(unitSize/4), -radius+(unitSize/4), radius-(unitSize/4), radius-(unitSize/4));
	    // 텍스트 이미지 용 사각형
	    imageBounds = new RectF(unitSize * -1.5f * textScale, unitSize * -4.5f,
	    		unitSize * 1.5f * textScale, (unitSize * -4.5f) + ((unitSize * 3 * 1.2f) * textScale));
	}
	
	// 휠 그림
	public void drawWheel(Canvas canvas) {
		// Drawn in view coordinates before the canvas is moved or rotated.
		if (wheelBitmap != null) {
			canvas.drawBitmap(wheelBitmap, imageMatrix, grayFilterPaint);
		}
		
		// The wheel center sits half a unit below centerY; onSizeChanged and onTouchEvent use the
		// same offset.
		canvas.translate(centerX, centerY + (unitSize/2));
	    canvas.rotate(spinAngle, 0, 0);
	    // sectorCount 개수만큼 돌아가며 섹터를 그린다.
	    for (int sector = 0; sector < count; sector++) {
	    	// The modulo keeps the index inside the 16-entry color array.
	    	sectorPaint.setColor(sectorColors[sector %16]); 
	        // wheelBounds 사각형에 sector*sweepAngle 각도로 sweepAngle 각도만큼 섹터 그리기
	        canvas.drawArc(wheelBounds, sweepAngle * sector, sweepAngle, true, sectorPaint);
	        borderPaint.setStrokeWidth(1f); // 기본 경계선 넓이
	    }
	    
	    if (!isSpin) {
	    	borderPaint.setStrokeWidth(strokeWidth); // 기본 경계선 넓이
	    	// Works out to (270 − spinAngle)/sweepAngle, the sector at the top under the arrow,
	    	// wrapping once past 360. For 8 sectors and spinAngle 30: 8 − 120/45 = 5.33, so sector
	    	// 5. This holds for spinAngle from 0 to 360.
	    	int startIndex = (int)(count - (spinAngle + 90 > 360 ? (spinAngle + 90 -360) : spinAngle + 90) / sweepAngle);
	    	canvas.drawArc(wheelBounds, sweepAngle * startIndex, sweepAngle, true, borderPaint);
	    }
	 
	    // Together with the sweepAngle added on each pass, this points the canvas's up axis at the
	    // middle of sector k, at spinAngle + sweepAngle/2 + k·sweepAngle.
	    canvas.rotate(90 - sweepAngle/2, 0, 0);
	    for (int sector = 0; sector < count; sector++) {
	        canvas.rotate(sweepAngle, 0, 0);
	        
	        if (sectorImages[sector] == null) {
	        	textPaint.setColor(textColors[sector]); // 글자 기본 색상
	            // Labels are the zero-based sector indices, drawn two units in from the rim.
	            canvas.drawText(String.valueOf(sector), 0, -radius + (unitSize*2), textPaint);
	        } else {
	        	canvas.drawBitmap(sectorImages[sector], null, imageBounds, bitmapPaint);
	        }
	        
	    }
	    // 원위치
	    // 원이 아닌 나타난 방향 고려해서 원상태로 회전
	    canvas.rotate(sweepAngle / 2 - 90 - spinAngle, 0, 0);
	    // 바늘 그리기
	    arrowDrawable.draw(canvas);
	    canvas.save();
	    canvas.restore();
	}

	protected void initPaints() {
		this.setFocusable(true);
		Resources resources = this.getResources();
		// sectorColors 크기 16이니까 색을 넣어주기 위한 기본값  
		for (int i = 0; i < sectorColors.length; i++) {
			sectorColors[i] = resources.getColor(iconColorIds[i]);
			textColors[i] = ColorUtils.contrastColor(sectorColors[i]);
		}
    
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setColor(resources.getColor(R.color.basic_text)); // 글자 기본 색상
		textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		
		sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		sectorPaint.setTextAlign(Paint.Align.CENTER);
		sectorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		
		borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		borderPaint.setTextAlign(Paint.Align.CENTER);
		borderPaint.setColor(Color.WHITE); // 기본 경계선 색상
		borderPaint.setStyle(Paint.Style.STROKE);
		
		bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
		arrowDrawable = AppCompatResources.getDrawable(getContext(),R.drawable.roulette_arrow);
		
		grayFilterPaint = new Paint();  
	    // MULTIPLY tints the background image toward the gray color.
	    PorterDuffColorFilter f = new PorterDuffColorFilter(getResources().getColor(R.color.colorGrayPrimary), PorterDuff.Mode.MULTIPLY);
		grayFilterPaint.setColorFilter(f);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		drawWheel(canvas);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = measureSize(widthMeasureSpec);
		int height = measureSize(heightMeasureSpec);
		textPaint.setTextSize(width/10f); // 기본 글자 크기
	    // Example: 500×800 gives length 550, centerX 250, centerY 275, radius round(250·0.9) =
	    // 225, unitSize 45, stroke 4.5 and text size 50. The measured size is 500×550.
	    int length = (int)(Math.min(width, height)*1.1f);
	    centerX = Math.min(width, height)/2;
	    centerY = length/2;
	    radius = (int)Math.round(Math.min(centerX, centerY) * 0.9);
	    
	    unitSize = radius/5;
	    
	    // 테두리 경계선 굵기
	    strokeWidth = unitSize/10f;
	    // 화살표 이미지 영역
	    arrowDrawable.setBounds(-unitSize / 2, -radius - (unitSize * 3/4), unitSize / 2, -radius + (unitSize / 2));
	    updateBounds();
	    
	    setMeasuredDimension(Math.min(width,height), length);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;
		oldViewHeight=  oldh;
		
		 // x and y match centerX and centerY + unitSize/2 as set in onMeasure, so the image is
		 // centered on the wheel.
		 int x = w / 2;
    	 int y = h /2 + unitSize/2;
		 imageMatrix = new Matrix();
		 int dim = (int)(Math.min(viewHeight, viewWidth) * imageScale);
		 
		 imageMatrix.postTranslate(x - dim/2 , y - dim/2 );
    	 
		 // The background is rebuilt only when missing or when the height changes. It is decoded
		 // and scaled to a square the size of the smaller side.
		 if(wheelBitmap == null||oldViewHeight != viewHeight) {
    		int size = (int)(Math.min(viewHeight, viewWidth) * imageScale);
    		
    		 Bitmap originBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.color_blue);
    		 
    		
    		 Bitmap resizedBitmap = Bitmap.createScaledBitmap( originBitmap, size, size, true);
    		 
    		wheelBitmap = resizedBitmap;
        }
	}
	// 회전각 변경
	public void setSpinAngle(float spinAngle) {
	    this.spinAngle = spinAngle;
	    invalidate();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// 터치 좌표를 기준으로 섹터 선택
	    float x = event.getX() - centerX;
	    float y = event.getY() - (centerY + unitSize / 2);

	    // asin only gives -90 to 90, so the branches below map the point onto 0–360 measured
	    // clockwise with y pointing down. For example (-10,0) gives 180 and (0,-10) gives 270.
	    double sin = y / Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
	    float angle = (float)Math.toDegrees(Math.asin(sin));

	    if (x < 0)
	        angle = 180 - angle;
	    else if (y >= 0)
	        angle = angle;
	    else
	        angle += 360;

	    // Removing the spin gives the angle in the wheel's own frame. Example: spin 30 and a touch
	    // at 20 give -10, which wraps to 350; with 45° sectors that is index 7.
	    angle -= spinAngle;
	    angle = (angle >= 0) ? angle : 360 + angle;
	    final int index = (int)(angle / sweepAngle);
	    switch (event.getAction()) {
	    case MotionEvent.ACTION_DOWN:
	        selectedIndex = index;
	        break;
	    case MotionEvent.ACTION_UP:
	        // The pressed index is cleared on release whether or not it matches.
	        if (selectedIndex == index) {
	            // 선택 리스너가 없어 아무 동작도 하지 않는다
	        }
	        selectedIndex = -1;
	        break;
	    }
	    return true; 
		
	}

	/**
	 * Each image is scaled to a quarter of its width and height using integer division. Null
	 * entries leave that sector showing its number.
	 */
	public void setBmpImage(Bitmap[] bitmaps) {
		sectorImages = new Bitmap[bitmaps.length];
		for (int i = 0; i < bitmaps.length; i++) {
			Bitmap bitmap = bitmaps[i];
			if (bitmap != null) {
				// 섹터 이미지를 1/4 크기로 축소
				sectorImages[i] = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 4, bitmaps[i].getHeight() / 4, true);
			}
		}
		invalidate();
	}

	/**
	 * Example: 8 sectors give 45° each.
	 */
	public void setCount(int count) {
		this.count = count;
		sweepAngle = 360f / count;
		updateBounds();
		invalidate();
	}

	/**
	 * Takes effect at the next redraw, since this does not invalidate.
	 */
	public void setIsSpin(boolean isSpin) {
		this.isSpin = isSpin;
	}

	public void setOnRouletteSelectListener(OnRouletteSelectListener listener) {
	}

	public interface OnRouletteSelectListener {
	}
}
