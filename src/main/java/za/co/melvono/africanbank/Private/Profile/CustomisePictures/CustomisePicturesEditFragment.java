/*
 * Lets the user replace or reset either the app background image or the customer profile picture,
 * chosen by the "customiseTag" argument. onCreateView picks the mode from that tag and asks one of
 * two presenters for the current image; their callbacks fill the mode's path field and
 * currentImageKey and show a preview. A pick runs permission check, ImagePicker camera or gallery,
 * crop, then onCropped, which stores the result in currentBitmap. Save either writes the
 * background to a new JPEG file and sends its path, or sends the customer image as Base64, and the
 * success callbacks close the activity.
 */
package za.co.melvono.africanbank.Private.Profile.CustomisePictures;

import org.joda.time.DateTime;

import app.util.BackgroundImageLoader;
import app.util.AppLog;
import app.util.BitmapUtils;
import app.util.PermissionDialogs;

import app.callbacks.FlagSupplier;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.features.presenters.backgroundImageManagement.BackgroundImageManagementPresenter;
import com.obledor.android.core.features.presenters.customerImageManagement.CustomerImageManagementPresenter;
import com.obledor.android.core.features.views.backgroundImageManagement.BackgroundImageManagementView;
import com.obledor.android.core.features.views.customerImageManagement.CustomerImageManagementView;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.backgroundImageManagement.BackgroundImageSetPathInput;
import com.obledor.android.core.model.input.customerImageManagement.UpdateCustomerImageInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.permissions.ValidatePermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.R;

import app.network.api.MessageResolver;
import image.picker.ImagePicker;

public class CustomisePicturesEditFragment extends BaseFragment implements BackgroundImageManagementView, CustomerImageManagementView, ImagePicker.PickerListener, FlagSupplier {
    public final static String TAG = CustomisePicturesEditFragment.class.getSimpleName();
    /**
     * Identity hash of the Class object, so it is the same for every instance within one process
     * run; it is the request id on every presenter input built here.
     */
    public static final Integer requestId = CustomisePicturesEditFragment.class.hashCode();
    public SuperRelativeLayout rootLayout;
    public ImagePicker imageHelper;

    /**
     * Set once in onCreateView from customiseTag and read by nearly every later step to choose the
     * branch.
     */
    public boolean isCustomerImage = false;
    /**
     * Holds the loaded path at first, but onCropped overwrites it with the cropped bitmap's
     * toString so it no longer equals currentImageKey.
     */
    public String backgroundImagePath;
    public String customerImagePath;
    public TextView titleView;
    public CircleImageView avatarView;
    public LinearLayout pictureContainer;
    public DisplayMetrics displayMetrics;
    /**
     * Assigned only by the pick handlers while in background mode; saveBackgroundImage needs it
     * non-null to name the file.
     */
    public BackgroundImageLoader.ImageKind imageType;

    /**
     * Package-private so CustomisePicturesEditFragment$$PresentersBinder, in the same package, can
     * assign it before use.
     */
    @InjectPresenter
    BackgroundImageManagementPresenter backgroundImageManagementPresenter;

    @InjectPresenter
    CustomerImageManagementPresenter customerImageManagementPresenter;

    public String customiseTag;

    public CustomisePicturesEditFragment() {
    }

    /**
     * The tag goes into the arguments Bundle, which survives fragment recreation, and onCreate
     * reads it back from there.
     */
    public static CustomisePicturesEditFragment newInstance(String customiseTag) {
        Bundle args = new Bundle();
        args.putString("customiseTag", customiseTag);
        CustomisePicturesEditFragment fragment = new CustomisePicturesEditFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            customiseTag = getArguments().getString("customiseTag");
        }

        showToolbarTitle(getString(R.string.settings_pictures_title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_customize_picture_edit, container, false);

        imageHelper = new ImagePicker(getActivity(), this, this);

        bindViews(rootLayout);

        // customiseTag must be non-null here, or this call throws. Any tag other than the
        // background one selects customer mode.
        if (customiseTag.equals(getString(R.string.settings_pictures_edit_background_tag))) {
            isCustomerImage = false;
            titleView.setText(getString(R.string.settings_pictures_edit_background_tag));

            // select background
            loadBackgroundImagePath();
        } else {
            isCustomerImage = true;
            titleView.setText(getString(R.string.settings_pictures_edit_customer_tag));
            // load current image
            loadCustomerImage();
        }


        return rootLayout;
    }

