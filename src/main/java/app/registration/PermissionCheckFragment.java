/*
 * Registration step that greets the user, checks permissions and then starts a login with
 * credentials held by the parent RegistrationManager. onCreate takes the parent manager.
 * onCreateView greets the user with the getFn value and wires the button. A click runs
 * requestPermissions, and its listener decides between a rationale dialog and
 * proceedWithRegistration. That method copies the manager's details into the base auth fragment
 * and fetches alias credentials, or finishes the activity when the details are missing.
 */
package app.registration;

import app.util.ConnectivityUtils;
import app.util.PermissionDialogs;

import tracing.HttpTracer;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;
import com.obledor.android.core.model.permissions.ValidatePermissions;

import java.util.List;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseAuthFragment;
import za.co.melvono.africanbank.Components.MessageDialogFragment;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Public.Login.Registration.RegistrationManager;
import za.co.melvono.africanbank.R;

public class PermissionCheckFragment extends BaseAuthFragment {

    public SuperRelativeLayout rootLayout;

    public Button submitButton;
    public TextView titleText;
    public LoadingDialogFragment progressDialog;
    public boolean loginDone = false;
    public String deviceId;
    public RegistrationManager registrationManager;

    /**
     * Static hook that the permission listener calls once no rationale is needed.
     */
    public static void continueAfterPermissions(PermissionCheckFragment fragment) {
        fragment.proceedWithRegistration();
    }

    private void bindViews(View view) {
        // The greeting is set only when details exist with a non-empty getFn value; otherwise the
        // layout's own text stays. This method also needs the registrationManager set in onCreate.
        if (registrationManager.getLgDetails() != null && !TextUtils.isEmpty(registrationManager.getLgDetails().getFn())) {
            titleText = (TextView) view.findViewById(R.id.user_greeting);
            final String header = getString(R.string.default_hello);
            titleText.setText(String.format(header, registrationManager.getLgDetails().getFn()));
        }

        submitButton = view.findViewById(R.id.continue_button1);
        submitButton.setOnClickListener(b -> {onSubmitClicked(PermissionCheckFragment.this, b);});
    }

    private void startPermissionFlow() {
        requestPermissions();
    }

    // Wraps the click handling with the tracer's enter/exit calls
    public static void onSubmitClicked(PermissionCheckFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleSubmit(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void handleSubmit(View view) {
        startPermissionFlow();
    }

    private void showError(String error) {
        dismissLoadingDialog();
        MessageDialogFragment.createConfirm(this.getResources().getString(R.string.error_title), error, true).show(this.getFragmentManager(), MessageDialogFragment.TAG);
    }

    private void proceedWithRegistration() {
        // Missing data is not treated as an error: the activity finishes with RESULT_OK. When the
        // data is present but there is no network, an error dialog is shown and nothing is
        // fetched.
        if (hasRequiredProfileData()) {
            if (ConnectivityUtils.isNetworkAvailable(getActivity())) {
                // userName, pin and password are set from getN, getP and getS before the alias
                // lookup starts, and the lookup receives the same getN value.
                setUserName(registrationManager.getLgDetails().getN());
                setPin(registrationManager.getLgDetails().getP());
                setPassword(registrationManager.getLgDetails().getS());
                fetchAliasCredentials(registrationManager.getLgDetails().getN());
            } else {
                showError(getString(R.string.key_no_internet));
            }
        } else {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    private boolean hasRequiredProfileData() {
        // The null check on getLgDetails comes first, so short-circuiting reads getN, getP and
        // getS only on non-null details. All three must be non-empty; for example, if getP returns
        // "", the result is false and proceedWithRegistration finishes the activity.
        return (registrationManager.getLgDetails() != null &&
                !TextUtils.isEmpty(registrationManager.getLgDetails().getN())) &&
                !TextUtils.isEmpty(registrationManager.getLgDetails().getP()) &&
                !TextUtils.isEmpty(registrationManager.getLgDetails().getS());
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void dismissLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getParentFragment() instanceof RegistrationManager) {
            registrationManager = (RegistrationManager) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_permission_check, container, false);
        bindViews(rootLayout);
        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Unlike the other registration pages, this page passes true for the first two options.
        registrationManager.showViewWithOptions(this, true, true, false);
    }

    @Override
    public void onSelectProfileSuccess(ResponseSelectProfile responseSelectProfile) {
        // The host must be a BaseActivity. loginDone is passed as false unless it was set from
        // outside, since this class never assigns it.
        super.onSelectProfileSuccess(responseSelectProfile);
        ((BaseActivity) getActivity()).onProfileSelected(loginDone);
    }

    public void requestPermissions() {
        // The device id is read and stored on every permission request, before the check starts.
        deviceId = security.DeviceIdProvider.getDeviceId(getContext());

        // Storage is requested only below API 33; location and phone state are always requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            new ValidatePermissions.Builder(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
                    .setListener(permissionListener)
                    .checkPermissions();
        } else {
            new ValidatePermissions.Builder(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
                    .setListener(permissionListener)
                    .checkPermissions();
        }
    }

    public ValidatePermissions.ValidatePermissionsListener permissionListener = new ValidatePermissions.ValidatePermissionsListener() {
        @Override
        public void onMandatoryPermissionDenied(String message, List<String> deniedPermissions) {
            // A denied phone-state permission, or below API 33 a denied storage permission, shows
            // the rationale for the whole denied list and stops. Otherwise registration goes on
            // even with location denied. Example below API 33: denied [WRITE_EXTERNAL_STORAGE]
            // shows the rationale, while denied [ACCESS_COARSE_LOCATION] goes on to
            // proceedWithRegistration.
            for (String deniedPermission : deniedPermissions) {
                boolean shouldShowRationale = false;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // For Android 13 (API 33) and above, only READ_PHONE_STATE is checked
                    if (deniedPermission.contains("READ_PHONE_STATE")) {
                        shouldShowRationale = true;
                    }
                } else {
                    // For versions below Android 13, check for WRITE_EXTERNAL_STORAGE and READ_PHONE_STATE
                    if (deniedPermission.contains("WRITE_EXTERNAL_STORAGE") ||
                            deniedPermission.contains("READ_PHONE_STATE")) {
                        shouldShowRationale = true;
                    }
                }

                if (shouldShowRationale) {
                    dismissLoadingDialog();
                    PermissionDialogs.showRationaleForPermissions(getActivity(), PermissionCheckFragment.this, deniedPermissions, null);
                    return;
                }


            }
            continueAfterPermissions(PermissionCheckFragment.this);
        }

        @Override
        public void onPermissionsValid() {
            // When all permissions are granted, the flow takes the same path as a denial that
            // needs no rationale.
            continueAfterPermissions(PermissionCheckFragment.this);
        }

    };

}
