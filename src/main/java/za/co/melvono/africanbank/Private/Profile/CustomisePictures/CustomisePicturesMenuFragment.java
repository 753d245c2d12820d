/*
 * Screen showing the customer picture and the background picture as two circle images, each of
 * which opens the picture edit activity when tapped. Each time the fragment resumes, it clears the
 * network cache and asks both presenters for fresh data. The answers come back through the view
 * callbacks. A background path leads to decoding a file, and a Base64 string is decoded into the
 * customer bitmap. Taps go through static handlers that wrap the edit call in tracer begin and end
 * calls. The callbacks use views set in onCreateView, so they depend on the view having been
 * created.
 */
package za.co.melvono.africanbank.Private.Profile.CustomisePictures;

import tracing.HttpTracer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.features.presenters.backgroundImageManagement.BackgroundImageManagementPresenter;
import com.obledor.android.core.features.presenters.customerImageManagement.CustomerImageManagementPresenter;
import com.obledor.android.core.features.views.backgroundImageManagement.BackgroundImageManagementView;
import com.obledor.android.core.features.views.customerImageManagement.CustomerImageManagementView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import app.network.api.MessageResolver;

import de.hdodenhof.circleimageview.CircleImageView;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;

public class CustomisePicturesMenuFragment extends BaseFragment implements BackgroundImageManagementView, CustomerImageManagementView {

    /**
     * Hash of the class object, passed as the request id in both presenter requests.
     */
    public static final Integer requestId = CustomisePicturesMenuFragment.class.hashCode();

    public SuperRelativeLayout rootLayout;
    public CircleImageView customerImageView;
    public CircleImageView backgroundImageView;

    /**
     * Set by the path callback, and only its nullness is checked; the image itself is read from
     * the path ConfigData returns.
     */
    public String backgroundImagePath;

    /**
     * Filled in by the presenter binder's bind call, not by this class.
     */
    @InjectPresenter
    BackgroundImageManagementPresenter backgroundImageManagementPresenter;
    @InjectPresenter
    CustomerImageManagementPresenter customerImageManagementPresenter;

