/*
 * Contract for one timed step on a GestureImageView, returning a boolean flag.
 */
package com.drasaro.sardashtpress;

public interface Animation {
	public boolean update(GestureImageView view,
			long time);
}
