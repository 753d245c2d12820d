/*
 * Shows one biometric setting and lets the user switch fingerprint login on or off, keeping the
 * icons, AppConfigStore flags and server state in step. The setting arrives through newInstance
 * arguments. Tapping the icon wrapper while the fingerprint icon is hidden either asks the details
 * presenter to check permission or, for an already active item, restores the local flags. If the
 * device reports no biometric hardware, the tap opens the system settings instead. A successful
 * permission check triggers activateBiometric, and every status change ends in
 * onChangeBiometricStatusSuccess or onChangeBiometricStatusFailed. The fingerprint icon's
 * visibility doubles as the on-screen "activated" state that the click handlers read.
 */
package za.co.melvono.africanbank.Private.Settings.Biometrics;

import tracing.HttpTracer;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.presenters.biometric.BiometricSettingsDetailsPresenter;
import com.obledor.android.core.features.presenters.biometric.BiometricSettingsManagerPresenter;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.core.features.views.biometric.BiometricSettingsDetailsView;
import com.obledor.android.core.features.views.biometric.BiometricSettingsManagerView;
import com.obledor.android.core.model.input.biometric.settings.ChangeBiometricStatusInput;
import com.obledor.android.core.model.input.biometric.settings.CheckBiometricPermissionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.biometric.BiometricSettingsItemMapOutput;
import com.obledor.android.core.model.output.biometric.ChangeBiometricStatusOutput;
import com.obledor.android.core.model.output.biometric.DefaultBiometricLoginOutput;

import java.util.List;
import java.util.Objects;

import moxy.presenter.InjectPresenter;

import biometric.BiometricHardwareChecker;

import app.session.AppConfigStore;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;

/**
 * Fragment that shows to the user the biometrics configuration options or settings.
 */
public class BiometricsOptionSelectedFragment extends BaseFragment implements BiometricSettingsDetailsView, BiometricSettingsManagerView {

    /**
     * Also provides the loading overlay used by showLoading and hideLoading.
     */
    public SuperRelativeLayout rootLayout;
    public ImageView fingerprintIcon;
    public ImageView statusIcon;
    public TextView titleText;
    /**
     * Read from the arguments in onCreate; the click handlers and checkPermission dereference it,
     * so it must be set before any tap.
     */
    public BiometricSettingsItem selectedItem;
    public CustomRibbons ribbon;
    public Button actionButton;
    /**
     * Computed once from the class's hash code and sent as the request id in every presenter input
     * built here.
     */
    public static final Integer REQUEST_ID = BiometricsOptionSelectedFragment.class.hashCode();
    /**
     * Matched in onActivityResult to recognise the return from the system settings screen.
     */
    public static final Integer ACTIVITY_REQUEST_CODE = 1;
    public final Integer fingerprintTypeId = CredentialType.FINGERPRINT.getTypeId();
    /**
     * The presenter binder assigns this field and the next one, so both stay package-visible and
     * non-final.
     */
    @InjectPresenter
    BiometricSettingsDetailsPresenter biometricSettingsDetailsPresenter;
    @InjectPresenter
    BiometricSettingsManagerPresenter biometricSettingsManagerPresenter;


    public BiometricsOptionSelectedFragment() {
        // Required empty public constructor
    }

    /**
     * The item goes into the Bundle under the same key that onCreate reads back, so it survives
     * fragment re-creation.
     */
    public static BiometricsOptionSelectedFragment newInstance(BiometricSettingsItem item) {
        BiometricsOptionSelectedFragment fragment = new BiometricsOptionSelectedFragment();

        Bundle args = new Bundle();
        args.putSerializable("biometricSettingsItemSelected", item);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        showToolbarTitle(getString(R.string.biometric_security_button));

        // Without arguments, selectedItem stays null.
        if (getArguments() != null) {
            BiometricSettingsItem item = (BiometricSettingsItem) getArguments().getSerializable("biometricSettingsItemSelected");
            selectedItem = item;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_biometrics_option_selected, container, false);
        // initViews looks up children of rootLayout, so it must run after the inflation above.
        initViews();
        return rootLayout;
    }

