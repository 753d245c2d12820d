/*
 * Lets the user attach one file, either a cropped photo or a picked image or PDF, and hands it to
 * a ChooseFileListener as a ChooseFileObject of name, Base64 content, content type and size. The
 * button shows a step dialog with this view passed in: onStepStarted leads through camera
 * permissions to the picker's camera, and onStepCompleted leads through storage permissions to a
 * system chooser started with request code 1. The host forwards results to handleActivityResult,
 * which sends images to cropping and size-checks other files; cropped images come back through
 * onCropped. setup must run first, since the fragment, callback and picker come from it.
 */
package za.co.melvono.africanbank.Components;

import app.files.PickedFileInfo;

import app.callbacks.ChooseFileListener;
import app.callbacks.StepListener;
import app.util.AppLog;
import app.util.BitmapUtils;
import app.util.PermissionDialogs;

import image.picker.ImagePicker;
import image.picker.ImagePicker.PickerListener;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.obledor.android.core.model.permissions.ValidatePermissions;

import java.util.List;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Constants.AllowedMimeTypes;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogNavigationType;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogType;
import za.co.melvono.africanbank.Objects.ChooseFileObject;

@SuppressWarnings("FieldCanBeLocal")
public class CustomChooseFileView extends RelativeLayout implements StepListener, PickerListener {

    public BaseFragment fragment;
    public String label;
    public Button chooseButton;
    public ImagePicker filePresenter;
    /**
     * These three hold the latest pick. A check that rejects the file sets all three back to null.
     */
    public String fileName;
    /**
     * Set from the chooser result or, for crops, the uncropped source uri. validateFileSize reads
     * the name from it and, for non-images, the content too.
     */
    public Uri fileUri;
    public String base64Content;
    public Activity activity;
    public ChooseFileListener callback;
    public AttributeSet attributes;

    /**
     * Filled lazily by updatePresenterSize and reused after that.
     */
    public DisplayMetrics displayMetrics;

    /**
     * The attribute set is stored before initView runs, because initView reads the label from it.
     */
    public CustomChooseFileView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.attributes = attrs;

