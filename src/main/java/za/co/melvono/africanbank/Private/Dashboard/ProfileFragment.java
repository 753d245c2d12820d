/*
 * Shows the selected profile's picture and short name. onCreateView inflates the layout, asks
 * customerImagePresenter for the customer image and fills the name label. The presenter answers
 * through the CustomerImageView callbacks, which toggle the progress view, decode the Base64 reply
 * into a bitmap and store it in SessionInformation and CustomLogin. onResume reapplies the picture
 * cached in SessionInformation, so a rebuilt view shows it without waiting for a new reply.
 */
package za.co.melvono.africanbank.Private.Dashboard;

import app.session.SessionState;

import app.util.AppLog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obledor.android.core.features.presenters.customerImage.CustomerImagePresenter;
import com.obledor.android.core.features.views.customerImage.CustomerImageView;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import de.hdodenhof.circleimageview.CircleImageView;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import com.obledor.android.core.utils.StringUtils;

public class ProfileFragment extends BaseFragment implements CustomerImageView {
    public static final String TAG = "ProfileFragment";
    /**
     * Derived from the class object's hashCode, so it is one fixed value for the whole process and
     * the same for every ProfileFragment instance. It tags the image request in
     * requestCustomerImage.
     */
    public static final Integer requestId = ProfileFragment.class.hashCode();

    @InjectPresenter
    CustomerImagePresenter customerImagePresenter;

    public CircleImageView profileImageView;
    public SuperRelativeLayout rootLayout;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps its fields across configuration changes while only its view is
        // rebuilt, so onCreateView runs again and sends another image request.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_profile, container, false);

        profileImageView = rootLayout.findViewById(R.id.profileImage);

        // Sent before the name is filled in. It needs customerImagePresenter to be bound already,
        // or this call throws NullPointerException.
        requestCustomerImage();

        // Without a session or a selected profile, the label keeps whatever text the layout gives
        // it.
        if (SessionInformation.getSingleton() != null && SessionInformation.getSingleton().getUserProfileSelected() != null) {
            TextView userName = rootLayout.findViewById(R.id.user_name_et);
            if (!TextUtils.isEmpty(SessionState.getInstance().getPageTitle())) {
                userName.setText(SessionState.getInstance().getPageTitle());
            } else {
                // Used when no page title is set: the name is lower-cased, trimmed, capitalized
                // and cut at its first space. For a result such as "abc def", indexOf gives 3 and
                // only "abc" is shown.
                String name = SessionInformation.getSingleton().getUserProfileSelected().getName();
                if (!TextUtils.isEmpty(name)) {
                    name = StringUtils.capitalize(name.toLowerCase().trim());
                    int nWhitespace = name.indexOf(" ");
                    if (nWhitespace != -1)
                        name = name.substring(0, nWhitespace);
                }
                // A null or empty name passes through unchanged and shows as blank text.
                userName.setText(name);
            }
        }

        return rootLayout;
    }

    @Override
    public void showLoading() {
        // The image is hidden while loading. hideLoading shows it again.
        rootLayout.findViewById(R.id.progress_layout_content).setVisibility(View.VISIBLE);
        rootLayout.findViewById(R.id.profileImage).setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        rootLayout.findViewById(R.id.progress_layout_content).setVisibility(View.GONE);
        rootLayout.findViewById(R.id.profileImage).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCustomerImageSuccess(ResponseBase64 result) {

        // Only a non-empty payload is decoded. A null or empty one falls to the else branch, which
        // installs the bundled default icon.
        if (result != null && result.getBase64Result() != null && !result.getBase64Result().isEmpty()) {

            byte[] decodedString = null;
            try {
                decodedString = Base64.decode(result.getBase64Result(), Base64.DEFAULT);
            } catch (IllegalArgumentException ignored) {
                // Undecodable payload leaves the picture shown untouched.
            }

            if (decodedString != null) {

                // Returns null when the bytes are not an image format Android can read, and in
                // that case nothing is changed.
                Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                if (bitmap != null) {
                    // The bitmap is kept in the session, shown, and saved to CustomLogin only
                    // while a profile is selected. Otherwise the decoded image is dropped.
                    if (SessionInformation.getSingleton() != null && SessionInformation.getSingleton().getUserProfileSelected() != null) {
                        SessionInformation.getSingleton().setProfilePicture(bitmap);
                        profileImageView.setImageBitmap(bitmap);
                        CustomLogin.addNewUser(SessionInformation.getSingleton().getUsername(), SessionState.getInstance().getPageTitle(), bitmap, null);
                        CustomLogin.setPicture(bitmap);
                    }
                }
            }

        } else {
            CustomLogin.addNewUser(SessionInformation.getSingleton().getUsername(), SessionState.getInstance().getPageTitle(),
                    BitmapFactory.decodeResource(getResources(), R.drawable.livedemo_icon), null);
            CustomLogin.setPicture(BitmapFactory.decodeResource(getResources(), R.drawable.livedemo_icon));
            profileImageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.livedemo_icon));
        }
    }

    @Override
    public void onCustomerImageFailed(String response, ErrorObj error) {
        // On failure the default icon is recorded in CustomLogin, with a null page title replaced
        // by an empty string. profileImageView is left as it was.
        CustomLogin.addNewUser(SessionInformation.getSingleton().getUsername(), SessionState.getInstance().getPageTitle() != null ? SessionState.getInstance().getPageTitle() :"",
                BitmapFactory.decodeResource(getResources(), R.drawable.livedemo_icon), null);
        CustomLogin.setPicture(BitmapFactory.decodeResource(getResources(), R.drawable.livedemo_icon));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the session picture each time the fragment resumes, which covers a view
        // rebuilt after the image had already arrived.
        restoreProfilePicture();
    }

    public void requestCustomerImage() {
        BaseInput baseInput = new BaseInput(requestId, null);
        customerImagePresenter.getCustomerImage(baseInput);
    }

    public void restoreProfilePicture() {
        // Guards against a call made before onCreateView has set the image view.
        if (profileImageView != null) {
            if (SessionInformation.getSingleton().getUserProfileSelected() != null) {
                if (SessionInformation.getSingleton().getProfilePicture() != null) {
                    try {
                        profileImageView.setImageBitmap(SessionInformation.getSingleton().getProfilePicture());
                    } catch (Exception ex) {
                        AppLog.logDebug(TAG, "Error setting up dashboard profile picture");
                    }
                }
            }
        }
    }
}
