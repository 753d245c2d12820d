/*
 * Hosts a crop fragment for one image. It shows a toolbar with an up arrow and no title. The image
 * Uri, target width and height (-1 when absent), circle cropping (false by default) and whether to
 * save the result (true by default) are read from the launching Intent and passed to the fragment.
 * On each user interaction it restarts the shared session countdown timer.
 */
package za.co.melvono.africanbank.Utils.ImageCropper;

import app.session.SessionState;

import android.net.Uri;
import android.os.Bundle;

import image.picker.ImageCropFragment;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;

public class ImageCropperActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_image_cropper);

		replaceToolbar("Crop Image", R.color.tab_text_unselected);

		setSupportActionBar(findViewById(R.id.toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		setupScreen();

		final Uri imagePath = getIntent().getParcelableExtra("imagePath");
		final int imageWidth = getIntent().getIntExtra("imageWidth", -1);
		final int imageHeight = getIntent().getIntExtra("imageHeight", -1);
		final boolean cropAsCircle = getIntent().getBooleanExtra("cropAsCircle", false);
		final boolean imageIsToSave = getIntent().getBooleanExtra("imageIsToSave", true);
		// The fragment is added only on first creation; after recreation the fragment manager
		// restores the existing fragment, so adding it again would stack a second copy.
		if (savedInstanceState == null) {
			ImageCropFragment imageCropFragment = ImageCropFragment.newInstance(imagePath, imageWidth, imageHeight, cropAsCircle, imageIsToSave);
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.framelayout_image_cropper, imageCropFragment)
					.commit();
		}
	}

	@Override
	public void onUserInteraction() {
		super.onUserInteraction();
		// Cancelling and then starting restarts the countdown from its full length on each touch.
		// It does nothing when no timer has been set.
		if (SessionState.getInstance().getCountDownTimer() != null) {
			SessionState.getInstance().getCountDownTimer().cancel();
			SessionState.getInstance().getCountDownTimer().start();
		}
	}
}
