/*
 * Counts down the given duration and then tells the ActivityListener the activity is closed.
 */
package za.co.melvono.africanbank.Components;

import app.callbacks.ActivityListener;

import android.os.CountDownTimer;

import za.co.melvono.africanbank.BaseActivity;

public class TimeoutTimer extends CountDownTimer {

	public ActivityListener callback;
	public BaseActivity activity;

	public TimeoutTimer(long millisInFuture, long countDownInterval,
	                     ActivityListener callback, BaseActivity activity) {
		super(millisInFuture, countDownInterval);
		this.callback = callback;
		this.activity = activity;
	}

	/**
	 * Ticks are ignored; only expiry matters.
	 */
	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		callback.onActivityClosed();
	}
}
