package com.app.tlbx.ui.tools.engineering.notepad.previousDB;

import java.io.Serializable;

/**
 * Serializable base holding only a list position.
 */
public class Bean implements Serializable {

	private int position;

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
