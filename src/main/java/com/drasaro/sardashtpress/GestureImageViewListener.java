/*
 * Callback contract carrying position and touch coordinates and a scale value.
 */
package com.drasaro.sardashtpress;

public interface GestureImageViewListener {
	public abstract void onPosition(float x, float y);

	public abstract void onTouch(float x, float y);

	public abstract void onScale(float scale);
}
