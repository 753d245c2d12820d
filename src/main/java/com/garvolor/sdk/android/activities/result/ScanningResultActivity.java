/*
 * Shows the captured front image and, when one exists, the back image in a swipeable pager, with
 * one dot indicator per page, and lets the user cancel, redo or accept. onCreate inflates the
 * layout and takes the layout's own first indicator. setupPages then reads the images from the
 * shared scan session in SdkContext, adds any further dots and wires up the pager and buttons.
 * Accepting starts ScanSubmitActivity, and its result is passed back unchanged as this activity's
 * result. Cancel returns RESULT_CANCELED with a "reason" extra, and redo returns the custom code
 * 3001, so the caller can tell the outcomes apart.
 */
package com.garvolor.sdk.android.activities.result;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.garvolor.sdk.android.activities.scans.ScanSubmitActivity;

import java.util.ArrayList;
import java.util.List;

import adapters.ImagePagerAdapter;
import core.SdkContext;
import sdk.core.ActivityInjector;
import scan.model.ScanSession;
import res.R;
import tracing.HttpTracer;
import app.tracking.AnalyticsEvent.EventStatus;
import app.ui.ScreenThemer;
import app.ui.TrackingFacade;

/**
 * Activity for displaying the result after scanning a document.
 */
public class ScanningResultActivity extends AppCompatActivity {

	public ImagePagerAdapter pageAdapter;
	public ViewPager viewPager;
	public LinearLayout indicatorLayout;
	/**
	 * One dot per pager page, indexed by page position. Index 0 comes from the layout and the rest
	 * are created in addIndicators.
	 */
	public List<ImageView> indicators = new ArrayList<>();

	/**
	 * Loads the captured front and back images into the pager, sets up the page indicators
	 * and the button listeners.
	 */
	private void setupPages() {
		// Only non-null images are added, so the list holds 0, 1 or 2 bitmaps, and a front-only
		// scan gives a single page.
		List<Bitmap> bmps = new ArrayList<>();
		ScanSession session = SdkContext.getInstance().getScanState().getScanSession();
		if (session.getFrontImage().getImage() != null) {
			bmps.add(session.getFrontImage().getImage());
		}
		if (session.getBackImage().getImage() != null) {
			bmps.add(session.getBackImage().getImage());
		}

		// Now set up the indicators
		addIndicators(bmps.size());

		pageAdapter = new ImagePagerAdapter(this, bmps);
		viewPager.setAdapter(pageAdapter);
		viewPager.setCurrentItem(0);
		// The page listener fires only when the page changes, so the first page's dot state is set
		// here directly.
		updateIndicators(0);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int position) {
			}

			@Override
			public void onPageSelected(int position) {
				// The finally block closes the trace even if selectPage throws.
				HttpTracer.tracePageSelected(position);
				try {
					selectPage(ScanningResultActivity.this, position);
				} finally {
					HttpTracer.endPageSelected();
				}
			}
		});

		findViewById(R.id.doc_scan_cancel_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HttpTracer.traceViewClick(v);
				try {
					String str = getString(R.string.UserCancel);
					TrackingFacade.setMainParams(null, str);
					TrackingFacade.trackDocumentCapture(EventStatus.CANCELLED);
					Intent intent = new Intent();
					// The caller reads the localized UserCancel text from the "reason" extra.
					intent.putExtra("reason", str);
					setResult(RESULT_CANCELED, intent);
					finish();
				} finally {
					HttpTracer.endViewClick();
				}
			}
		});

		findViewById(R.id.doc_scan_redo_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HttpTracer.traceViewClick(v);
				try {
					TrackingFacade.setMainParams(null, getString(R.string.UserSwipeBack));
					TrackingFacade.trackDocumentCapture(EventStatus.CANCELLED);
					// 3001 is a custom result code with no data Intent, distinct from RESULT_OK
					// and RESULT_CANCELED, so the caller can recognise a redo request.
					setResult(3001);
					finish();
				} finally {
					HttpTracer.endViewClick();
				}
			}
		});

		findViewById(R.id.doc_scan_accept_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HttpTracer.traceViewClick(v);
				try {
					// Request code 3002 is not checked in onActivityResult, so any result that
					// comes back is handled the same way.
					startActivityForResult(new Intent(ScanningResultActivity.this, ScanSubmitActivity.class), 3002);
				} finally {
					HttpTracer.endViewClick();
				}
			}
		});
	}

	public static void selectPage(ScanningResultActivity activity, int position) {
		activity.updateIndicators(position);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both branches set the same code and data, so OK, cancel and error results from the
		// submit screen are all forwarded unchanged before this screen closes.
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			setResult(resultCode, data);
		} else {
			setResult(RESULT_OK, data);
		}
		finish();
	}

	/**
	 * Back presses are swallowed, so the user must leave through one of the three buttons.
	 */
	@Override
	public void onBackPressed() {
		// Do not propagate the back button press to the parent
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The language is applied before super.onCreate so that resources inflated afterwards use
		// it.
		ActivityInjector.applyLanguage(this);
		super.onCreate(savedInstanceState);

		Window window = getWindow();
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.doc_scan_result);

		viewPager = findViewById(R.id.doc_scan_view_pager);
		indicatorLayout = findViewById(R.id.ll_indicators);

		// The layout holds the first indicator; one more is added for each further image.
		ImageView imageView = findViewById(R.id.indicator_img_0);
		// This must run before setupPages, because addIndicators copies its layout params from
		// indicators.get(0).
		indicators.add(imageView);

		setupPages();

		ScreenThemer.applyConfirmationTheme(findViewById(R.id.scan_result));
	}

	@Override
	public void onStart() {
		super.onStart();
		ScreenThemer.limitTextWidth(this, findViewById(R.id.doc_scan_title));
	}

	/**
	  * @Description void addIndicators(int indicatorCount)
	  *     Adds new indicators.
	  * @param indicatorCount : Total indicator count.
	 */
	public final void addIndicators(int indicatorCount) {
		// The layout already provides the first dot, so the loop adds indicatorCount - 1 views.
		// For 2 images it adds one view, and for 0 or 1 image it adds none.
		for (int i = 1; i <= indicatorCount - 1; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setImageResource(R.drawable.ic_indicator_inactive);
			imageView.setLayoutParams(indicators.get(0).getLayoutParams());
			indicators.add(imageView);
			indicatorLayout.addView(imageView);
		}
	}

	/**
	 * @param selectedPosition : Selected position from the view pager.
	 * @Description void updateIndicators(int selectedPosition)
	 * Updates the indicators for the selected position.
	 */
	public final void updateIndicators(int selectedPosition) {
		// With two dots and selectedPosition 1, dot 0 becomes inactive and dot 1 active. A
		// position outside the range leaves every dot inactive.
		for (int i = 0; i <= indicators.size() - 1; i++) {
			int selectedImage = R.drawable.ic_indicator_inactive;
			if (i == selectedPosition) {
				selectedImage = R.drawable.ic_indicator_active;
			}
			indicators.get(i).setImageResource(selectedImage);
		}
	}
}
