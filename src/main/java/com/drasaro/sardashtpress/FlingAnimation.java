/*
 * Moves an image by a decaying velocity, one step per update call, and reports each offset to a
 * FlingAnimationListener. Each call converts the current velocities into an offset for the elapsed
 * time and then shrinks them by factor. The return value stays true until either velocity falls to
 * the threshold, and at that point the listener also gets onComplete.
 */
package com.drasaro.sardashtpress;

public class FlingAnimation implements Animation {
	private float velocityX;
	private float velocityY;
	/**
	 * Multiplier applied to both velocities on every update; 0.95 keeps 95% of the speed per step.
	 */
	private float factor = 0.95F;
	private float threshold = 10.0F;

	private FlingAnimationListener listener;

	@Override
	public boolean update(GestureImageView view,
			long time) {
		// The offset scales linearly with elapsed time: velocityX 3000 and time 16 give dx = 3000
		// * 16 / 3000 = 16.
		float dx = velocityX * ((float) time / 3000.0F);
		float dy = velocityY * ((float) time / 3000.0F);
		// The decay happens after dx and dy are computed, so the first step uses the full velocity
		// set by the caller.
		velocityX *= this.factor;
		velocityY *= this.factor;
		// keep flinging only while both velocities stay above the threshold
		boolean flag = Math.abs(velocityX) > this.threshold
				&& Math.abs(this.velocityY) > this.threshold;
		if (this.listener != null) {
			this.listener.onMove(dx, dy);
			if (!flag)
				this.listener.onComplete();
		}
		return flag;
	}

	public void setVelocityX(float velocityX) {
		this.velocityX = velocityX;
	}

	public void setVelocityY(float velocityY) {
		this.velocityY = velocityY;
	}

	public void setFactor(float factor) {
		this.factor = factor;
	}

	public void setListener(FlingAnimationListener flingAnimationListener) {
		this.listener = flingAnimationListener;
	}
}
