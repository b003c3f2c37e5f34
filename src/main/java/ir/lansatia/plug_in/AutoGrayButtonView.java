/*
 * Button that wraps every background drawable it is given, so the background follows the button's
 * state. While pressed and enabled it is drawn gray-scaled, when disabled it is drawn at reduced
 * alpha, and otherwise at full alpha.
 */
package ir.lansatia.plug_in;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class AutoGrayButtonView extends Button{

	public AutoGrayButtonView(Context context, AttributeSet attrs){
		super(context,attrs);
	}


	@Override
	public void setBackgroundDrawable(Drawable aDrawable){
		// Each drawable passed here is wrapped in a single-layer AutoGrayDrawable before the base
		// class stores it.
		super.setBackgroundDrawable(
				new AutoGrayDrawable(aDrawable));
	}

	protected class AutoGrayDrawable extends LayerDrawable{
		protected ColorFilter grayFilter = new LightingColorFilter(
				0xffcccccc, 0x00000001);
		protected int disabledAlpha = 100;
		protected int enabledAlpha = 255;

		public AutoGrayDrawable(Drawable aDrawable){
			super(new Drawable[]{ aDrawable });
		}

		/**
		 * Red, green and blue each become 0.2 times the sum of the three channels, and alpha is
		 * kept. White (255,255,255) maps to 153 in every channel.
		 */
		private float[] createGrayMatrix(){
			return new float[]{
					0.2f, 0.2f, 0.2f, 0f, 0f,
					0.2f, 0.2f, 0.2f, 0f, 0f,
					0.2f, 0.2f, 0.2f, 0f, 0f,
					0.0f, 0.0f, 0.0f, 1f, 0
			};
		}

		@Override
		protected boolean onStateChange(final int[] aStateOfViewArray){
			boolean enabled = false;
			boolean pressed = false;
			for(int viewState : aStateOfViewArray){
				if(viewState == android.R.attr.state_enabled){
					enabled = true;
				} else if(viewState == android.R.attr.state_pressed){
					pressed = true;
				}
			}

			mutate();
			if(enabled && pressed){
				ColorMatrixColorFilter newFilter
						= new ColorMatrixColorFilter(
						createGrayMatrix());
				setColorFilter(newFilter);
			} else if(!enabled){
				setColorFilter(null);
				setAlpha(disabledAlpha);
			} else{
				setColorFilter(null);
				setAlpha(enabledAlpha);
			}

			invalidateSelf();
			return(super.onStateChange(aStateOfViewArray));
		}

		@Override
		public boolean isStateful(){
			return(true);
		}
	}
}
