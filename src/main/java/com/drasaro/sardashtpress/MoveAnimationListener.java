/*
 * Single callback receiving a horizontal and vertical movement offset.
 */
package com.drasaro.sardashtpress;

public interface MoveAnimationListener {
	void onMove(float dx, float dy);
}
