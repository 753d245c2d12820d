/*
 * Runs the camera-permission page of a registration flow: it asks for camera permission, starts a
 * selfie step, and turns the parent's identity-check response into a success message. On create it
 * resets the OneIdentityManager instance and, when nested in a RegistrationManager parent,
 * installs a result callback on it; later calls to the manager go through the field set there. The
 * camera button runs a permission check whose listener either starts the selfie through the
 * manager or shows a dialog that can open the system settings screen. Returning from settings with
 * RESULT_OK dismisses child dialogs.
 */
package app.registration;

import identity.verification.OneIdentityManager;

import app.util.PermissionDialogs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.permissions.ValidatePermissions;

import java.util.List;

import tracing.HttpTracer;

import app.callbacks.ResultCallback;
import app.network.api.MessageResolver;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Public.Login.Registration.RegistrationManager;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseIdentifiiGetMessage;

public class CameraPermissionFragment extends BaseFragment {

    public RegistrationManager registrationManager;
    public ActivityResultLauncher<Intent> settingsLauncher;
    public SuperRelativeLayout rootLayout;

    public CameraPermissionFragment() {
        // Registered in the constructor because AndroidX accepts launchers only when they are
        // registered before the fragment reaches the started state; every settings result is
        // routed to onSettingsResult.
        settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onSettingsResult(result)
        );
    }

    @Override
    public void hideLoading() {
        rootLayout.hideProgress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared identity state is reset on every creation, before the callback that later
        // reads its liveness flag is installed.
        OneIdentityManager.getInstance(getContext()).reset();

        // Both the manager field and the callback are set only when the parent is a
        // RegistrationManager; otherwise the field stays null.
        if (getParentFragment() instanceof RegistrationManager) {
            registrationManager = (RegistrationManager) getParentFragment();
            registrationManager.setResultCallback(createIdentityCallback());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(
                R.layout.fragment_camera_permission,
                container,
                false
        );
        setupButtons(rootLayout);
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The page reports itself to the manager on every resume, but the session is resumed only
        // when the manager says this class is the current page.
        registrationManager.showViewWithOptions(this, true, true, false);
        if (registrationManager.isCurrentPage(this.getClass())) {
            registrationManager.resumeSession();
        }
    }

    @Override
    public void showLoading() {
        rootLayout.showProgress();
    }

    public void openAppSettings() {
        // Opens the general system settings screen, and the launcher delivers the outcome to
        // onSettingsResult.
        settingsLauncher.launch(new Intent(Settings.ACTION_SETTINGS));
    }

    private void setupButtons(View rootView) {
        Button cameraButton = rootView.findViewById(R.id.button_go_to_camera);
        Button continueButton = rootView.findViewById(R.id.button_continue);


        cameraButton.setOnClickListener(view -> handleCameraClick(this, view));
        continueButton.setOnClickListener(view -> handleContinueClick(this, view));
    }

    private void onCameraButtonClick(View view) {
        requestCameraPermission();
    }

    /**
     * Checks only the CAMERA permission; the outcome arrives at permissionListener, which starts
     * the selfie when the permission is valid or shows the settings dialog when it is denied.
     */
    private void requestCameraPermission() {
        new ValidatePermissions.Builder(Manifest.permission.CAMERA)
                .setListener(permissionListener)
                .checkPermissions();
    }

    private void onContinueButtonClick(View view) {
        // Continue does no navigation here; it only records the choice on the manager.
        registrationManager.setContinueSelected(true);
    }

    public final ValidatePermissions.ValidatePermissionsListener permissionListener = new ValidatePermissions.ValidatePermissionsListener() {
        @Override
        public void onMandatoryPermissionDenied(String permission, List<String> permissions) {
            onPermissionDenied(CameraPermissionFragment.this);
        }

        @Override
        public void onPermissionsValid() {
            getRegistrationManager(CameraPermissionFragment.this).initializeSelfie();
        }
    };

    private void showSettingsDialog() {
        // Only a positive result opens settings; the home and retry-close callbacks do nothing, so
        // those choices just close the dialog.
        PermissionDialogs.showSettingsDialog(requireActivity(), this, false,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }

                    @Override
                    public void onResult(boolean result, int requestCode) {
                        if (result) {
                            openAppSettings();
                        }
                    }
                }, "", requireActivity().getResources().getString(R.string.permission_denial_ok), "");
    }


    /**
     * The callback is installed on the manager, which invokes it with the identity-check response;
     * failures and unusable responses both end in onError.
     */
    private ResultCallback<ResponseIdentifiiGetMessage> createIdentityCallback() {
        return new ResultCallback<ResponseIdentifiiGetMessage>() {
            @Override
            public void onError(String errorMessage, ErrorObj error) {
                getRegistrationManager(CameraPermissionFragment.this).showStatusError("");
            }

            @Override
            public void onSuccess(ResponseIdentifiiGetMessage result) {
                // Success needs an OK status from MessageResolver, a non-null result and non-empty
                // display text; anything else goes to onError with an empty message and null
                // error, which shows an empty status error.
                if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null && !TextUtils.isEmpty(result.getResult().getFrontEndDisplay())) {
                    // The text differs by whether liveness passed; both templates are formatted
                    // with the result's display text.
                    String resString = OneIdentityManager.getInstance(getContext()).isLivenessPassed() ?
                            String.format(getString(R.string.int_selfie_liveness_ok), result.getResult().getFrontEndDisplay()) :
                            String.format(getString(R.string.int_selfie_ok), result.getResult().getFrontEndDisplay());
                    // The consent id is the first format argument and the liveness-dependent
                    // sentence the second; e.g. display text "X" with liveness passed gives
                    // int_selfie_liveness_ok with "X", then int_success_msg with the consent id
                    // and that sentence.
                    String finalResult = String.format(getString(R.string.int_success_msg),
                            getRegistrationManager(CameraPermissionFragment.this).getConsentId(),
                            resString);
                    getRegistrationManager(CameraPermissionFragment.this).showCustomMessage(finalResult);
                    // The custom message is shown first, then the raw result is handed to the
                    // manager as well.
                    getRegistrationManager(CameraPermissionFragment.this).showIdentifiiMessage(result.getResult());
                } else {
                    onError("", null);
                }
            }
        };
    }

    /**
     * Static accessor used from the anonymous classes to reach the manager field.
     */
    public static RegistrationManager getRegistrationManager(CameraPermissionFragment cameraPermissionFragment) {
        return cameraPermissionFragment.registrationManager;

    }

    public static void onPermissionDenied(CameraPermissionFragment cameraPermissionFragment) {
        cameraPermissionFragment.showSettingsDialog();

    }

    public final void onSettingsResult(ActivityResult result) {
        // Other result codes leave any open dialog showing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            BaseFragment.dismissAllDialogs(getChildFragmentManager());
        }
    }

    // Click handlers are wrapped in the tracer's enter/exit calls.
    public static void handleCameraClick(CameraPermissionFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        // The finally block makes endViewClick run even if the click handler throws, so every
        // trace start is paired with an end.
        try {
            fragment.onCameraButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void handleContinueClick(CameraPermissionFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onContinueButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }
}
