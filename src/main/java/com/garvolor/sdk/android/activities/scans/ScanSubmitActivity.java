/*
 * Submits the captured document for server validation, the front first and then the back when a
 * back image exists, and returns the outcome to the caller. onPostCreate starts validateFront,
 * which builds a front-side request with DocumentRequestFactory and sends it to the configured
 * submit URL. A successful front check either chains validateBack or completes the flow.
 * completeValidation returns RESULT_OK with an Images extra. Every failure path ends in
 * finishWithFailure, which returns DocumentScanner.RESULT_ERROR with the error title as "reason".
 * Back presses are ignored, so the screen ends only through these paths.
 */
package com.garvolor.sdk.android.activities.scans;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvolor.sdk.android.DocumentScanner;
import com.garvolor.sdk.android.activities.manager.ScanManager;
import com.garvolor.sdk.android.models.Images;
import com.garvolor.sdk.android.utils.IIDLog;

import app.api.ApiCallback;
import core.DocumentRequestFactory;
import core.SdkContext;
import sdk.core.ActivityInjector;
import res.R;
import app.tracking.AnalyticsEvent.EventStatus;
import app.ui.CaptureUtils;
import app.ui.JsonUtils;
import app.ui.ScreenThemer;
import app.ui.TrackingFacade;
import app.session2.ValidationRequest;

import org.json.JSONObject;

/**
 * This activity appears when we submit a document scan for verification.
 */
public class ScanSubmitActivity extends AppCompatActivity {
	public ValidationRequest frontValidator = null;
	public ValidationRequest backValidator = null;
	/**
	 * Holds the request body: it is built for the front side and then replaced by the back-side
	 * request in validateBack.
	 */
	public JSONObject scanResult = null;
	public TextView statusText = null;

	// We do not let users back out of this activity or leave it in any other way than completing
	// the validation workflow.
	@Override
	public void onBackPressed() {
		// Do not propagate the back button press to the parent
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ActivityInjector.applyLanguage(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.submit_scan);

		statusText = findViewById(R.id.id_message);
		ScreenThemer.applySubmitTheme(this);
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Validation starts here, after onCreate has set the content view and statusText.
		validateFront();
	}

	private void validateFront() {
		this.scanResult = DocumentRequestFactory.createRequest(ScanManager.ScanSide.FRONT);
		this.frontValidator = new ValidationRequest(SdkContext.getInstance().getConfig().getDocumentSubmitUrl(), this.scanResult, false);

		IIDLog.info("DocScanSdk", DocumentScanner.INTERNAL_TAG + "Document validation: Started");

		TrackingFacade.finishAuth();
		// The listener here only handles tracking. Its onError passes false to handleFailure,
		// which skips the document-capture error event; the verify callback's error path passes
		// true and records it.
		this.frontValidator.setListener(new ApiCallback() {
			@Override
			public void onSuccess(JSONObject result) {
				TrackingFacade.trackAuthDocCapture(EventStatus.SUCCESS);
			}

			@Override
			public void onError(int code, String title, String text, JSONObject result) {
				TrackingFacade.trackAuthStart(text, title);
				TrackingFacade.trackAuthDocCapture(EventStatus.ERROR);

				ScanSubmitActivity.handleFailure(ScanSubmitActivity.this,title,text,false);
			}
		});

		this.frontValidator.verify(this, new ApiCallback() {
			@Override
			public void onSuccess(JSONObject result) {
				// The attempt count from "frontAttempts" is updated on both success and error of
				// the front check.
				CaptureUtils.updateAttempts(CaptureUtils.CaptureType.SCAN, JsonUtils.optInt(result, "frontAttempts"));

				// The back side is validated only when the session holds a back image. A
				// front-only scan completes right away.
				if (SdkContext.getInstance().getScanState().getScanSession().getBackImage().getImage() != null) {
					ScanSubmitActivity.startBackValidation(ScanSubmitActivity.this);
				} else {
					ScanSubmitActivity.finishValidation(ScanSubmitActivity.this);
				}
			}

			@Override
			public void onError(int code, String title, String text, JSONObject result) {
				CaptureUtils.updateAttempts(CaptureUtils.CaptureType.SCAN, JsonUtils.optInt(result, "frontAttempts"));
				ScanSubmitActivity.handleFailure(ScanSubmitActivity.this, title,text, true);
			}
		});
	}

	public static void finishValidation(ScanSubmitActivity activit)
	{
		activit.completeValidation();
	}

	private void completeValidation() {
		IIDLog.info("DocScanSdk", DocumentScanner.INTERNAL_TAG + "Document validation: Finished");

		TrackingFacade.trackDocumentCapture(EventStatus.SUCCESS);

		Intent intent = new Intent();
		// The caller receives a new Images instance under the "images" extra, together with
		// RESULT_OK.
		intent.putExtra("images", new Images());
		setResult(RESULT_OK, intent);
		finish();
	}

	public static void startBackValidation(ScanSubmitActivity activit)
	{
		activit.validateBack();
	}

	private void validateBack() {
		// Replaces the front request in scanResult, so after this point the field holds the
		// back-side body.
		this.scanResult = DocumentRequestFactory.createRequest(ScanManager.ScanSide.BACK);
		this.backValidator = new ValidationRequest(SdkContext.getInstance().getConfig().getDocumentSubmitUrl(), this.scanResult, false);
		TrackingFacade.finishAuth();
		this.backValidator.setListener(new ApiCallback() {
			@Override
			public void onSuccess(JSONObject result) {
				TrackingFacade.trackAuthDocCapture(EventStatus.SUCCESS);
			}

			@Override
			public void onError(int code, String title, String text, JSONObject result) {
				TrackingFacade.trackAuthStart(text, title);
				TrackingFacade.trackAuthDocCapture(EventStatus.ERROR);

				ScanSubmitActivity.handleFailure(ScanSubmitActivity.this,title,text,false);
			}
		});

		this.backValidator.verify(this, new ApiCallback() {
			@Override
			public void onSuccess(JSONObject result) {
				// A successful back check goes straight to completion, and the back callbacks do
				// not update the attempt count.
				ScanSubmitActivity.finishValidation(ScanSubmitActivity.this);
			}

			@Override
			public void onError(int code, String title, String text, JSONObject result) {
				ScanSubmitActivity.handleFailure(ScanSubmitActivity.this, title,text,true);
			}
		});
	}

	public static void handleFailure(ScanSubmitActivity activity,String title,String text,boolean trackFailedCase)
	{
		activity.finishWithFailure(title,text,trackFailedCase);
	}

	public final void finishWithFailure(String title,String text,boolean trackFailedCase) {
		IIDLog.info("DocScanSdk", DocumentScanner.INTERNAL_TAG + "Document validation: Failed");

		Intent intent = new Intent();
		intent.putExtra("reason", title);

		// The result is set before finish, so the caller always receives RESULT_ERROR together
		// with the reason extra.
		setResult(DocumentScanner.RESULT_ERROR, intent);

		// Only calls with trackFailedCase true record the main params and the document-capture
		// ERROR event.
		if (trackFailedCase) {
			TrackingFacade.setMainParams(text,title);
			TrackingFacade.trackDocumentCapture(EventStatus.ERROR);
		}
		finish();
	}
}