    public static CustomisePicturesMenuFragment newInstance() {
        // The arguments bundle is empty, so the fragment needs no input.
        Bundle bundle = new Bundle();
        CustomisePicturesMenuFragment customisePicturesMenuFragment = new CustomisePicturesMenuFragment();
        customisePicturesMenuFragment.setArguments(bundle);
        return customisePicturesMenuFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(getString(R.string.customise_pictures_menu_title));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the edit activity, so both requests below
        // follow the cache clear.
        NetworkService.cleanCache();
        requestBackgroundImagePath();
        requestCustomerImage();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.customise_pictures_menu_layout, container, false);
        customerImageView = rootLayout.findViewById(R.id.imageCustomerImage);
        backgroundImageView = rootLayout.findViewById(R.id.imageBackgroundPicture);
        // The picture and its edit icon share one listener, so a tap on either opens the same
        // editor.
        customerImageView.setOnClickListener(customerImageClickListener);
        rootLayout.findViewById(R.id.imageViewEditCustomerImage).setOnClickListener(customerImageClickListener);
        backgroundImageView.setOnClickListener(backgroundImageClickListener);
        rootLayout.findViewById(R.id.imageViewEditBackgroundPicture).setOnClickListener(backgroundImageClickListener);
        return rootLayout;
    }

    private void updateBackgroundImage() {
        if (backgroundImagePath == null) {
            // A null path, meaning nothing has been chosen, shows the placeholder icon.
            backgroundImageView.setImageResource(R.drawable.photo_icon);
        } else {
            // decodeFile returns null for a missing or unreadable file, and setting a null bitmap
            // leaves the view empty.
            Bitmap bitmap = BitmapFactory.decodeFile(ConfigData.getCustomerBackgroundPath());
            backgroundImageView.setImageBitmap(bitmap);
        }
    }

    private void showCustomerImage(ResponseBase64 customerImageResponse) {
        // A null response or an empty string falls back to the default customer drawable.
        if (customerImageResponse != null && !TextUtils.isEmpty(customerImageResponse.getBase64Result())) {
            // Flag 0 is Base64.DEFAULT; malformed input makes decode throw
            // IllegalArgumentException rather than return null, and the view keeps its image.
            byte[] decoded = null;
            try {
                decoded = Base64.decode(customerImageResponse.getBase64Result(), Base64.DEFAULT);
            } catch (IllegalArgumentException ignored) {
            }
            if (decoded != null) {
                // decodeByteArray returns null if the bytes are not a decodable image, and then
                // the current image is kept.
                Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                // The bitmap is shown only while a session singleton exists.
                if (bitmap != null && SessionInformation.getSingleton() != null) {
                    customerImageView.setImageBitmap(bitmap);
                }
            }
        } else {
            customerImageView.setImageResource(R.drawable.customerimage_t);
        }
    }

    private void requestBackgroundImagePath() {
        BaseInput baseInput = new BaseInput(requestId, null);
        backgroundImageManagementPresenter.getBackgroundImagePath(baseInput);
    }

    private void requestCustomerImage() {
        BaseInput baseInput = new BaseInput(requestId, null);
        customerImageManagementPresenter.getCustomerImage(baseInput);
    }

    private void editCustomerImage(View caller) {
        Bundle args = new Bundle();
        // The two edit methods differ only in the tag stored under "customiseTag", which tells the
        // shared edit activity which picture to edit.
        args.putString("customiseTag", getString(R.string.settings_pictures_edit_customer_tag));
        WorkflowRouter.startActivityWithFlags(getActivity(), CustomisePicturesEditActivity.class, args, null);
    }

    public final void editBackgroundImage(View caller) {
        Bundle args = new Bundle();
        args.putString("customiseTag", getString(R.string.settings_pictures_edit_background_tag));
        WorkflowRouter.startActivityWithFlags(getActivity(), CustomisePicturesEditActivity.class, args, null);
    }

    // Click handlers wrapped in the tracer's enter/exit calls
    public static void handleCustomerImageClick(CustomisePicturesMenuFragment fragment, View caller) {
        HttpTracer.traceViewClick(caller);
        // The finally block makes endViewClick run even if starting the activity throws, so every
        // trace call is paired with an end call.
        try {
            fragment.editCustomerImage(caller);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void handleBackgroundImageClick(CustomisePicturesMenuFragment fragment, View caller) {
        HttpTracer.traceViewClick(caller);
        try {
            // Same paired tracing as the customer handler.
            fragment.editBackgroundImage(caller);
        } finally {
            HttpTracer.endViewClick();
        }
    }


    /**
     * Field initialisers run at construction, so both listeners exist before onCreateView attaches
     * them.
     */
    public View.OnClickListener customerImageClickListener = caller -> handleCustomerImageClick(CustomisePicturesMenuFragment.this, caller);

    public View.OnClickListener backgroundImageClickListener = caller -> handleBackgroundImageClick(CustomisePicturesMenuFragment.this, caller);

    @Override
    public void onGetBackgroundImagePathResult(String pathName) {
        // Stores the path before redrawing, because updateBackgroundImage reads the field.
        backgroundImagePath = pathName;
        updateBackgroundImage();
    }

    @Override
    public void onSetBackgroundImagePathResult(Boolean result) {

    }

    @Override
    public void onCustomerImageSuccess(ResponseBase64 resultObj) {
        showCustomerImage(resultObj);
    }

    @Override
    public void onCustomerImageFailed(String errorCode, ErrorObj message) {
        // Shows the resolved message, then passes null so the default customer drawable is shown.
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(errorCode, message));
        showCustomerImage(null);
    }

    @Override
    public void onUpdateCustomerImageSuccess(ResponseGeneric resultObj) {

    }

    @Override
    public void onUpdateCustomerImageFailed(String errorCode, ErrorObj message) {

    }

    @Override
    public void showLoading() {
        // Relies on onCreateView having set rootLayout before the presenter reports loading.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }


}
