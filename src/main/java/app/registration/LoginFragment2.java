/*
 * Greets a returning user and, on continue, either routes straight on or runs a permission check
 * followed by a login. Credentials arrive as fragment arguments, and onCreate copies them into
 * fields of the base auth fragment. onCreateView sets the greeting, the button text and a one-time
 * ribbon. A click goes through the tracer wrapper to navigateAfterPermissions. With loginDone set,
 * that method routes to action 0. Otherwise it requests permissions, and the permission listener
 * calls attemptLogin, which validates the credentials and checks connectivity before calling
 * fetchAliasCredentials.
 */
package app.registration;

import app.session.SessionState;

import app.util.ConnectivityUtils;
import app.util.PermissionDialogs;

import tracing.HttpTracer;

import android.Manifest;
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
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.MessageDialogFragment;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.R;

public class LoginFragment2 extends BaseAuthFragment {

    public SuperRelativeLayout rootLayout;

    public Button submitButton;
    public TextView titleText;
    public LoadingDialogFragment progressDialog;
    public boolean loginDone = false;
    public String userDisplayName;
    public CustomRibbons ribbonView;

    /**
     * Static hook that the permission listener calls to go on with the login once no rationale is
     * needed.
     */
    public static void continueAfterPermissions(LoginFragment2 fragment) {
        fragment.attemptLogin();
    }

    private void bindViews(View view) {
        titleText = view.findViewById(R.id.user_greeting);
        submitButton = view.findViewById(R.id.continue_button1);
        ribbonView = view.findViewById(R.id.ribbon);
        submitButton.setOnClickListener(b -> onButtonClick(LoginFragment2.this, b));
    }

    // Wraps the click handling with the tracer's enter/exit calls
    public static void onButtonClick(LoginFragment2 fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void handleButtonClick(View b) {
        navigateAfterPermissions();
    }

    /**
     * The keys must match the ones read in onCreate; the title becomes userDisplayName, which the
     * greeting uses.
     */
    public static LoginFragment2 newInstance(String title, String username, String pin, String password, boolean loginDone) {
        LoginFragment2 fragment = new LoginFragment2();
        Bundle args = new Bundle();
        args.putString("USER_TAG", title);
        args.putString("USERNAME_TAG", username);
        args.putString("PIN_TAG", pin);
        args.putString("PASSWORD_TAG", password);
        args.putBoolean("LOGIN_DONE_TAG", loginDone);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the flag is stored, so onCreate reads null for all three credentials. If loginDone is
     * false, attemptLogin then finishes the activity.
     */
    public static LoginFragment2 newInstance(boolean loginDone) {
        LoginFragment2 fragment = new LoginFragment2();
        Bundle args = new Bundle();
        args.putBoolean("LOGIN_DONE_TAG", loginDone);
        fragment.setArguments(args);
        return fragment;
    }

    private void showRibbon(String message) {
        ribbonView.setVisibility(View.VISIBLE);
        ribbonView.show(message);
    }

    private void showError(String error) {
        dismissLoadingDialog();
        MessageDialogFragment.createConfirm(this.getResources().getString(R.string.error_title), error, true).show(this.getFragmentManager(), MessageDialogFragment.TAG);
    }

    private void attemptLogin() {
        // When validation fails nothing is fetched; validateCredentials has already shown an error
        // or finished the activity. Without a network, an error dialog is shown instead of the
        // lookup.
        if (validateCredentials()) {
            if (ConnectivityUtils.isNetworkAvailable(getActivity())) {
                fetchAliasCredentials(userName);
            } else {
                showError(getString(R.string.key_no_internet));
            }
        }
    }

    private boolean validateCredentials() {
        // The activity finishes only when all three values are null; if only some are null, they
        // are treated as empty below.
        if (userName == null && pin == null && password == null) {
            requireActivity().finish();
            return false;
        }
            // For example, userName "a", pin "" and password "b" fail here and show the validation
            // message, and the activity stays open.
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(pin) || TextUtils.isEmpty(password)) {
                showError("" + getString(R.string.login_screen_validation_message));
                return false;
            } else {
                return true;
            }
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
    public void showErrorDialog(String errorMessage) {
        // Show error dialog
        MessageDialogFragment.createAlert(getResources().getString(R.string.err_generic), errorMessage, true)
                .show(this.getFragmentManager(), MessageDialogFragment.TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide the logo header
        if (getActivity().findViewById(R.id.logo_header) != null) {
            getActivity().findViewById(R.id.logo_header).setVisibility(View.GONE);
        }

        // Without arguments the fields keep whatever values they already had, and loginDone stays
        // false.
        if (getArguments() != null) {
            userDisplayName = getArguments().getString("USER_TAG");
            userName = getArguments().getString("USERNAME_TAG");
            pin = getArguments().getString("PIN_TAG");
            password = getArguments().getString("PASSWORD_TAG");
            loginDone = getArguments().getBoolean("LOGIN_DONE_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_login2, container, false);
        bindViews(rootLayout);
        final String header = getString(R.string.default_hello);

        // An empty display name falls back to the page title held by SessionState.
        String customerName = TextUtils.isEmpty(userDisplayName) ? SessionState.getInstance().getPageTitle() : userDisplayName;

        titleText.setText(String.format(header, customerName));

        if (loginDone) {
            submitButton.setText(getResources().getText(R.string.login_screen_confirm_button));
        }

        // The confirmed flag is cleared as soon as it is read. The ribbon therefore appears on one
        // view creation only, and only when the session is also finished.
        if (SessionState.getInstance().isConfirmed()) {
            SessionState.getInstance().setConfirmed(false);
            if (SessionState.getInstance().isFinished()) {
                showRibbon(getResources().getString(R.string.registration_finished));
            }
        }
        return rootLayout;
    }

    @Override
    public void onSelectProfileSuccess(ResponseSelectProfile responseSelectProfile) {
        // The host must be a BaseActivity; it receives loginDone after the base handling runs.
        super.onSelectProfileSuccess(responseSelectProfile);
        ((BaseActivity) getActivity()).onProfileSelected(loginDone);
    }

    public final void navigateAfterPermissions() {
        // With loginDone, the permission check and the login are skipped, and the router opens
        // action 0 on the host.
        if (loginDone) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
        } else {
            requestPermissions();
        }
    }



    public void requestPermissions() {
            // From API 33, WRITE_EXTERNAL_STORAGE is left out of the request; location and phone
            // state are requested on every version.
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
            // Only a denied phone-state permission, or below API 33 a denied storage permission,
            // stops the flow with a rationale; the whole denied list is passed and the method
            // returns. If no entry matches, the login goes on anyway. Example on API 34: denied
            // [ACCESS_FINE_LOCATION] matches nothing and calls attemptLogin, while denied
            // [ACCESS_FINE_LOCATION, READ_PHONE_STATE] matches on the second entry and shows the
            // rationale.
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
                    // Any loading dialog is closed before the rationale dialog appears.
                    dismissLoadingDialog();
                    PermissionDialogs.showRationaleForPermissions(getActivity(), LoginFragment2.this, deniedPermissions, null);
                    return;
                }


            }
            continueAfterPermissions(LoginFragment2.this);
        }

        @Override
        public void onPermissionsValid() {
            continueAfterPermissions(LoginFragment2.this);
        }

    };

}
