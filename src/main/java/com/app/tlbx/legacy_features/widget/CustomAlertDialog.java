/*
 * Alert dialog that, once created, tints the framework title text and title divider with the
 * theme's colorAccent, finding both views by resource name.
 */
package com.app.tlbx.legacy_features.widget;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.app.AlertDialog;

import com.app.tlbx.legacy_features.util.ActivityUtils;

public class CustomAlertDialog extends AlertDialog
{
	public CustomAlertDialog(Context context)
	{
		super(context);
	}

@Override
	protected void onCreate(Bundle savedInstanceState)
	{
			super.onCreate(savedInstanceState);

			Resources res = getContext().getResources();

    int colorAccent = ActivityUtils.getAttrColor(getContext(), R.attr.colorAccent);

			// Get the AlertDialog's title
			View titleView = findViewById(res.getIdentifier("alertTitle", "id",
					"android"));
			// Each null check skips a view missing from the current dialog layout; the title view
			// is cast as a TextView.
			if (titleView != null)
			{
				// Set title text colour
				((TextView) titleView).setTextColor(colorAccent);
			}

			// Set dividing line colour
			View titleDivider = findViewById(res.getIdentifier("titleDivider",
					"id", "android"));
			if (titleDivider != null)
			{
				titleDivider.setBackgroundColor(colorAccent);
			}
			}

}
