/*
 * Drawing surface that passes rendering and touch to the paint state of its PaintMainActivity. A
 * down starts a stroke with the tool selected at that moment, a move extends it and an up ends it,
 * and each is followed by a redraw. setActivity must be called before the view is sized, drawn or
 * touched, because every handler goes through activity.
 */
package ir.lansatia.plug_in;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ir.lansatia.SHZToolBox.PaintMainActivity;

public class GraphicsView extends View 
{
	PaintMainActivity activity;
	public int brushWidth = 0;
	int toolId;
	
	Context context;

	public GraphicsView(Context context, AttributeSet attributeSet)
	{
		super(context, attributeSet);
		this.context = context;
	}

	public void setBrushWidth(int brushWidth)
	{
		this.brushWidth = brushWidth;

		// Also passed to paintState so the next strokes use it; the view's own field is not read
		// elsewhere here.
		activity.paintState.setBrushWidth(brushWidth);
		invalidate();
	}

	public void clearCanvas()
	{
		activity.paintState.clear();

		// Clears both the stroke state and the bitmap holder before redrawing.
		activity.bitmapHolder.clear();
		invalidate();

	}

	public void setActivity(PaintMainActivity activity)
	{
		this.activity = activity;
	}

	public void setColor(int color)
	{
		activity.paintState.setColor(color);

		invalidate();

	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		activity.paintState.draw(canvas);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw,
			int oldh)
	{
		// The height goes to the activity and to paintState. Width is not passed on and no redraw
		// is requested.
		activity.screenHeight = h;
		activity.paintState.setScreenHeight(h);

	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		final int action = ev.getAction();
		final float x = ev.getX();
		final float y = ev.getY();

		// Set before the switch so each stroke call reads the current point. This, and the unsaved
		// flag, happen for every action, even ones that return false.
		activity.paintState.setTouchPoint(x, y);

		activity.unsavedState = 1;

		if (action == MotionEvent.ACTION_DOWN)
		{
			// The tool is read only on the down event, so changing tools mid-stroke affects only
			// the next stroke.
			toolId = activity.penSettings.getTool();
		}
		
		// Event handling
		switch (action)
		{
		case MotionEvent.ACTION_DOWN:
			activity.paintState.startStroke(toolId);
			break;
		case MotionEvent.ACTION_MOVE:
			
			activity.paintState.moveStroke();
			break;
			
		case MotionEvent.ACTION_UP:
			activity.paintState.endStroke();
			break;

		default:
			// Other actions, such as a cancel, are not consumed and cause no redraw.
			return false;
		}
		invalidate();
		return true;
	}
}
