/*
 * Receives the offset of each fling step, then a notice when motion stops.
 */
package com.drasaro.sardashtpress;

public interface FlingAnimationListener {
	public abstract void onMove(float dx, float dy);

	public abstract void onComplete();
}
