/*
 * Plays the video whose path is held in Splash.adressmp4, with standard media controls, and closes
 * when playback ends, fails or the user backs out. A call-state listener pauses the video while
 * the phone rings. It is registered in onCreate and unregistered on back, on completion (through
 * onBackPressed) and in onDestroy. Back, completion and destroy each reset Splash.videoast to 0.
 */
package com.drasaro.sardashtpress;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import java.io.File;

public class playmp4 extends Activity implements MediaPlayer.OnCompletionListener {

	public VideoView mVideoView;
	ProgressBar progressBar1;
	int error = 0;
	TelephonyManager tm;

	/**
	 * Pauses playback when an incoming call starts ringing. The catch absorbs failures such as a
	 * ring arriving before mVideoView has been assigned.
	 */
	PhoneStateListener phoneStateListener = new PhoneStateListener() {

		@Override
		public void onCallStateChanged(int state, String incomingNumber) {

			try {

				if (state == TelephonyManager.CALL_STATE_RINGING) {
					mVideoView.pause();
				}
			} catch (Exception e) {
			}

			super.onCallStateChanged(state, incomingNumber);
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.playmp);
		progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
		tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		try {
			// Unregistered in onBackPressed, which onCompletion also calls, and in onDestroy.
			tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
		} catch (Exception e) {
		}
		error = 0;

		mVideoView = (VideoView) findViewById(R.id.vwVideo);
		mVideoView.setOnCompletionListener(this);
		mVideoView.setMediaController(new MediaController(this));
		

		// If setting the path or starting playback throws, the activity leaves through
		// onBackPressed, which also unregisters the listener.
		try {

			progressBar1.setVisibility(View.INVISIBLE);
			mVideoView.setVideoPath(Splash.adressmp4);
			mVideoView.start();


		} catch (Exception e) {

            onBackPressed();
		}

		// On a playback error the file at that path is deleted if present and the activity closes.
		// Returning false reports the error as not handled.
		mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				
				
				File myFile1 = new File(Splash.adressmp4);
				if (myFile1.exists())
					myFile1.delete();

				finish();

				return false;
			}
		});

	}

	@Override
	protected void onDestroy() {

		try {
			tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		} catch (Exception e) {
		}
		Splash.videoast = 0;
		super.onDestroy();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Reaching the end of the video takes the same exit path as the back key.
		Splash.videoast = 0;
		onBackPressed();
		
	}
	
	 @Override
	  public void onBackPressed() {
		Splash.videoast = 0;
		try {
			tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		} catch (Exception e) {
		}
	    finish();
		super.onBackPressed();
	 }
}
