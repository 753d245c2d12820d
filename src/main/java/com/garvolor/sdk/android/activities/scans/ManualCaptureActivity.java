/*
 * Runs a camera screen where the user photographs a document by hand: the front first and, in
 * FRONT_AND_BACK capture mode, then the back. Each shot goes from the camera callback to a bitmap,
 * is cropped by cropToFrame to the on-screen document frame, and is stored with a DocumentFrame in
 * the shared scan session. Once the last required side is stored, ActivityHelper.finishWithSuccess
 * closes the screen. configureForDocumentType sets the title and hint for the document type and
 * side, and restarts a timeout runner. That runner is cancelled before each restart and in
 * onDestroy. Document type "0" uses a portrait overlay with a narrower frame size.
 */
package com.garvolor.sdk.android.activities.scans;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvolor.sdk.android.activities.manager.ScanManager;
import com.garvolor.sdk.android.libs.cameraview.CameraView;
import com.garvolor.sdk.android.libs.cameraview.CapturedPicture;
import com.garvolor.sdk.android.libs.cameraview.controls.Flash;

import camera.CameraCallback;
import camera.PictureCallback;
import core.SdkContext;
import sdk.core.ActivityInjector;
import scan.model.DocumentFrame;
import res.R;
import tracing.HttpTracer;
import app.ui.ActivityHelper;
import app.ui.DelayedTaskRunner;
import app.ui.ScreenThemer;

/**
 * Implements the document scanning user interface for manual document scanning.
 */
public class ManualCaptureActivity extends AppCompatActivity {
	public static int savedScanType = -1;
	public static int savedDocumentType = -1;

	/**
	 * Holds the runner returned by ActivityHelper.startTimeout, so the pending timeout can be
	 * cancelled when it is restarted or when the activity is destroyed.
	 */
	public DelayedTaskRunner scanSession = null;

	/**
	 * Null until onCreate sets FRONT. It switches to BACK once the front is stored in
	 * FRONT_AND_BACK mode.
	 */
	public ScanManager.ScanSide currentSide = null;
	/**
	 * Set true only once every side required by the capture mode has been stored, and this
	 * triggers finishing.
	 */
	public boolean captured = false;
	public DocumentFrame documentFrame = null;
	public LinearLayout bottomBar;
	public ImageView guideImage;
	public FrameLayout cameraContainer;
	public View cropHeightView;
	public View cropWidthView;
	public FrameLayout overlayFrame;

	private View inflateCameraOverlay() {
		String documentType = SdkContext.getInstance().getScanState().getScanSession().getDocument().documentType;
		// These sizes go into the DocumentFrame attached as metadata to every captured image. Type
		// "0" keeps the height of 1250 and uses a width of 874.
		int width = 1773;
		int height = 1250;

		View cameraOverlayView;
		if (documentType.equals("0")) {
			width = 874;
			cameraOverlayView = View.inflate(this, R.layout.camera_overlay_portrait,null);
		} else {
			cameraOverlayView = View.inflate(this, R.layout.camera_overlay,null);
		}
		documentFrame = new DocumentFrame(width, height);
		cameraContainer.addView(cameraOverlayView);
		return cameraOverlayView;
	}

	/**
	 * Sets the title and hint for the current document type and side, showing the guide image
	 * and bottom bar for the back side, then restarts the timeout.
	 */
	private void configureForDocumentType() {
		String documentType = SdkContext.getInstance().getScanState()
				.getScanSession().getDocument().documentType;

		// Types "0", "1", "3" and "5" show the same front texts on every side. Types "2", "6" and
		// "7" switch texts by side. Any other type leaves the texts unchanged.
		switch (documentType) {
			case "0":
			case "1":
			case "3":
			case "5":
				setTitleText(R.string.TopTitleBefore);
				setHintText(R.string.HintTitleFront);
				break;
			case "2":
			case "6":
			case "7":
				if (currentSide == ScanManager.ScanSide.FRONT) {
					setTitleText(R.string.TopTitleStudent_FRONT);
					setHintText(R.string.HintTitleStudent_FRONT);
				} else {
					setTitleText(R.string.TopTitleStudent_BACK);
					setHintText(R.string.HintTitleStudent_BACK);
					// Set the image and show bottom bar screen
					ActivityHelper.pulseImage(guideImage);
					ActivityHelper.fadeInView(bottomBar);
				}
				break;
			default:
				break;
		}
		// Cancelling the previous runner first keeps a single timeout pending. This method runs in
		// onCreate and again after the front shot, so the back side gets a fresh timeout.
		if (scanSession != null) {
			scanSession.cancelPending();
		}

		scanSession = ActivityHelper.startTimeout(this);
	}

	private boolean isCaptured() {
		return captured;
	}

	private void setCaptured(boolean captured) {
		this.captured = captured;
	}

	private ScanManager.ScanSide getCurrentSide() {
		return currentSide;
	}

	private void setCurrentSide(ScanManager.ScanSide currentSide) {
		this.currentSide = currentSide;
	}

	private DocumentFrame getDocumentFrame() {
		return documentFrame;
	}

	private void setHintText(int idRes) {
		((TextView)(findViewById(R.id.ScanUiHintView))).setText(idRes);
	}

	private void setTitleText(int idRes) {
		((TextView)(findViewById(R.id.capture_title))).setText(idRes);
	}

	public CameraView cameraView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ActivityInjector.applyLanguage(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manual_capture);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		cameraContainer = findViewById(R.id.camera_container);
		inflateCameraOverlay();
		bottomBar = findViewById(R.id.txt_placement_tip);
		guideImage = findViewById(R.id.document_wireframe);
		cropHeightView = findViewById(R.id.frame_cut_height);
		cropWidthView = findViewById(R.id.frame_cut_width);
		overlayFrame = findViewById(R.id.document_frame);