    private void initViews() {
        ribbon = rootLayout.findViewById(R.id.custom_biometric_ribbon);
        actionButton = rootLayout.findViewById(R.id.button_bio_ac);
        actionButton.setOnClickListener(buttonClickListener);
        fingerprintIcon = rootLayout.findViewById(R.id.bio_selected_fingerprint_icon);
        statusIcon = rootLayout.findViewById(R.id.bio_selected_status_icon);
        titleText = rootLayout.findViewById(R.id.bio_selected_feature_text);
        // Sets the initial state from stored config. When biometrics are supported, the icon and
        // button are shown and the status icon follows the login-enabled flag. Otherwise both
        // icons are hidden and the title is greyed, while the button keeps its layout default.
        if(AppConfigStore.isBiometricSupported()){
            fingerprintIcon.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
            titleText.setTextColor(getResources().getColor(R.color.color_primary));
            if(!AppConfigStore.isBiometricLoginEnabled()){
                statusIcon.setVisibility(View.INVISIBLE);
            }else{
                statusIcon.setVisibility(View.VISIBLE);
            }

        } else{
            fingerprintIcon.setVisibility(View.INVISIBLE);
            statusIcon.setVisibility(View.INVISIBLE);
            titleText.setTextColor(getResources().getColor(R.color.color_grey));
        }
        // A hidden fingerprint icon means "off", so a tap tries to activate; a visible icon means
        // "on", so a tap deactivates.
        rootLayout.findViewById(R.id.bioFeatureIconWrapper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HttpTracer.traceViewClick(view);
                try {
                    //Test if the user has biometrics activated
                    if(fingerprintIcon.getVisibility()==View.INVISIBLE){
                        if(BiometricHardwareChecker.isAvailable()){
                            //Check if the biometric it's already active.
                            if(!selectedItem.isActive()){
                                checkPermission();
                            } else{
                                AppConfigStore.setBiometricEnabled(true);
                                AppConfigStore.setBiometricLoginEnabled(true);
                                fingerprintIcon.setVisibility(View.VISIBLE);
                                statusIcon.setVisibility(View.VISIBLE);
                                actionButton.setVisibility(View.VISIBLE);
                                titleText.setTextColor(getResources().getColor(R.color.color_primary));

                            }
                        } else{
                            // Without hardware, the user is sent to settings, and onActivityResult
                            // retries the permission check on return.
                            openSecuritySettings();
                        }
                    } else{
                        // The loading overlay is shown here and again inside
                        // changeBiometricStatus.
                        showLoading();
                        deactivateBiometric();
                    }
                } finally {
                    // The finally block closes the click trace even if a branch throws.
                    HttpTracer.endViewClick();
                }
            }
        });

        // This handler toggles only the local enabled flag and the status icon; it makes no
        // presenter call.
        rootLayout.findViewById(R.id.bioSelectedFeatureNameWrapper).setOnClickListener(v-> {
            HttpTracer.traceViewClick(v);
            try {
                // The tap is ignored while the fingerprint icon is hidden, and the finally block
                // still ends the trace.
                if(rootLayout.findViewById(R.id.bio_selected_fingerprint_icon).getVisibility() == View.INVISIBLE){
                    return;
                }
                if(statusIcon.getVisibility() == View.INVISIBLE){
                    statusIcon.setVisibility(View.VISIBLE);
                    titleText.setTextColor(getResources().getColor(R.color.color_primary));
                    AppConfigStore.setBiometricEnabled(true);
                } else{
                    statusIcon.setVisibility(View.INVISIBLE);
                    titleText.setTextColor(getResources().getColor(R.color.color_primary));
                    AppConfigStore.setBiometricEnabled(false);
                }
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }



    /**
     * The result comes back through onMandatoryPermissionsSuccess or onMandatoryPermissionsFailed;
     * the overlay stays up until a callback hides it.
     */
    public final void checkPermission(){
        showLoading();
        biometricSettingsDetailsPresenter.checkBiometricPermission(new CheckBiometricPermissionInput(REQUEST_ID, null, selectedItem.getBiometricType()));
    }

    public final View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HttpTracer.traceViewClick(v);
            try {
                // The button deactivates only when the selected item is of fingerprint type; it
                // does nothing for other types.
                if (selectedItem.getBiometricType().equals(CredentialType.FINGERPRINT)) {
                    deactivateBiometric();
                }
            } finally {
                HttpTracer.endViewClick();
            }
        }
    };

    public void openSecuritySettings(){
        // requireNonNull throws if the fragment is detached from its activity. The request code
        // lets onActivityResult tell this return apart from others.
        Objects.requireNonNull(getActivity()).startActivityForResult(new Intent(Settings.ACTION_SETTINGS), ACTIVITY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);
        if(requestCode == ACTIVITY_REQUEST_CODE){
            if(BiometricHardwareChecker.isAvailable()){
                checkPermission();
            }
        }
    }

    public final void activateBiometric() {
        changeBiometricStatus(ChangeBiometricStatusInput.BiometricStatusType.ACTIVATE);
    }

    public final void changeBiometricStatus(ChangeBiometricStatusInput.BiometricStatusType status) {
        showLoading();
        // The credential type is always FINGERPRINT, whatever type selectedItem holds.
        biometricSettingsDetailsPresenter.changeBiometricStatus(new ChangeBiometricStatusInput(REQUEST_ID, null, CredentialType.FINGERPRINT, null, status));
    }

    public final void deactivateBiometric() {
        changeBiometricStatus(ChangeBiometricStatusInput.BiometricStatusType.DEACTIVATE);
    }


    /**
     * Shows the saved-successfully message; it is called after every successful status change,
     * including a deactivation.
     */
    private void showRibbon() {
        ribbon.setVisibility(View.VISIBLE);
        ribbon.show(getString(R.string.biometrics_saved_successfully_key));
        ribbon.setRibbonType(0);
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    /**
     * This callback and the other empty ones exist only to satisfy the two view interfaces; they
     * do nothing on this screen.
     */
    @Override
    public void onGetBiometricSettingsItemMapSuccess(BiometricSettingsItemMapOutput itemMapOutput) {

    }

    @Override
    public void onGetBiometricSettingsItemMapFailed(String errorMessage, ErrorObj errorObj) {

    }

    @Override
    public void onGetDefaultBiometricSuccess(DefaultBiometricLoginOutput defaultBiometricLoginOutput) {

    }

    @Override
    public void onGetDefaultBiometricFailed(String errorMessage, ErrorObj errorObj) {

    }

    @Override
    public void onSetNewDefaultBiometricSuccess() {

    }

    @Override
    public void onSetNewDefaultBiometricFailed(String errorMessage, ErrorObj errorObj) {
        hideLoading();
        showErrorDialog(errorMessage);
    }

    @Override
    public void onMandatoryPermissionsSuccess(CredentialType credentialType) {
        // The overlay is hidden and then shown again at once by activateBiometric's call to
        // changeBiometricStatus.
        hideLoading();
        activateBiometric();
    }

    public void userInvalidateMandatoryPermission(String errorMessage, ErrorObj errorObj, List<String> objectList) {

    }

    @Override
    public void onMandatoryPermissionsFailed(String errorMessage, ErrorObj error, List<String> objectList) {

    }

    @Override
    public void onChangeBiometricStatusSuccess(ChangeBiometricStatusOutput changeBiometricStatusOutput) {
        hideLoading();
        // If the output is active, both config flags are set and the icons and button are shown.
        // If it is inactive, the icons and button are hidden and only the login flag is cleared,
        // so the enabled flag keeps its last value.
        if(changeBiometricStatusOutput.isActive()){
            AppConfigStore.setBiometricEnabled(true);
            AppConfigStore.setBiometricLoginEnabled(true);
            fingerprintIcon.setVisibility(View.VISIBLE);
            statusIcon.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
            titleText.setTextColor(getResources().getColor(R.color.color_primary));

        } else {
            fingerprintIcon.setVisibility(View.INVISIBLE);
            statusIcon.setVisibility(View.INVISIBLE);
            titleText.setTextColor(getResources().getColor(R.color.color_grey));
            AppConfigStore.setBiometricLoginEnabled(false);
            actionButton.setVisibility(View.INVISIBLE);
        }
        // Keeps the item in step so the next icon tap chooses correctly between the permission
        // check and the local-only restore.
        selectedItem.setActive(changeBiometricStatusOutput.isActive());
        showRibbon();
    }

    @Override
    public void onChangeBiometricStatusFailed(String errorMessage, ErrorObj errorObj) {
        hideLoading();
        // The field was set from the same getTypeId call, so the error dialog is shown after the
        // overlay is hidden.
        if (fingerprintTypeId.intValue() == CredentialType.FINGERPRINT.getTypeId()) {
            showErrorDialog(errorMessage);
        }
    }
}
