/*
 * ImageView that grays itself while pressed and dims itself when disabled, using the same
 * 0.2-per-channel gray matrix as the button variant. It handles the press and the release itself,
 * and calls the stored click listener when a release lands inside its bounds.
 */
package ir.lansatia.plug_in;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class AutoGrayImageView extends ImageView
{
	protected int disabledAlpha = 100;
	protected int enabledAlpha = 255;

	/**
	 * Copy of the listener given to setOnClickListener, kept so onTouchEvent can call it directly.
	 */
	private View.OnClickListener clickListener;

	public AutoGrayImageView(Context context,
			AttributeSet attrs)
	{
		super(context, attrs);
	}

	private static float[] createGrayMatrix()
	{
		return new float[] { 0.2f, 0.2f, 0.2f, 0f, 0f, 0.2f, 0.2f, 0.2f, 0f, 0f,
				0.2f, 0.2f, 0.2f, 0f, 0f, 0.0f, 0.0f, 0.0f, 1f, 0 };
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		if (isEnabled())
		{
			final int action = ev.getAction();
			// Returning true for ACTION_DOWN without calling super keeps the rest of the gesture
			// coming to this view.
			if (action == MotionEvent.ACTION_DOWN)
			{
				ColorMatrixColorFilter newFilter = new ColorMatrixColorFilter(
						createGrayMatrix());
				this.setColorFilter(newFilter);
				invalidate();
				return true;
			} else if (action == MotionEvent.ACTION_UP
					|| action == MotionEvent.ACTION_CANCEL
					|| action == MotionEvent.ACTION_OUTSIDE
					|| action == MotionEvent.ACTION_HOVER_EXIT)
			{
				this.setColorFilter(null);
				invalidate();
				final float x = ev.getX();
				final float y = ev.getY();
				// The release point is in view coordinates, so inside means 0..width and
				// 0..height, inclusive. On a 100x50 view, an up at (120, 10) does not click.
				final boolean isInsideView = x >= 0
						&& x <= getWidth()
						&& y >= 0
						&& y <= getHeight();
				if (action == MotionEvent.ACTION_UP && isInsideView && clickListener != null && isClickable())
				{
					clickListener.onClick(this);
				}
				invalidate();
			}
		}
		// A disabled view skips all gray and click handling and only reaches the base class.
		return super.onTouchEvent(ev);
	}

	@Override
	public void setEnabled(boolean aEnabled)
	{
		super.setEnabled(aEnabled);

		// Disabling sets alpha to 100 of 255 but leaves any gray filter in place. Enabling clears
		// the filter and restores full alpha.
		if (!aEnabled)
		{
			setAlpha(disabledAlpha);
		} else
		{
			this.setColorFilter(null);
			setAlpha(enabledAlpha);
		}
		invalidate();
	}

	@Override
	public void setOnClickListener(View.OnClickListener l)
	{
		super.setOnClickListener(l);
		this.clickListener = l;
	}
}
