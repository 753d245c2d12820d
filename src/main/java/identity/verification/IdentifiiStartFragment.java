/*
 * Runs the first step of a verification flow. It checks the camera permission, asks the parent
 * manager for a selfie token once the permission holds, and turns the server's result message into
 * text that the manager shows. onCreate clears the shared liveness state and registers a result
 * callback on the manager, so later results from that manager reach this fragment. If the
 * mandatory camera permission is denied, a dialog offers the system settings screen, and a
 * RESULT_OK on return from there dismisses the child dialogs. On resume the manager updates its
 * error display and, when this fragment is its current page, checks the SDK status.
 */
package identity.verification;

import app.callbacks.ResultCallback;
import app.util.PermissionDialogs;

import android.Manifest;
import android.annotation.SuppressLint;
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.api.MessageResolver;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.permissions.ValidatePermissions;

import java.util.List;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiManager;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseIdentifiiGetMessage;

@SuppressLint("CustomSplashScreen")
public class IdentifiiStartFragment extends BaseFragment {

    /**
     * Derived from the hash of the class object, so it stays fixed within one process.
     */
    public static final Integer TAG_ID = IdentifiiStartFragment.class.hashCode();

    public SuperRelativeLayout rootLayout;
    public IdentifiiManager identifiiManager;
    /**
     * Outcome of the camera check: a denied mandatory permission leads to the settings dialog, and
     * valid permissions lead to the manager's selfie token request.
     */
    public final ValidatePermissions.ValidatePermissionsListener permissionsListener2 = new ValidatePermissions.ValidatePermissionsListener() {
        @Override
        public void onMandatoryPermissionDenied(String permission, List<String> permissionsDenied) {
            showPermissionDialog();
        }

        @Override
        public void onPermissionsValid() {
            identifiiManager.requestSelfieToken();
        }
    };

    private void setupButtons(View rootLayout) {

        Button firstButton = rootLayout.findViewById(R.id.cancel_button);
        // When the manager marks the flow cancelled, the first button is hidden and gets no
        // listener.
        if (!identifiiManager.isCancelled()) {
            firstButton.setOnClickListener(v -> onFirstActionClicked(this, v));
            firstButton.setVisibility(View.VISIBLE);
        } else {
            firstButton.setVisibility(View.GONE);
        }

        // The camera button checks the permission, and the continue_button view makes the manager
        // prepare the screen; each goes through its own traced handler.
        Button cameraButton = rootLayout.findViewById(R.id.button_action);
        cameraButton.setOnClickListener(v -> onCameraActionClicked(this, v));

        Button settingsButton = rootLayout.findViewById(R.id.continue_button);
        settingsButton.setOnClickListener(v -> onSettingsActionClicked(this, v));
    }

    // Click handlers are wrapped in the tracer's enter/exit calls
    public static void onFirstActionClicked(IdentifiiStartFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        // The finally block keeps the tracer's enter and exit paired even when a handler throws;
        // the other two handlers do the same.
        try {
            fragment.onFirstAction(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onCameraActionClicked(IdentifiiStartFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onCameraAction(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onSettingsActionClicked(IdentifiiStartFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onSettingsAction(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onFirstAction(View v) {
        identifiiManager.requestPermissions();
    }

    private void onCameraAction(View v) {
        checkCameraPermission();
    }

    private void onSettingsAction(View v) {
        identifiiManager.prepareScreen();
    }


    public final void checkCameraPermission() {
        // Checks only CAMERA, and the result arrives on permissionsListener2 rather than here.
        new ValidatePermissions.Builder(Manifest.permission.CAMERA)
                .setListener(permissionsListener2)
                .checkPermissions();
    }

    public final ResultCallback<ResponseIdentifiiGetMessage> createCallback() {
        return new ResultCallback<ResponseIdentifiiGetMessage>() {
            @Override
            public void onError(String errorCode, ErrorObj error) {
                // Any error, and any unusable success response routed here, ends on the manager's
                // error screen with no message text.
                identifiiManager.showErrorScreen("");
            }

            @Override
            public void onSuccess(ResponseIdentifiiGetMessage o) {
                // A response counts as usable only when the resolver reports an OK status, a
                // result is present and its front-end display text is non-empty; any other
                // response goes to onError with a null code and error.
                if (MessageResolver.getInstance().isStatusOk(o) && o.getResult() != null && !TextUtils.isEmpty(o.getResult().getFrontEndDisplay())) {

                    // The result's display text is the format argument and fills the slot.
                    // The choice between the ok and ko text depends on the singleton's
                    // livenessPassed flag.
                    String msg = OneIdentityManager.getInstance(getContext()).isLivenessPassed() ? String.format(getString(R.string.one_identity_msg_facetec_ok), o.getResult().getFrontEndDisplay()) : String.format(getString(R.string.one_identity_msg_facetec_ko), o.getResult().getFrontEndDisplay());
                    // The outer template takes the consent id first and the text built above
                    // second; the text is opened on the manager before the result screen is shown.
                    String text = String.format(getString(R.string.one_identity_msg), identifiiManager.getConsentId(), msg);

                    identifiiManager.openScreen(text);
                    identifiiManager.showResultScreen(o.getResult());
                } else {
                    onError(null, null);
                }
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears livenessPassed and the other outcome flags on the shared manager, so the ok or ko
        // choice in the callback reflects only a liveness run made after this fragment was
        // created.
        OneIdentityManager.getInstance(getContext()).reset();
        if (getParentFragment() instanceof IdentifiiManager) {
            identifiiManager = (IdentifiiManager) getParentFragment();
            // The callback is set on the manager before any view exists, so a result that comes
            // back later is handled by createCallback's logic.
            identifiiManager.setResultListener(createCallback());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.identifii_start_fragment, container, false);
        setupButtons(rootLayout);
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    public void openSettings() {
        Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
        // Goes through the launcher so that returning from settings calls onSettingsResult.
        activityResultLauncher.launch(settingsIntent);
    }

    /**
     * Registered as a field initializer, which runs during construction; the Activity Result API
     * requires registration before the fragment is created.
     */
    public ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onSettingsResult
    );

    public final void onSettingsResult(ActivityResult result) {
        // Only RESULT_OK dismisses the child dialogs; any other code leaves them open.
        if (result.getResultCode() == Activity.RESULT_OK) {
            dismissAllDialogs(getChildFragmentManager());
        }
    }

    public final void showPermissionDialog() {
        ActionDialogFragment.DialogListener listener = new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean canContinue, int requestCode) {
                // Only a positive choice opens settings; the retry-close and home callbacks below
                // do nothing.
                if (canContinue) {
                    openSettings();
                }
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {

            }

            @Override
            public void onHomeRequested(int requestCode) {

            }
        };

        // The dialog shows the permissions-denied message, with cancel and settings as its button
        // labels.
        PermissionDialogs.showCustomSettingsDialog(requireActivity(), this, false, listener, "",
                requireActivity().getResources().getString(R.string.permissions_denied_message), "", getString(R.string.cancel), getString(R.string.dialog_settings));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Passes true, true, false to the manager's error handling, while the later steps pass
        // false as the first flag.
        identifiiManager.handleViewError(this, true, true, false);

        // The SDK status is checked only when the manager reports this class as the current page,
        // so resuming while another page is current does not trigger it.
        if (identifiiManager.isCurrentPage(this.getClass())) {
            identifiiManager.handleSdkStatus();
        }
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }


}
