/*
 * An image view that acts as a movable marker and passes its redraws, focus gains, D-pad keys and
 * touch gestures to one MarkerListener set through setListener. Key-down events while a key is
 * held increase a press count, so left and right moves ask for larger steps the longer the key is
 * held. A key-up resets that count. Touch events report raw screen x positions.
 */
package ir.lansatia.plug_in;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class MarkerView extends AppCompatImageView{

	private MarkerListener listener;
	/**
	 * Number of key-down events since the last key-up; it grows with key repeat and sets the move
	 * step size.
	 */
	private int pressCount;
	public MarkerView( Context context, AttributeSet atts ){
		super ( context, atts );
		setFocusable( true );
		pressCount = 0;
		listener = null;
	}

	@Override
	protected void onDraw( Canvas canvas ){
		super.onDraw( canvas );
		if( listener != null ){
			listener.onDrawn();
		}
	}

	@Override
	protected void onFocusChanged( boolean focus, int dir, Rect rect ){
		if( focus ){
			if( listener != null ){
				listener.onFocused( this );
			}
		}
		super.onFocusChanged( focus, dir, rect );
	}

	/**
	 * The step is the integer square root of pressCount/2+1, with integer division: press 1 gives
	 * sqrt(1)=1, press 6 gives sqrt(4)=2, press 16 gives sqrt(9)=3. The count goes up even when
	 * the key is not one of the three handled here.
	 */
	@Override
	public boolean onKeyDown( int code, KeyEvent event ){
		//keep track of how many times we've been called
		int steps = (int) Math.sqrt( ++pressCount/2+1 );
		if( listener != null ){
			if( code == KeyEvent.KEYCODE_DPAD_LEFT ){
				listener.onMoveLeft( this, steps );
				return true;
			}else if( code == KeyEvent.KEYCODE_DPAD_RIGHT ){
				listener.onMoveRight( this, steps );
				return true;
			}else if( code == KeyEvent.KEYCODE_DPAD_CENTER ){
				listener.onSelected( this );
				return true;
			}
		}
		//nothing found
		return super.onKeyDown( code, event );
	}

	@Override
	public boolean onKeyUp( int code, KeyEvent event ){
		// Any key release starts the step size back at 1 for the next press.
		pressCount = 0;
		if( listener != null ){
			listener.onKeyReleased();
		}
		return super.onKeyUp( code, event );
	}

	/**
	 * x is taken with getRawX, so it is in screen coordinates, not view coordinates. Returning
	 * true keeps the view receiving the move and up events of the same gesture.
	 */
	@Override
	public boolean onTouchEvent( MotionEvent event ){
		switch( event.getAction() ){
			case MotionEvent.ACTION_DOWN:
				requestFocus();
				listener.onPressed( this, event.getRawX() );
				break;
			case MotionEvent.ACTION_MOVE:
				listener.onDragged( this, event.getRawX() );
				break;
			case MotionEvent.ACTION_UP:
				listener.onReleased( this );
				break;
		}
		return true;
	}

	/**
	 * Sets the listener for this instance
	 * @param listener new listener for events
	 */
	public void setListener( MarkerListener listener ){
		this.listener = listener;
	}

	/**
	 * Interface for focus, selection, key, and touch listeners
	 */
	public interface MarkerListener {
		void onFocused( MarkerView marker );

		void onDrawn();

		void onKeyReleased();

		void onSelected( MarkerView marker );

		void onMoveLeft( MarkerView marker, int pressCount );

		void onMoveRight( MarkerView marker, int pressCount );

		void onPressed( MarkerView marker, float x );

		void onDragged( MarkerView marker, float x );

		void onReleased( MarkerView marker );
	}
}
