package com.DraraRio.simuladoprovadetran;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Reads the touches an activity hands on and tells its listener of swipes in four directions and
 * of double taps.
 */
public class SimpleGestureFilter extends GestureDetector.SimpleOnGestureListener {
	/**
	 * The four codes are what onSwipe receives.
	 */
	public static final int SWIPE_UP = 1;
	public static final int SWIPE_DOWN = 2;
	public static final int SWIPE_LEFT = 3;
	public static final int SWIPE_RIGHT = 4;

	// Shortest travel, in pixels, that counts as a swipe.
	private static final int DISTANCIA_MINIMA = 100;

	private GestureDetector detector;
	private SimpleGestureListener listener;

	public SimpleGestureFilter(Activity activity, SimpleGestureListener listener) {
		this.detector = new GestureDetector(activity, this);
		this.listener = listener;
	}

	/**
	 * The activity must hand its touch events to this method, or no gesture is ever seen.
	 */
	public void onTouchEvent(MotionEvent me) {
		detector.onTouchEvent(me);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// The first event can be null; then no swipe is reported and the fling is left unhandled.
		if (e1 == null)
			return false;
		float dx = e2.getX() - e1.getX();
		float dy = e2.getY() - e1.getY();
		// The longer axis of the travel gives the direction.
		if (Math.abs(dx) >= Math.abs(dy)) {
			if (Math.abs(dx) < DISTANCIA_MINIMA)
				return false;
			// Screen x grows to the right and y grows downward, so a negative dx is left and a
			// negative dy is up.
			listener.onSwipe(dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT);
		} else {
			if (Math.abs(dy) < DISTANCIA_MINIMA)
				return false;
			listener.onSwipe(dy < 0 ? SWIPE_UP : SWIPE_DOWN);
		}
		return true;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		listener.onDoubleTap();
		return true;
	}

	public interface SimpleGestureListener {
		void onSwipe(int direction);

		void onDoubleTap();
	}
}
