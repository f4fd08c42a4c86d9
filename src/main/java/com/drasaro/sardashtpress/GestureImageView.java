/*
 * The picture's transform is one uniform scale plus an offset (x, y), and moveBy is where every
 * change ends: it writes both into matrix. Pinches and double taps go through zoomTo, drags and
 * fling steps through moveBy, and a new drawable or a new view size calls reset. The step Runnable
 * reposts itself every 16 ms for as long as the current Animation's update returns true. Any new
 * touch calls onDown, which stops it, so a touch halts a running fling.
 */
package com.drasaro.sardashtpress;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose picture starts fitted to the view and can be zoomed by pinching or a double
 * tap, dragged while zoomed in, and flung: a FlingAnimation is stepped every frame with the time
 * since the last step until it ends, and its onMove moves the picture.
 */
public class GestureImageView extends ImageView {

	/**
	 * Both limits are multiples of fitScale, not absolute scales: for a picture fitted at 0.4,
	 * MAX_ZOOM allows scales up to 2.0.
	 */
	private static final float MAX_ZOOM = 5f, DOUBLE_TAP_ZOOM = 2.5f;

	private final Matrix matrix = new Matrix();
	/**
	 * fitScale is the scale at which the whole picture fits the view, and scale is the current
	 * one. x and y are where the picture's top-left corner sits on screen.
	 */
	private float fitScale = 1, scale = 1, x, y;
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;
	private Animation animation;
	private long lastTime;

	private final Runnable step = new Runnable() {
		public void run() {
			if (animation == null)
				return;
			long now = SystemClock.uptimeMillis();
			// update gets the milliseconds since the previous step, so the motion follows real
			// time even when frames are late. lastTime advances only while the animation goes on.
			if (animation.update(GestureImageView.this, now - lastTime)) {
				lastTime = now;
				postDelayed(this, 16);
			} else
				animation = null;
		}
	};

	public GestureImageView(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				return true;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				animationStop();
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// Double tap toggles. When zoomed more than 1% past fit it returns to fit;
				// otherwise it zooms to 2.5 times fit about the tap point.
				zoomTo(scale > fitScale * 1.01f ? fitScale : fitScale * DOUBLE_TAP_ZOOM, e.getX(), e.getY());
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// The detector's distances are the old position minus the new one, so negating
				// them moves the picture with the finger.
				moveBy(-distanceX, -distanceY);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				FlingAnimation fling = new FlingAnimation();
				fling.setVelocityX(velocityX);
				fling.setVelocityY(velocityY);
				fling.setListener(new FlingAnimationListener() {
					public void onMove(float dx, float dy) {
						moveBy(dx, dy);
					}

					public void onComplete() {
					}
				});
				animationStart(fling);
				return true;
			}
		});
	}

	public void animationStart(Animation animation) {
		this.animation = animation;
		lastTime = SystemClock.uptimeMillis();
		postDelayed(step, 16);
	}

	public void animationStop() {
		animation = null;
		removeCallbacks(step);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		reset();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		reset();
	}

	/** Fits the picture into the view, centred. */
	private void reset() {
		Drawable d = getDrawable();
		// With no drawable, a view not yet laid out, or a picture of unknown width there is
		// nothing to fit, so the current transform is kept.
		if (matrix == null || d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0)
			return;
		// The smaller ratio makes both sides fit. A 1000x500 picture in a 500x500 view gives
		// min(0.5, 1.0) = 0.5 and is shown at 500x250.
		fitScale = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
		scale = fitScale;
		x = 0;
		y = 0;
		// Applies the new scale. At fit the picture is no larger than the view, so this also
		// centres it.
		moveBy(0, 0);
	}

	/** Zooms to newScale (kept between fitted and MAX_ZOOM times that) about the point px, py. */
	private void zoomTo(float newScale, float px, float py) {
		newScale = Math.max(fitScale, Math.min(fitScale * MAX_ZOOM, newScale));
		// Keeps the picture point under (px, py) fixed. With x=0 and px=100, going from scale 1 to
		// 2 makes x = 100 - 100*2 = -100, and that point still lands at 100.
		x = px - (px - x) * newScale / scale;
		y = py - (py - y) * newScale / scale;
		scale = newScale;
		moveBy(0, 0);
	}

	/** Moves the picture, keeping it over the view (or centred where it is smaller than the view). */
	private void moveBy(float dx, float dy) {
		Drawable d = getDrawable();
		if (d == null)
			return;
		float w = d.getIntrinsicWidth() * scale, h = d.getIntrinsicHeight() * scale;
		// On an axis where the picture is smaller than the view it is centred. Where it is larger,
		// the offset is clamped between (view size - picture size) and 0, so no gap shows at
		// either edge: a view of 500 and a picture of 800 keep x within -300..0.
		x = w <= getWidth() ? (getWidth() - w) / 2 : Math.max(getWidth() - w, Math.min(0, x + dx));
		y = h <= getHeight() ? (getHeight() - h) / 2 : Math.max(getHeight() - h, Math.min(0, y + dy));
		matrix.setScale(scale, scale);
		matrix.postTranslate(x, y);
		setImageMatrix(matrix);
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		// While a pinch runs, the gesture detector gets no events, so the two-finger movement is
		// not also read as a scroll or fling.
		if (!scaleDetector.isInProgress())
			gestureDetector.onTouchEvent(event);
		// Always returning true keeps the rest of each gesture's events coming to this view.
		return true;
	}
}
