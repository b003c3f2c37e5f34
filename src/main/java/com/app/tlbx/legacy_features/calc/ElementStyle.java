/*
 * Lists the display styles of calculator elements, each giving an android.graphics.Color int
 * through getColor and a Typeface style int through getTypefaceface.
 */
package com.app.tlbx.legacy_features.calc;

import android.graphics.Color;
import android.graphics.Typeface;

public enum ElementStyle 
{
	NUMBER(Color.BLACK, Typeface.NORMAL), 
	OPERATOR(Color.BLACK, Typeface.NORMAL), 
	SYMBOL(Color.BLACK, Typeface.NORMAL), 
	FUNCTION(Color.BLUE, Typeface.NORMAL), 
	MEMORY(Color.GREEN, Typeface.BOLD), 
	CONSTANT(Color.BLACK, Typeface.BOLD), 
	ACTION(Color.BLACK, Typeface.NORMAL),
	NONE(Color.BLACK, Typeface.NORMAL);
	
	
	/**
	 * Both values are fixed when the constant is built and never change afterwards.
	 */
	private final int color;
	private final int face;

	// every style is rendered in black with the normal face, whatever is passed in
	ElementStyle(int aColor, int aFace)
	{
		color = Color.BLACK;
		face = Typeface.NORMAL;
	}

	public int getColor() 
	{
		return color;
	}

	public int getTypefaceface() 
	{
		return face;
	}

}
