/*
 * Lets a fragment get an image from the camera or the system picker, crop it, and save or decode
 * it. openCamera checks the camera permission and has the camera write into a FileProvider uri in
 * the app's files directory. openGallery launches a picker, and startCrop sends the current
 * imageUri to the cropper activity. The host must forward its results to onActivityResult, which
 * uses the request code to pick the PickerListener callback. imageUri is the shared state: the
 * camera, gallery or setImageUri flows set it, and cropping reads it.
 */
package image.picker;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.permissions.ValidatePermissions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.beyka.tiffbitmapfactory.TiffBitmapFactory;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Utils.ImageCropper.ImageCropperActivity;

import static android.app.Activity.RESULT_OK;

public class ImagePicker {

    public Context context;
    public BaseFragment baseFragment;
    /**
     * When non-null, this is used instead of baseFragment to start every activity, so results
     * arrive at this fragment's onActivityResult.
     */
    public Fragment fragment;
    public PickerListener listener;
    /**
     * imageUri is the current source image and is passed back as the original in onCropped;
     * cropUri is set only by getCroppedBitmap.
     */
    public Uri cropUri, imageUri;

    /**
     * These codes tell the three flows apart in onActivityResult.
     */
    public final int REQUEST_CAMERA = 54;
    public final int REQUEST_GALLERY = 55;
    public final int REQUEST_CROP = 56;

    /**
     * Read once from the session singleton when the class loads, so later app name changes do not
     * affect file names.
     */
    public static final String FILE_PREFIX = SessionInformation.getSingleton().getAppName() + "_";
    /**
     * A fixed name, so each saving call to saveBitmap overwrites the previous picture.
     */
    public static final String PICTURE_FILE_NAME = SessionInformation.getSingleton().getAppName() + "_pic";
    public static final String APP_DIR = SessionInformation.getSingleton().getAppName();

    /**
     * fragment is left null here, so baseFragment starts activities unless fragment is assigned
     * later.
     */
    public ImagePicker(Context ctx, BaseFragment frm, PickerListener call) {
        context = ctx;
        baseFragment = frm;
        listener = call;
    }

    public interface PickerListener {
        void onCameraCaptured(Uri imagePath);
        void onImageSelected(Uri imagePath);
        void onCropped(Bitmap image, Uri croppedImagePath, Uri originalImage);
        void onPermissionDenied(List<String> permissions);
    }

