/*
 * Callbacks for a zoom step, with its scale and centre, and for completion.
 */
package com.drasaro.sardashtpress;

public interface ZoomAnimationListener {
	void onZoom(float startScale, float middleX, float middleY);

	void onComplete();
}