    private void bindViews(View view) {
        titleView = view.findViewById(R.id.customise_pictures_description);
        avatarView = view.findViewById(R.id.customise_pictures_avatar);
        LinearLayout backgroundView = view.findViewById(R.id.customise_pictures_background_btn);
        LinearLayout customerView = view.findViewById(R.id.customise_pictures_customer_btn);
        pictureContainer = view.findViewById(R.id.customise_pictures_remove_container);
        Button saveButton = view.findViewById(R.id.customise_pictures_save_btn);
        Button cancelButton = view.findViewById(R.id.customise_pictures_cancel_btn);

        saveButton.setOnClickListener(v -> saveChanges(v));
        cancelButton.setOnClickListener(v -> goBack(v));
        backgroundView.setOnClickListener(v -> pickBackground(v));
        customerView.setOnClickListener(v -> pickCustomer(v));
        pictureContainer.setOnClickListener(v -> resetPicture(v));
    }

    /**
     * currentBitmap is set only by onCropped or resetPicture, so null means nothing changed and
     * the screen just closes without a request.
     */
    private void saveChanges(View view) {
        if (!isCustomerImage) {
            if (currentBitmap == null) {
                // Save just finish, this is fine
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } else {
                saveBackgroundImage(currentBitmap);
            }
        } else {
            if (currentBitmap == null) {
                // Save just finish, this is fine
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } else {
                uploadCustomerImage(currentBitmap);
            }
        }
    }

