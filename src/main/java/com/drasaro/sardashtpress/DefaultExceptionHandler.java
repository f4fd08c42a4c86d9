/*
 * Logs an uncaught exception, restarts the app at Splash in a new task with the activities above
 * it cleared, finishes the given activity and ends the process with status 2. The activity is held
 * only to start that intent and to finish itself.
 */
package com.drasaro.sardashtpress;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Installed by the picture-heavy screens: an uncaught exception takes the app back to Splash and
 * ends the process, as the app's own restarts do.
 */
public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {

	private final Activity activity;

	public DefaultExceptionHandler(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Log.e("DefaultExceptionHandler", "uncaught exception", ex);
		Intent intent = new Intent(activity, Splash.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
		activity.finish();
		System.exit(2);
	}
}
