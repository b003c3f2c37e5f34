/*
 * Dialog base that, after standard creation, colors the platform title text and title divider when
 * the window layout has them.
 */
package com.app.tlbx.legacy_features.agecalc;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.tlbx.legacy_features.R;

public class ThemedDialog extends Dialog
{
	public ThemedDialog(Context context)
	{
		super(context);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

        Resources res = getContext().getResources();

    	//--- Style title
		int dividerId = res.getIdentifier("title", "id", "android");
		// getIdentifier returns 0 when no such platform id exists, and findViewById then gives
		// null, so the styling is skipped.
		View title = findViewById(dividerId);
		if(title != null){
		    TextView txtTitle = (TextView) title;
		    int textColor = res.getColor(R.color.colorPrimaryDark);
		    txtTitle.setTextColor(textColor);
		}
		
		//--- Style title divider
		dividerId = res.getIdentifier("titleDivider", "id", "android");
		View divider = findViewById(dividerId);
		if(divider != null)
			divider.setBackgroundColor(res.getColor(R.color.colorAccent));
	}
}