    private void goBack(View view) {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Background picks go through the storage listener to the gallery, customer picks through the
     * camera listener to the camera.
     */
    private void pickBackground(View view) {
        if (!isCustomerImage)
            imageType = BackgroundImageLoader.ImageKind.Background;
        checkBackgroundPermission();
    }

    private void pickCustomer(View view) {
        if (!isCustomerImage)
            imageType = BackgroundImageLoader.ImageKind.Background;
        checkCustomerPermission();
    }

    /**
     * Puts a default drawable in place as if it were a new pick. currentImageKey becomes the new
     * bitmap's toString while the path keeps its loaded value, so hasUnsavedChanges then reports
     * true unless the path is null. Hiding pictureContainer also makes uploadCustomerImage send
     * null instead of encoded bytes.
     */
    private void resetPicture(View view) {
        if (isCustomerImage) {
            // 1. Load default bitmap for customer avatar
            Bitmap defaultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.avatar_icon);

            // 2. Set bitmap as image for avatarView
            avatarView.setImageBitmap(defaultBitmap);

            // 3. Update (invalidate) currentImageKey
            currentBitmap = defaultBitmap;
            currentImageKey = currentBitmap.toString();

        } else {
            // 1. Load default resource id
            avatarView.setImageResource(R.drawable.background);

            // 2. Decode the default bitmap
            currentBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.background);

            // 3. Update (invalidate) currentImageKey
            currentImageKey = currentBitmap.toString();
        }
        // 4. Disable (invisible) remove action
        pictureContainer.setVisibility(View.INVISIBLE);

    }

    //region <Validate Permissions>
    public void checkBackgroundPermission() {
        // Both checks use the ValidatePermissions object of the customer image presenter;
        // setListener swaps the listener before each check, so the button just pressed decides
        // whether the gallery or the camera opens.
        customerImageManagementPresenter.getValidatePermissions()
                .setListener(storagePermissionListener)
                .checkPermissions();
    }

    public void checkCustomerPermission() {
        customerImageManagementPresenter.getValidatePermissions()
                .setListener(cameraPermissionListener)
                .checkPermissions();
    }

    public final ValidatePermissions.ValidatePermissionsListener cameraPermissionListener = new ValidatePermissions.ValidatePermissionsListener() {
        @Override
        public void onMandatoryPermissionDenied(String permissionName, List<String> allPermissions) {
            AppLog.logError(TAG, "onPermissionsDenied: WRITE_EXTERNAL_STORAGE");
        }

        @Override
        public void onPermissionsValid() {
            imageHelper.openCamera();
        }
    };

    /**
     * Unlike the camera listener, a denial here goes on to the rationale dialog through
     * requestPermissions.
     */
    public final ValidatePermissions.ValidatePermissionsListener storagePermissionListener = new ValidatePermissions.ValidatePermissionsListener() {
        @Override
        public void onMandatoryPermissionDenied(String permissionName, List<String> allPermissions) {
            AppLog.logError(TAG, "onPermissionsDenied: " + permissionName);
            AppLog.logError(TAG, "onPermissionsDenied: " + allPermissions.toString());
            requestPermissions(allPermissions);
        }

        @Override
        public void onPermissionsValid() {
            imageHelper.openGallery();
        }
    };
    //endregion


    //CROP

    public final void updateImageSize() {
        // Runs after the picker returns an image. Customer pictures crop to a fixed 60 by 60;
        // backgrounds use the screen's pixel width and height passed through BitmapUtils.pxToDp
        // and rounded. The last startCrop argument differs between the two modes.
        Point imageSize;
        if (isCustomerImage) {
            imageSize = new Point(60, 60);
            imageHelper.startCrop(imageSize.x, imageSize.y, true);
        } else {
            // Screen metrics are read once and kept for later crops.
            if (displayMetrics == null)
                displayMetrics = getResources().getDisplayMetrics();

            // Without an attached activity no crop starts, so the picked image goes unused.
            if (getActivity() != null) {
                imageSize = new Point(
                        Math.round(BitmapUtils.pxToDp(displayMetrics.widthPixels, getActivity())),
                        Math.round(BitmapUtils.pxToDp(displayMetrics.heightPixels, getActivity())));

                imageHelper.startCrop(imageSize.x, imageSize.y, false);
            }
        }

    }

    public final void loadBackgroundImagePath() {
        // Both loads send only the request id; the result arrives in
        // onGetBackgroundImagePathResult or onCustomerImageSuccess and onCustomerImageFailed.
        BaseInput baseInput = new BaseInput(requestId, null, null);
        backgroundImageManagementPresenter.getBackgroundImagePath(baseInput);
    }

    public final void loadCustomerImage() {
        BaseInput baseInput = new BaseInput(requestId, null, null);
        customerImageManagementPresenter.getCustomerImage(baseInput);
    }

    @Override
    public void onCropped(Bitmap bitmap, Uri source, Uri uri) {
        pictureContainer.setVisibility(View.VISIBLE);

        if (!isCustomerImage) {
            avatarView.setImageBitmap(bitmap);
            currentBitmap = bitmap;
            backgroundImagePath = bitmap.toString();
        } else {
            avatarView.setImageBitmap(bitmap);
            currentBitmap = bitmap;
            customerImagePath = bitmap.toString();
        }
    }

    /**
     * Refreshes the navigation drawer only when the host is a PrivateActivity, then finishes the
     * host either way.
     */
    public void closeAfterUpdate() {
        if (getActivity() != null) {
            if (getActivity() instanceof PrivateActivity) {
                ((PrivateActivity) getActivity()).refreshNavigationDrawer();
            }
            getActivity().finish();
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into app-private storage, named by the kind's file
     * name followed by the current epoch milliseconds, so each save makes a new file instead of
     * overwriting the last. The absolute path goes to the presenter, and
     * onSetBackgroundImagePathResult closes the screen on true. With no bitmap or no imageType a
     * null path is sent instead.
     */
    public final void saveBackgroundImage(Bitmap bitmap) {
        if (bitmap != null && imageType != null) {
            // Needs an attached activity; getActivity() is not checked here.
            File directory = getActivity().getFilesDir();

            String timeStamp = String.valueOf(DateTime.now().getMillis());
            File file = new File(directory, imageType.getFilename() + timeStamp);
            try {
                FileOutputStream stream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                stream.close();
            } catch (IOException e) // Catch the exception
            {
                AppLog.logDebug(TAG, "Error saving background: " + e.getMessage());
            }

            BackgroundImageSetPathInput input = new BackgroundImageSetPathInput(requestId, null, file.getAbsolutePath());
            backgroundImageManagementPresenter.setBackgroundImagePath(input);
        } else {
            BackgroundImageSetPathInput input = new BackgroundImageSetPathInput(requestId, null, null);
            backgroundImageManagementPresenter.setBackgroundImagePath(input);
        }
    }

    public final void loadBackgroundPreview() {
        // A null path shows the bundled background and hides the reset action, as there is nothing
        // to remove; otherwise the file is decoded from disk.
        if (backgroundImagePath == null) {
            avatarView.setImageResource(R.drawable.background);
            pictureContainer.setVisibility(View.INVISIBLE);
        } else {
            Bitmap myBitmap = BitmapFactory.decodeFile(backgroundImagePath);
            avatarView.setImageBitmap(myBitmap);

            pictureContainer.setVisibility(View.VISIBLE);
        }
    }


    public final void uploadCustomerImage(Bitmap image) {
        // Kept so onUpdateCustomerImageSuccess can show and store this bitmap once the server
        // accepts it.
        uploadedBitmap = image;
        // Encode to Base64
        String imageBase64 = null;

        // Encodes only while pictureContainer is visible; after resetPicture it is hidden, so null
        // goes out instead of the default avatar's bytes.
        if (pictureContainer.getVisibility() == View.VISIBLE) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();

            imageBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
        }
        UpdateCustomerImageInput input = new UpdateCustomerImageInput(requestId, null, imageBase64);
        customerImageManagementPresenter.updateCustomerImage(input);
    }

    /**
     * Shared by the load success and failure paths. Every branch that cannot produce a bitmap
     * falls back to the bundled avatar, clears currentImageKey and hides the reset action.
     */
    public final void applyCustomerImage(ResponseBase64 response) {
        if (response != null) {
            pictureContainer.setVisibility(View.VISIBLE);
            byte[] imageBytes = null;
            try {
                // A Base64 error leaves imageBytes null, so the decode block below is skipped.
                imageBytes = Base64.decode(response.getBase64Result(), Base64.DEFAULT);
            } catch (Exception e) {
                currentImageKey = "";
                avatarView.setImageResource(R.drawable.avatar_icon);
                pictureContainer.setVisibility(View.INVISIBLE);
            }

            if (imageBytes != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                // A missing session also forces the default avatar, even when the bytes decoded.
                if (bitmap == null || SessionInformation.getSingleton() == null) {
                    currentImageKey = "";
                    customerImagePath = null;
                    avatarView.setImageResource(R.drawable.avatar_icon);
                    pictureContainer.setVisibility(View.INVISIBLE);
                } else {
                    // Key and path get the same string, so hasUnsavedChanges starts out false.
                    currentImageKey = bitmap.toString();
                    customerImagePath = bitmap.toString();
                    avatarView.setImageBitmap(bitmap);
                }
            }
        } else {
            currentImageKey = "";
            customerImagePath = null;
            avatarView.setImageResource(R.drawable.avatar_icon);
            pictureContainer.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Shows the rationale dialog for the permissions that were not granted; called from the
     * storage listener and from the picker's own denial callback.
     */
    public final void requestPermissions(final List<String> permissionsNotGranted) {
        PermissionDialogs.showRationaleForPermissions(getActivity(), this, permissionsNotGranted, null);
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    public void onResume() {
        super.onResume();
    }

    public Bitmap uploadedBitmap = null;
    public Bitmap currentBitmap = null;

    public String currentImageKey = "";

    @Override
    public boolean hasUnsavedChanges() {
        if (!isCustomerImage) {
            if (backgroundImagePath == null || backgroundImagePath.equalsIgnoreCase(currentImageKey)) {
                return false;
            }
        } else {
            if (customerImagePath == null || customerImagePath.equalsIgnoreCase(currentImageKey)) {
                return false;
            }
        }

        return true;
    }


    // MVP
    @Override
    public void onGetBackgroundImagePathResult(String result) {
        // Path and key start equal, so nothing counts as unsaved until the user crops or resets.
        backgroundImagePath = result;

        currentImageKey = result;

        loadBackgroundPreview();
    }

    @Override
    public void onSetBackgroundImagePathResult(Boolean result) {
        // A false result leaves the screen open with no message.
        if (result) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onCustomerImageSuccess(ResponseBase64 responseBase64) {
        applyCustomerImage(responseBase64);
    }

    @Override
    public void onCustomerImageFailed(String requestKey, ErrorObj errorObj) {
        // The error dialog is shown first, then applyCustomerImage(null) switches to the default
        // avatar.
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(requestKey, errorObj));

        currentImageKey = "";

        applyCustomerImage(null);
    }

    @Override
    public void onUpdateCustomerImageSuccess(ResponseGeneric responseGeneric) {
        // A null response leaves the screen open. Otherwise the cached customer image response is
        // dropped and uploadedBitmap is stored in SessionInformation and CustomLogin before the
        // screen closes.
        if (responseGeneric != null) {
            NetworkService.cleanResponseFromCache("private/favorits/customerImage");
            avatarView.setImageBitmap(uploadedBitmap);
            SessionInformation.getSingleton().setProfilePicture(uploadedBitmap);
            CustomLogin.setPicture(uploadedBitmap);
            closeAfterUpdate();
        }
    }

    @Override
    public void onUpdateCustomerImageFailed(String requestKey, ErrorObj errorObj) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(requestKey, errorObj));
    }


    //IMAGE PICKER

    @Override
    public void onImageSelected(Uri uri) {
        // Both picker results go straight to cropping; the uri is not used here.
        updateImageSize();
    }

    @Override
    public void onCameraCaptured(Uri uri) {
        updateImageSize();
    }

    @Override
    public void onPermissionDenied(List<String> permissions) {
        requestPermissions(permissions);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards activity results so ImagePicker can finish camera and gallery requests and call
        // back into this fragment.
        imageHelper.onActivityResult(requestCode, resultCode, data);
    }

}