        initView();
    }

    private void bindButton(View view) {
        this.chooseButton = view.findViewById(R.id.select_file_btn);
        this.chooseButton.setOnClickListener(view1 -> onSelectFileClicked(view1));
    }

    private void onSelectFileClicked(View view) {
        showChooserDialog();
    }

    @Override
    public void onCropped(Bitmap bitmap, Uri uri, Uri originalUri) {

        AppLog.logInfo("++++", "onImageCropped Cropped Uri.toString():" + uri.toString());
        AppLog.logInfo("++++", "onImageCropped Original Uri.toString():" + originalUri.toString());

        // The original uri, not the cropped one, is kept so the file name is looked up on the file
        // the user picked.
        fileUri = originalUri;

        // This checks the in-memory pixel size, since getByteCount is row bytes times height. A
        // 2000 by 1500 bitmap at 4 bytes a pixel gives 12,000,000 and is rejected, whatever its
        // JPEG size would be.
        validateFileSize(bitmap.getByteCount(), bitmap, "image/jpeg");
    }

    @Override
    public void onStepStarted() {
        // On either version, a grant reaches cameraPermissionListener, which opens the picker's
        // camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //Android version is greater than 12(API level 32) or equal
            requestCameraPermissions(cameraPermissionListener, Manifest.permission.CAMERA);
        } else { //Android version is lesser than 13(API level 33)
            requestCameraPermissions(cameraPermissionListener, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onStepCancelled() {

    }

    @Override
    public void onStepCompleted() {
        // On API 33 and up no permission names are passed at all. A grant reaches
        // storagePermissionListener and the file chooser.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //Android version is greater than 12(API level 32) or equal
            requestStoragePermissions(storagePermissionListener);
        } else { //Android version is lesser than 13(API level 33)
            requestStoragePermissions(storagePermissionListener, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Does nothing until setup has supplied a fragment, whose fragment manager hosts the dialog.
     */
    public final void showChooserDialog() {
        if (fragment != null) {
                ActionDialogFragment2.newInstance(true, this).show(fragment.getFragmentManager(), ActionDialogFragment2.TAG);
        }
    }

    /**
     * Accepts a type only if its lower-cased form is in the image list or the PDF list, so case is
     * ignored on the input side only. On rejection, including a null type, it asks the callback
     * for a new pick, shows the invalid-type error and clears the pick. Needs the callback and
     * fragment from setup.
     */
    public final boolean validateContentType(String fileContentType) {
        AppLog.logInfo("++++", "fileContentTypeValidation contentType:" + fileContentType);

        if (fileContentType == null || (!AllowedMimeTypes.imageMimeTypesAlt.contains(fileContentType.toLowerCase()) &&
                !AllowedMimeTypes.pdfMimeTypes.contains(fileContentType.toLowerCase()))) {
            callback.onChooseFileRequested();
            ActionDialogFragment.newErrorDialog(DialogType.GENERIC, DialogNavigationType.ONLY_CLOSE,
                    getResources().getString(R.string.global_error_title),
                    getResources().getString(R.string.choose_file_invalid_file_type_description), null, null, false)
                    .show(fragment.getFragmentManager(), ActionDialogFragment.TAG);

            base64Content = null;
            fileName = null;
            fileUri = null;

            return false;
        }

        return true;
    }

    /**
     * The limit 5242880 is 5 × 1024 × 1024 bytes, and a file of exactly that size passes. On
     * rejection it shows the error, clears the pick and then asks the callback for another.
     * Otherwise it takes the name from fileUri and the Base64 content from the cropped bitmap when
     * there is one, else from the file at fileUri. The callback then receives these with the given
     * size and type.
     */
    public final boolean validateFileSize(int fileSize, Bitmap bitmapImageCropped, String fileContentType) {

        AppLog.logInfo("++++", "fileSizeValidation FileSize:" + fileSize);

        // If Size is greater than 5Mb show error
        if (fileSize > 5242880) {
            ActionDialogFragment.newErrorDialog(DialogType.GENERIC, DialogNavigationType.ONLY_CLOSE,
                    getResources().getString(R.string.global_error_title),
                    getResources().getString(R.string.choose_file_max_size_error), null, null, false)
                    .show(fragment.getFragmentManager(), ActionDialogFragment.TAG);

            base64Content = null;
            fileName = null;
            fileUri = null;

            callback.onChooseFileRequested();

            return false;
        }

        if (bitmapImageCropped != null) {
            fileName = PickedFileInfo.getFileName(getContext(), fileUri, fileContentType);
            AppLog.logInfo("++++", "Selected File Name:" + fileName);
            base64Content = BitmapUtils.encodeBitmapToBase64(bitmapImageCropped);
            AppLog.logInfo("++++", "fileSizeValidation FileBase64 Img Cropped length:" + (base64Content == null ? 0 : base64Content.length()));
        } else {
            fileName = PickedFileInfo.getFileName(getContext(), fileUri, fileContentType);
            AppLog.logInfo("++++", "Selected File Name:" + fileName);
            base64Content = BitmapUtils.readUriAsBase64(getContext(), fileUri);
        }

        ChooseFileObject item = new ChooseFileObject(fileName, base64Content, fileContentType, fileSize);
        this.callback.onFileChosen(item);

        return true;
    }

    /**
     * Runs from the constructor, before setup. It inflates the layout into this view, binds the
     * button, then reads and shows the label.
     */
    public final void initView() {

        final LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View rootView = layoutInflater.inflate(R.layout.choose_file_custom_view_layout, this, true);
        bindButton(rootView);
        getAttributesFromXmlAndStoreLocally();
        updateLabel();

    }


    /**
     * Results other than RESULT_OK are ignored.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            // results of the image picker's own requests
            if (requestCode == 54 || requestCode == 56) {
                filePresenter.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 1) {

                // A chooser result without an intent is dropped, and the previous pick stays.
                if (data == null) {
                    return;
                }

                fileUri = data.getData();
                AppLog.logInfo("++++", "FileInfoHelper Uri.toString():" + fileUri.toString());

                String fileContentType = PickedFileInfo.getContentType(getContext(), fileUri);
                AppLog.logVerbose("+++++", "contentType:" + fileContentType);

                if (!validateContentType(fileContentType)) {
                    return;
                }

                // Measured for every type, but images skip the size check here and are checked
                // after cropping, using the bitmap size.
                int fileSize = PickedFileInfo.getFileSize(getContext(), fileUri);
                AppLog.logInfo("++++", "Selected File Size:" + fileSize);

                // Images go to the picker for cropping, which ends in onCropped. Other accepted
                // types are size-checked and sent now.
                if (AllowedMimeTypes.imageMimeTypesAlt.contains(fileContentType.toLowerCase())) {

                    filePresenter.setImageUri(fileUri);
                    onImageSelected(fileUri);

                } else {
                    validateFileSize(fileSize, null, fileContentType);
                }
            }
        }

    }

    /**
     * Supplies the fragment for dialogs and activity results, the activity for permission
     * rationale and the callback for results. The picker is created only when a fragment is given.
     * Calling this again replaces all three and builds a new picker.
     */
    public void setup(BaseFragment fragment, Activity activity, ChooseFileListener callback) {
        this.fragment = fragment;
        this.activity = activity;
        this.callback = callback;

        if (fragment != null)
            filePresenter = new ImagePicker(getContext(), this.fragment, this);

        updateLabel();

    }

    /**
     * An empty or null label leaves the layout's own button text. Called from initView and again
     * from setup.
     */
    public final void updateLabel() {
        if (TextUtils.isEmpty(label)) return;

        chooseButton.setText(label);
    }

    /**
     * Only index 0 of attrIdGroup58 is read, as the label. A null TypedArray leaves the label
     * unset.
     */
    private void getAttributesFromXmlAndStoreLocally() {
        final TypedArray ta = getContext().obtainStyledAttributes(attributes, R.styleable.attrIdGroup58);
        if (ta == null) {
            return;
        }
        label = ta.getString(0);
        ta.recycle();
    }

    /**
     * Starts cropping with a frame the size of the whole screen, each side passed through pxToDp
     * and rounded. Needs the picker from setup.
     */
    private void updatePresenterSize() {

        if (displayMetrics == null) displayMetrics = getResources().getDisplayMetrics();

        // set crop frame width and height
        final Point size = new Point(
                Math.round(BitmapUtils.pxToDp(displayMetrics.widthPixels, getContext())),
                Math.round(BitmapUtils.pxToDp(displayMetrics.heightPixels, getContext())));

        filePresenter.startCrop(size.x, size.y, false);
    }

    public final void openFileChooser() {
        Intent intent = new Intent();

        for (String mimeType : AllowedMimeTypes.imageMimeTypes) {

        }

        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        fragment.startActivityForResult(Intent.createChooser(intent, "Choose File to Upload.."), 1);
    }

    /**
     * Stores the given listener in cameraPermissionListener before checking. Each caller here
     * passes that same field, so it is reassigned to itself.
     */
    public void requestCameraPermissions(ValidatePermissions.ValidatePermissionsListener callback, String... permissions) {
        cameraPermissionListener = callback;
        new ValidatePermissions.Builder(permissions).setListener(callback).checkPermissions();

    }

    /**
     * A mandatory denial shows the rationale only when both fragment and activity are set;
     * otherwise nothing happens.
     */
    public ValidatePermissions.ValidatePermissionsListener cameraPermissionListener = new ValidatePermissions.ValidatePermissionsListener() {

        @Override
        public void onPermissionsValid() {

            filePresenter.openCamera();

        }

        @Override
        public void onMandatoryPermissionDenied(String requestedPermissions, List<String> permissions) {

            if (fragment != null && activity != null) {
                PermissionDialogs.showRationaleForPermissions(activity, fragment, permissions, null);
            }
        }
    };

    /**
     * Same pattern as requestCameraPermissions, but it stores into storagePermissionListener.
     */
    public void requestStoragePermissions(ValidatePermissions.ValidatePermissionsListener callback, String... permissions) {
        storagePermissionListener = callback;
        new ValidatePermissions.Builder(permissions).setListener(callback).checkPermissions();

    }

    /**
     * A grant opens the system file chooser. A mandatory denial shows the rationale if fragment
     * and activity are set.
     */
    public ValidatePermissions.ValidatePermissionsListener storagePermissionListener = new ValidatePermissions.ValidatePermissionsListener() {

        @Override
        public void onPermissionsValid() {

            openFileChooser();

        }

        @Override
        public void onMandatoryPermissionDenied(String requestedPermissions, List<String> permissions) {

            if (fragment != null && activity != null) {
                PermissionDialogs.showRationaleForPermissions(activity, fragment, permissions, null);
            }
        }
    };

    /**
     * Both a picked image and a camera capture go straight into cropping.
     */
    @Override
    public void onImageSelected(Uri uri) {
        updatePresenterSize();
    }

    @Override
    public void onCameraCaptured(Uri uri) {
        updatePresenterSize();
    }

    /**
     * Denials reported by the picker itself get the same rationale dialog as the permission checks
     * above.
     */
    @Override
    public void onPermissionDenied(List<String> permissions) {
        if (fragment != null && activity != null) {
            PermissionDialogs.showRationaleForPermissions(activity, fragment, permissions, null);
        }
    }
}
