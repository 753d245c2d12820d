/*
 * Shows an image in a crop view, loads it through ImageLoader with this fragment as the listener,
 * and returns the cropped result to the host activity. The newInstance arguments are read in
 * onCreate. onCreateView then sets the minimum frame size and either a circle mode or a custom
 * ratio reduced from width:height, and starts the load. The load callbacks put the bitmap in the
 * view, hide the loading state and enable the crop button. Cropping saves the bitmap in
 * SaveImageTask and finishes the activity with RESULT_OK; cancelling sets RESULT_CANCELED and goes
 * back.
 */
package image.picker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import imageloader.ImageLoader;
import imageloader.ImageLoadingListener;

import com.isseiaoki.simplecropview.CropImageView;

import org.jetbrains.annotations.Nullable;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;

public class ImageCropFragment extends BaseFragment implements ImageLoadingListener {
    public CropImageView cropView;

    /**
     * Assigned in onCreateView, but the load callbacks look it up again when it is still null.
     */
    public Button cropButton;
    /**
     * The inflated root view, which also shows and hides the loading indicator.
     */
    public SuperRelativeLayout loadingLayout;

    /**
     * These fields are filled from the arguments in onCreate and keep their values across
     * configuration changes, since the instance is retained.
     */
    public Uri imageUri;
    public int imageWidth;
    public int imageHeight;
    public boolean cropAsCircle;
    public boolean imageIsToSave;

    private void cropAndSave(View v) {
        // The cropped bitmap is taken on the main thread; only saving it runs in the background.
        new SaveImageTask().execute(cropView.getCroppedBitmap());
    }

    public class SaveImageTask extends AsyncTask<Bitmap, Void, Intent> {

        @Override
        public Intent doInBackground(Bitmap... params) {
            Intent intent = new Intent();
            // The imageIsToSave flag from the arguments is passed through unchanged to saveBitmap.
            Uri croppedImageUri = ImagePicker.saveBitmap(getActivity(), params[0], imageIsToSave);
            intent.putExtra("cropResult", croppedImageUri);
            return intent;
        }

        @Override
        public void onPreExecute() {
            loadingLayout.showLoading();
        }

        @Override
        public void onPostExecute(Intent intent) {
            loadingLayout.hideLoading();
            // The result is set before finish so it is delivered with the finishing activity.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    private void cancelCrop(View v) {
        // The cancel code is set before back navigation, so it is in place if going back ends the
        // activity.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().onBackPressed();
    }

    /**
     * The framework needs an empty constructor to recreate the fragment; its data comes through
     * the arguments from newInstance.
     */
    public ImageCropFragment() {}

    public static ImageCropFragment newInstance(Uri imageUri, int width, int height, boolean cropAsCircle, boolean imageIsToSave) {
        ImageCropFragment fragment = new ImageCropFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in onCreate.
        args.putParcelable("imagePath", imageUri);
        args.putInt("imageWidth", width);
        args.putInt("imageHeight", height);
        args.putBoolean("cropAsCircle", cropAsCircle);
        args.putBoolean("imageIsToSave", imageIsToSave);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onLoadStart(@Nullable Drawable placeholder) {
        loadingLayout.showLoading();
        // The TIFF is decoded here, on the thread that calls this method; if that succeeds the
        // image is shown at once, like in onBitmapLoaded.
        Bitmap bmp= ImagePicker.loadTiff(getContext(), imageUri);
        if (bmp!=null) {
            cropView.setImageBitmap(bmp);
            loadingLayout.hideLoading();
            // Callbacks can run inside ImageLoader.load, which onCreateView calls before it
            // assigns cropButton.
            if (cropButton == null) {
                cropButton = (Button) loadingLayout.findViewById(R.id.crop_image_btn);
            }
            cropButton.setEnabled(true);
        } else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_BACK, "Could not load image.", true, null);
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        loadingLayout.hideLoading();
        // The button is enabled even after a failed load.
        cropButton.setEnabled(true);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // callback when the target is loaded
        cropView.setImageBitmap(bitmap);
        loadingLayout.hideLoading();
        if (cropButton == null) {
            cropButton = (Button) loadingLayout.findViewById(R.id.crop_image_btn);
        }
        cropButton.setEnabled(true);
    }

    @Override
    public void onLoadEnd() {
        loadingLayout.hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        if(args != null) {
            // A missing width or height reads as 0; if both are 0 the gcd is 0 and adjustCropRatio
            // leaves the ratio unset.
            this.imageUri = args.getParcelable("imagePath");
            this.imageWidth = args.getInt("imageWidth");
            this.imageHeight = args.getInt("imageHeight");
            this.cropAsCircle = args.getBoolean("cropAsCircle", false);
            this.imageIsToSave = args.getBoolean("imageIsToSave", true);
        }
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        loadingLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_image_crop, parent, false);
        loadingLayout.hideLoading();

        cropView = loadingLayout.findViewById(R.id.cropImageView);

        // Example: 400 + 300 = 700, and its square root of about 26.46 rounds to a 26 dp minimum
        // frame.
        cropView.setMinFrameSizeInDp((int) Math.round(Math.sqrt(imageWidth + imageHeight)));

        if (cropAsCircle) {
            cropView.setCropMode(CropImageView.CropMode.CIRCLE);
        }
        else {
            cropView.setCropMode(CropImageView.CropMode.CUSTOM);
            adjustCropRatio();
        }

        // imageUri must come from the arguments; without them it is null when toString is called
        // here.
        ImageLoader.load(getContext(), imageUri.toString(), this);

        cropButton = loadingLayout.findViewById(R.id.crop_image_btn);
        // The trace is ended in finally, so it closes even if the handler throws.
        cropButton.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                cropAndSave(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        Button cancelCropButton = loadingLayout.findViewById(R.id.cancel_crop_btn);
        cancelCropButton.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                cancelCrop(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });

        return loadingLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadingLayout.hideLoading();
    }

    // Sets the crop frame to the reduced width:height ratio.
    public final void adjustCropRatio() {
        int gcd;
        if (imageWidth > imageHeight) {
            gcd = greatestCommonDivisor(imageWidth, imageHeight);
        }
        else {
            gcd = greatestCommonDivisor(imageHeight, imageWidth);
        }
        // The gcd is 0 only when both dimensions are 0; returning here avoids dividing by zero.
        if (gcd == 0) {
            return;
        }
        // Example: 1920x1080 has a gcd of 120, which gives a 16:9 frame.
        cropView.setCustomRatio(imageWidth / gcd, imageHeight/ gcd);
    }

    /**
     * This is Euclid's method: gcd(1920,1080) goes to (1080,840), (840,240), (240,120) and
     * (120,0), giving 120.
     */
    public final int greatestCommonDivisor(int a, int b) {
        if (b == 0) return a;
        return greatestCommonDivisor(b, a % b);
    }
}