    /**
     * Returns null if the directory cannot be created. Names have one-second resolution, so two
     * calls in the same second give the same path, e.g. "<app>_yyyyMMdd_HHmmss.jpg".
     */
    public static File createImageFile(Context context) {
        File storageDir = new File(context.getFilesDir(), APP_DIR);
        if (!storageDir.exists() && !storageDir.mkdirs()){
            return null;
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return new File(storageDir.getPath() + File.separator + FILE_PREFIX + timeStamp + ".jpg");
    }

    // Copies the content behind the uri into a new app file and decodes it as a TIFF.
    public static Bitmap loadTiff(Context context, Uri uri) {
        // TiffBitmapFactory.decodeFile takes a File, so the content is copied to disk first. Copy
        // errors are only printed, and decoding still runs on whatever was written.
        File currentTemp = createImageFile(context);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(currentTemp);
            try (BufferedOutputStream outputStream = new BufferedOutputStream(fileOutputStream)) {
                try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                    byte[] buffer = new byte[8192]; // 8 KB
                    int bytesRead;
                    // read returns -1 at end of stream, which ends the loop; a zero-byte read
                    // writes nothing.
                    while ((bytesRead = inputStream.read(buffer)) >= 0) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                    outputStream.flush();
                }
            } finally {
                // Runs in finally, so written bytes reach storage before decoding even when the
                // copy failed partway.
                fileOutputStream.getFD().sync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TiffBitmapFactory.decodeFile(currentTemp);
    }

    /**
     * Integer division halves each side, so the byte count drops to about a quarter. At 4 bytes
     * per pixel, 4000x3000 (48,000,000) becomes 2000x1500 (12,000,000), then 1000x750 (3,000,000),
     * which is below the 5,242,880 limit. With filter false, pixels are sampled without smoothing.
     */
    public static Bitmap scaleDown(Bitmap realImage) {
        return Bitmap.createScaledBitmap(realImage, realImage.getWidth() / 2, realImage.getHeight() / 2, false);
    }

    /**
     * When shouldSave is false, nothing is written and only the uri of the fixed file is returned.
     * Any exception gives null.
     */
    public static Uri saveBitmap(Context context, Bitmap image, boolean shouldSave) {
        Uri uri;
        try {
            File filesDir = context.getFilesDir();
            File imageFile = new File(filesDir, PICTURE_FILE_NAME);

            if (shouldSave) {
                FileOutputStream stream = new FileOutputStream(imageFile);

                // Halve the bitmap until it takes less than 5 MB
                while (image.getByteCount() >= 5242880)
                    image = scaleDown(image);

                // Quality 100 keeps JPEG compression as light as possible; the size limit is
                // enforced by the halving above.
                image.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                stream.flush();
                stream.close();
            }
            uri = Uri.fromFile(imageFile);
        } catch (Exception ignored) {
            uri = null;
        }
        return uri;
    }

    /**
     * If the permission is denied, the listener receives the grantedPermissions list from the
     * validator.
     */
    public void openCamera() {
        new ValidatePermissions.Builder(Manifest.permission.CAMERA)
                .setListener(new ValidatePermissions.ValidatePermissionsListener() {
                    @Override
                    public void onMandatoryPermissionDenied(String permission, List<String> grantedPermissions) {
                        if (listener != null)
                            listener.onPermissionDenied(grantedPermissions);
                    }

                    @Override
                    public void onPermissionsValid() {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // If no app can handle image capture, nothing launches and no listener
                        // callback follows.
                        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
                            File photoFile = createImageFile(context);
                            // imageUri is set before launch so the camera result branch can report
                            // it. The authority must match a FileProvider declared as packageName
                            // + ".provider".
                            imageUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", photoFile);
                            // Read and write access are granted to each activity that can handle
                            // the capture intent, so whichever camera app runs can write to the
                            // uri.
                            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                            for (ResolveInfo resolveInfo : resInfoList) {
                                String packageName = resolveInfo.activityInfo.packageName;
                                context.grantUriPermission(packageName, imageUri,
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            // With EXTRA_OUTPUT the camera writes to imageUri, and its result
                            // intent may carry no data. This is why the camera branch reports
                            // imageUri.
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            if(fragment!=null) {
                                fragment.startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                            } else {
                                baseFragment.startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                            }
                        }
                    }
                })
                .checkPermissions();
    }

    /**
     * Crops imageUri, so a camera, gallery or setImageUri step must have set it first.
     */
    public void startCrop(int roundedImageWidth, int roundedHeightCrop, boolean isCircularCrop) {
        Intent intent = new Intent(context, ImageCropperActivity.class);
        intent.putExtra("imagePath", imageUri);
        intent.putExtra("imageWidth", roundedImageWidth);
        intent.putExtra("imageHeight", roundedHeightCrop);
        intent.putExtra("cropAsCircle", isCircularCrop);
        if (fragment!=null){
            fragment.startActivityForResult(intent, REQUEST_CROP);
        } else {
            baseFragment.startActivityForResult(intent, REQUEST_CROP);
        }
    }

    /**
     * Decodes the "cropResult" uri through its file path. A null intent gives a null bitmap and
     * leaves cropUri unchanged.
     */
    public Bitmap getCroppedBitmap(Intent data) throws IOException {
        Bitmap bitmap = null;
        if (data != null) {
            cropUri = data.getParcelableExtra("cropResult");
            bitmap = BitmapFactory.decodeFile(cropUri.getPath());
        }
        return bitmap;
    }

    /**
     * API 33+ uses the system photo picker; older versions use ACTION_GET_CONTENT. Both are
     * wrapped in a chooser and return under REQUEST_GALLERY.
     */
    public void openGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The photo picker intent that androidx's PickVisualMedia (image only) builds on API 33+.
            Intent pickIntent = new Intent(MediaStore.ACTION_PICK_IMAGES).setType("image/*");

            if(fragment!=null)
                fragment.startActivityForResult(Intent.createChooser(pickIntent, "Select Picture"), REQUEST_GALLERY);
            else
                baseFragment.startActivityForResult(Intent.createChooser(pickIntent, "Select Picture"), REQUEST_GALLERY);
        } else {
            Intent pickIntent = new Intent();
            pickIntent.setType("image/*");
            pickIntent.setAction(Intent.ACTION_GET_CONTENT);

            if(fragment!=null)
                fragment.startActivityForResult(Intent.createChooser(pickIntent, "Select Picture"), REQUEST_GALLERY);
            else
                baseFragment.startActivityForResult(Intent.createChooser(pickIntent, "Select Picture"), REQUEST_GALLERY);
        }

    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    /**
     * Results other than RESULT_OK, and unknown request codes, are ignored without calling the
     * listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                listener.onCameraCaptured(imageUri);
            } else if (requestCode == REQUEST_GALLERY) {
                // The picked content uri replaces imageUri, so a following startCrop crops the
                // selected image.
                imageUri = data.getData();
                listener.onImageSelected(imageUri);
            } else if (requestCode == REQUEST_CROP) {
                try {
                    Bitmap bitmap = getCroppedBitmap(data);
                    listener.onCropped(bitmap, cropUri, imageUri);
                } catch (IOException e) {
                    // On failure the listener gets a null bitmap and a null crop uri, but still
                    // the original imageUri.
                    listener.onCropped(null, null, imageUri);
                }
            }
        }
    }
}
