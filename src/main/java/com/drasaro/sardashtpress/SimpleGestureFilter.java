/*
 * The activity owns one filter and forwards each MotionEvent to onTouchEvent, which feeds the
 * internal GestureDetector with this object as its listener. onFling picks the axis that moved
 * more. It needs at least 100 px of distance and 100 px/s of speed along that axis, then reports
 * one direction. onDoubleTap reports every double tap.
 */
package com.drasaro.sardashtpress;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Watches the touches an activity passes on from dispatchTouchEvent and reports sideways or
 * vertical swipes and double taps to its listener. It only looks at the events and never
 * consumes them, so the views still get every touch.
 * Directions: 1 up, 2 down, 3 left (finger moves right to left), 4 right.
 */
public class SimpleGestureFilter extends GestureDetector.SimpleOnGestureListener {

	public final static int SWIPE_UP = 1;
	public final static int SWIPE_DOWN = 2;
	public final static int SWIPE_LEFT = 3;
	public final static int SWIPE_RIGHT = 4;

	private static final int SWIPE_MIN_DISTANCE = 100;
	private static final int SWIPE_MIN_VELOCITY = 100;

	private final GestureDetector detector;
	private final SimpleGestureListener listener;

	public SimpleGestureFilter(Activity context, SimpleGestureListener sgl) {
		this.detector = new GestureDetector(context, this);
		this.listener = sgl;
	}

	public void onTouchEvent(MotionEvent event) {
		this.detector.onTouchEvent(event);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Without both the start and end events no distance can be measured, so no swipe is
		// reported.
		if (e1 == null || e2 == null)
			return false;
		float xDistance = e2.getX() - e1.getX();
		float yDistance = e2.getY() - e1.getY();
		// Ties go to the horizontal axis: a 150 px by 150 px diagonal counts as a left or right
		// swipe.
		if (Math.abs(xDistance) >= Math.abs(yDistance)) {
			if (Math.abs(xDistance) < SWIPE_MIN_DISTANCE || Math.abs(velocityX) < SWIPE_MIN_VELOCITY)
				return false;
			// A negative x distance means the finger moved toward the left edge.
			this.listener.onSwipe(xDistance < 0 ? SWIPE_LEFT : SWIPE_RIGHT);
		} else {
			if (Math.abs(yDistance) < SWIPE_MIN_DISTANCE || Math.abs(velocityY) < SWIPE_MIN_VELOCITY)
				return false;
			this.listener.onSwipe(yDistance < 0 ? SWIPE_UP : SWIPE_DOWN);
		}
		return true;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		this.listener.onDoubleTap();
		return true;
	}

	public static interface SimpleGestureListener {
		void onSwipe(int direction);

		void onDoubleTap();
	}
}