		// This must be set before configureForDocumentType runs at the end of onCreate and before
		// any picture arrives.
		currentSide = ScanManager.ScanSide.FRONT;


		cameraView = findViewById(R.id.camera);
		// Binds the camera to this activity's lifecycle, so the CameraView follows its start and
		// stop states.
		cameraView.setLifecycleOwner(this);

		cameraView.addCameraListener(new CameraCallback() {
			@Override
			public void onPictureTaken(CapturedPicture callbackHolder) {
				callbackHolder.toBitmap(new PictureCallback() {
					@Override
					public void onBitmapReady(Bitmap rawBitmap) {
						// In FRONT_AND_BACK mode, the first picture is stored as the front, the
						// side flips to BACK and the screen is reconfigured; the second picture is
						// stored as the back and marks the capture done. In any other mode, one
						// picture is stored as the front and finishes the capture.
						if (ScanManager.captureMode == ScanManager.CaptureMode.FRONT_AND_BACK) {
							if (getCurrentSide() == ScanManager.ScanSide.FRONT) {
								SdkContext.getInstance().getScanState().getScanSession().getFrontImage().setMetadata(getDocumentFrame());
								// cropToFrame returns null when the frame does not fit in the
								// bitmap, and that null is stored as the image.
								SdkContext.getInstance().getScanState().getScanSession().getFrontImage().setImage(cropToFrame(rawBitmap));
								setCurrentSide(ScanManager.ScanSide.BACK);
								setCaptured(false);
								configureForDocumentType();
							} else {
								SdkContext.getInstance().getScanState().getScanSession().getBackImage().setMetadata(getDocumentFrame());
								SdkContext.getInstance().getScanState().getScanSession().getBackImage().setImage(cropToFrame(rawBitmap));
								setCaptured(true);
							}
						} else {
							SdkContext.getInstance().getScanState().getScanSession().getFrontImage().setMetadata(getDocumentFrame());
							SdkContext.getInstance().getScanState().getScanSession().getFrontImage().setImage(cropToFrame(rawBitmap));
							setCaptured(true);
						}
						// Stays false after the front shot in FRONT_AND_BACK mode, so the activity
						// remains open for the back side.
						if (isCaptured()) {
							ActivityHelper.finishWithSuccess(ManualCaptureActivity.this);
						}
					}
				});
			}
		});

		/***
		* Start Listeners
		*/
		((Button)(findViewById(R.id.cancel))).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HttpTracer.traceViewClick(v);
				try {
					ActivityHelper.cancelScanning(ManualCaptureActivity.this);
				} finally {
					HttpTracer.endViewClick();
				}
			}
		});

		((Button)(findViewById(R.id.take_picture))).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HttpTracer.traceViewClick(v);
				try {
					cameraView.takePicture();
				} finally {
					HttpTracer.endViewClick();
				}
			}
		});

		((Button)(findViewById(R.id.toggle_torch))).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HttpTracer.traceViewClick(v);
				try {
					// OFF switches to TORCH, and every other flash mode switches to OFF.
					cameraView.setFlash(cameraView.getFlash() == Flash.OFF ? Flash.TORCH : Flash.OFF);
				} finally {
					HttpTracer.endViewClick();
				}
			}
		});

		configureForDocumentType();
		ScreenThemer.applyDocumentCaptureFont(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels the pending timeout so it cannot act on the destroyed activity.
		if (scanSession != null) {
			scanSession.cancelPending();
		}
	}

	/**
	 * Crops a bitmap to the frame of the current capture.
	 *
	 * @param bitmap Bitmap to crop to the frame
	 *
	 * @return Bitmap cropped to the frame, or null if the frame falls outside the bitmap
	 */
	public final Bitmap cropToFrame(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}

		// Scale factors from camera view coordinates to bitmap coordinates.
		float scaleWidth = (float) bitmap.getWidth() / cameraView.getWidth();
		// Example: a 3000x4000 bitmap from a 1500x2000 camera view gives scale factors of 2.0 for
		// both width and height.
		float scaleHeight = (float) bitmap.getHeight() / cameraView.getHeight();

		int[] overlayFrameLocation = new int[2];
		overlayFrame.getLocationOnScreen(overlayFrameLocation);

		// The crop origin comes from the cut views' sizes: the width of cropWidthView gives x and
		// the height of cropHeightView gives y, both in view pixels.
		int cutWidthX = cropWidthView.getWidth();
		int cutHeightY = cropHeightView.getHeight();

		int overlayRealWidth = overlayFrame.getWidth();
		int overlayRealHeight = overlayFrame.getHeight();

		// The four variables below represent the coordinates and dimensions of the crop rect in bitmap coordinates.
		int x = Math.round(cutWidthX * scaleWidth);
		// Continuing at scale 2.0, a cut width of 100, a cut height of 300 and a 1300x900 overlay
		// give x=200, y=600, w=2600 and h=1800. Since 2800 <= 3000 and 2400 <= 4000, the bitmap is
		// cropped.
		int y = Math.round(cutHeightY * scaleHeight);
		int w = Math.round(overlayRealWidth * scaleWidth);
		int h = Math.round(overlayRealHeight * scaleHeight);

		// Check if cropped bitmap is out of bounds
		// If it is, return null, Else, return cropped bitmap
		if ((x + w) > bitmap.getWidth() || (y + h) > bitmap.getHeight()) {
			// Only the right and bottom edges are tested here. A frame extending past either edge
			// yields null instead of an exception from createBitmap.
			return null;
		} else {
			return Bitmap.createBitmap(bitmap, x, y, w, h);
		}
	}
}
