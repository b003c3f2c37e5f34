package com.app.tlbx.legacy_features.calc;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Names the calculator keys as a top block of 6 columns by 4 rows, a bottom block of 5 by 4, and
 * NONE. The static block numbers grid cells in row-major order and maps each number to the
 * constant with that ordinal. getKeyboard turns a cell of either block into its key.
 */
public enum Keyboard
{
 	T00, T10, T20, T30, T40, T50, 
	T01, T11, T21, T31, T41, T51, 
	T02, T12, T22, T32, T42, T52, 
	T03, T13, T23, T33, T43, T53,
	
	B00, B10, B20, B30, B40, 
	B01, B11, B21, B31, B41, 
	B02, B12, B22, B32, B42, 
	B03, B13, B23, B33, B43,
	
	NONE; 

	static final int BUTTON_COLS_TOP = 6;
	static final int BUTTON_ROWS_TOP = 4;
	static final int BUTTON_COLS_BOTTOM = 5;
	static final int BUTTON_ROWS_BOTTOM = 4;

	// enum map
	private final static Map<Pair<Integer, Integer>, Integer> idTable = new HashMap<Pair<Integer, Integer>, Integer>();
	/**
	 * Keys are insertion positions, which equal the ordinals because values() returns constants in
	 * declaration order.
	 */
	private final static Map<Integer, Keyboard> enumTable = new TreeMap<Integer, Keyboard>();

	static 
	{
		Keyboard [] list = Keyboard.values();
		int id = 0;

		for (Keyboard button : list) 
		{
			// Putting at the current size gives 0 for T00, 1 for T10, and so on.
			enumTable.put(enumTable.size(), button);
		}
		
		for (int j = 0; j < BUTTON_ROWS_TOP; j ++)
		{
			for (int i = 0; i < BUTTON_COLS_TOP; i ++)
			{
		     	// Ids run along a row first: top cell (2,1) gets 1 * 6 + 2 = 8, which is T21.
		     	idTable.put(new Pair<Integer, Integer>(i, j), id);
		     	id ++;
			}
		}
		
		for (int j = 0; j < BUTTON_ROWS_BOTTOM; j ++)
		{
			for (int i = 0; i < BUTTON_COLS_BOTTOM; i ++)
			{
		     	// Bottom rows are stored as rows 4 to 7 so they cannot collide with top cells;
		     	// bottom (1,0) becomes (1,4) with id 24 + 1 = 25, which is B10.
		     	idTable.put(new Pair<Integer, Integer>(i, j + 4), id);
		     	id ++;
			}
		}
	}

	/**
	 * Pair keys match by value, so a new Pair finds the stored id. A cell outside either grid
	 * returns null, not NONE.
	 */
	public static Keyboard getKeyboard(int x, int y, KeyboardType keyboardType)
	{
		Integer i;
		
		if (keyboardType == KeyboardType.KEYBOARD_TOP)
		{
			i = idTable.get(new Pair<Integer, Integer>(Integer.valueOf(x), 
					Integer.valueOf(y)));
		}
		else
		{
			// The bottom block's rows are offset by 4 to match how they were stored.
			i = idTable.get(new Pair<Integer, Integer>(Integer.valueOf(x), 
					Integer.valueOf(y + 4)));
		}
		
		if (i != null)
			return enumTable.get(i);
		else
			return null;

	}
	
	public enum ShiftState 
	{
		SHIFT_OFF, SHIFT_ON, SHIFT_ALPHA
	}

	public enum HypState 
	{
		HYP_OFF, HYP_ON;
	}

	public enum KeyboardType
	{
		KEYBOARD_TOP,
		KEYBOARD_BOTTOM
	}
	
}
