/*
 * Settings screen that switches fingerprint login on or off and opens the options for the
 * fingerprint credential. onCreateView inflates the layout, and bindViews asks the fingerprint
 * presenter about the sensor and enrolment, whose answers are only logged, then wires the switch.
 * Each onResume reloads the credential settings map through the settings presenter. On success,
 * the FINGERPRINT entry and the flag stored in AppConfigStore drive the switch, options row and
 * status icon. An empty result or a failure turns the switch off only when no hardware is
 * detected. Switch changes write the flag back to AppConfigStore, and tapping the options row
 * opens BiometricsOptionSelectedActivity with the current item.
 */
package za.co.melvono.africanbank.Private.Settings.Biometrics;

import app.session.AppConfigStore;

import app.util.AppLog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.presenters.biometric.BiometricSettingsManagerPresenter;
import com.obledor.android.core.features.presenters.biometric.fingerprint.FingerprintAuthenticationPresenter;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.core.features.views.biometric.BiometricSettingsManagerView;
import com.obledor.android.core.features.views.biometric.fingerprint.FingerprintAuthenticationView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.biometric.BiometricSettingsItemMapOutput;
import com.obledor.android.core.model.output.biometric.DefaultBiometricLoginOutput;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.Objects;

import moxy.presenter.InjectPresenter;

import tracing.HttpTracer;

import biometric.BiometricHardwareChecker;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.R;

public class BiometricsFragment extends BaseFragment implements FingerprintAuthenticationView, BiometricSettingsManagerView {

    /**
     * Derived from the class's hash code, so it stays the same for the life of the process and
     * tags each settings request sent from this screen.
     */
    public static final Integer BIOMETRIC_REQUEST_ID = BiometricsFragment.class.hashCode();

    /**
     * Request code passed to startActivityForResult when the options screen is opened.
     */
    public static final Integer REQUEST_CODE_OPTIONS = 1;

    public SuperRelativeLayout rootLayout;

    public SwitchButton fingerprintSwitch;

    public View switchRow;

    public View optionsContainer;

    public View optionsDivider;

    public ImageView statusIcon;

    /**
     * Holds the FINGERPRINT entry from the last successful load; it stays null before that, or
     * when the map has no such key.
     */
    public BiometricSettingsItem settingsItem;

    @InjectPresenter
    FingerprintAuthenticationPresenter fingerprintAuthenticationPresenter;

    @InjectPresenter
    BiometricSettingsManagerPresenter biometricSettingsManagerPresenter;

    public BiometricsFragment() {
        // Required empty public constructor
    }

    public static BiometricsFragment newInstance() {
        Bundle args = new Bundle();
        BiometricsFragment fragment = new BiometricsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(getString(R.string.biometrics_toolbar_title_title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootLayout must be assigned before bindViews and before any showLoading or hideLoading
        // call, because all of them go through it.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_biometrics, container, false);

        bindViews();

        return rootLayout;
    }

    private void bindViews() {
        // Both presenters have to be injected before onCreateView runs, since these calls go
        // straight to them; their answers come back through the two logging callbacks below.
        fingerprintAuthenticationPresenter.isFingerprintSensorAvailable();
        fingerprintAuthenticationPresenter.hasFingerprintRegistered();

        switchRow = rootLayout.findViewById(R.id.biometrics_switch_row);
        fingerprintSwitch = rootLayout.findViewById(R.id.fingerprint_switch);
        // The listener is attached before any state is applied, so the setChecked calls in
        // applyFingerprintState and showDisabledState run it whenever the checked state actually
        // changes, which also rewrites the stored flag.
        fingerprintSwitch.setOnCheckedChangeListener(checkedChangeListener);
        optionsContainer = rootLayout.findViewById(R.id.biometrics_current_options_container);
        optionsDivider = rootLayout.findViewById(R.id.biometrics_current_divider);
        statusIcon = rootLayout.findViewById(R.id.fingerprint_enabled_status_icon);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the screen after returning from the options
        // activity.
        loadBiometricSettings();
    }

    public final void loadBiometricSettings() {
        showLoading();
        biometricSettingsManagerPresenter.getBiometricSettingsItemMap(new BaseInput(BIOMETRIC_REQUEST_ID, null));
    }

    public final void disableFingerprintSwitch() {
        // When hardware is detected, the switch and the stored flag are left as they are.
        if (!BiometricHardwareChecker.isHardwareDetected()) {
            fingerprintSwitch.setEnabled(false);
            // Persisting false means the next applyFingerprintState also shows the disabled state.
            AppConfigStore.setFingerprintEnabled(false);
            showDisabledState();
        }
    }

    /**
     * The switch row and divider are not touched, so the row stays visible with the switch
     * unchecked.
     */
    public final void showDisabledState() {
        fingerprintSwitch.setChecked(false);
        optionsContainer.setVisibility(View.GONE);
        statusIcon.setVisibility(View.INVISIBLE);
    }

    public final void applyFingerprintState() {
        if (AppConfigStore.isFingerprintEnabled()) {
            fingerprintSwitch.setChecked(true);
            switchRow.setVisibility(View.VISIBLE);
            updateOptionsVisibility();
        } else {
            showDisabledState();
        }
        // This runs in both branches, so the options row is clickable even when disabled; a null
        // settingsItem is passed on to the options activity as null.
        optionsContainer.setOnClickListener(createOptionClickListener(settingsItem));
    }

    @Override
    public void onGetBiometricSettingsItemMapSuccess(BiometricSettingsItemMapOutput output) {
        hideLoading();
        // A null output, a null map and an empty map all take the disable path. A non-empty map
        // without a FINGERPRINT key still applies state, with settingsItem set to null.
        if (output != null && output.getBiometricSettingsItemMap() != null && !output.getBiometricSettingsItemMap().isEmpty()) {
            settingsItem = output.getBiometricSettingsItemMap().get(CredentialType.FINGERPRINT);
            applyFingerprintState();
        } else {
            disableFingerprintSwitch();
        }
    }

    @Override
    public void onGetBiometricSettingsItemMapFailed(String errorMessage, ErrorObj error) {
        hideLoading();
        // The error is shown first, then the switch is turned off if the device has no fingerprint
        // hardware.
        showErrorDialog(errorMessage);
        disableFingerprintSwitch();
    }

    @Override
    public void onSetNewDefaultBiometricSuccess() {
    }

    @Override
    public void onSetNewDefaultBiometricFailed(String errorMessage, ErrorObj error) {
        hideLoading();
        showErrorDialog(errorMessage);
    }

    @Override
    public void onGetDefaultBiometricSuccess(DefaultBiometricLoginOutput output) {
        hideLoading();
    }

    @Override
    public void onGetDefaultBiometricFailed(String errorMessage, ErrorObj error) {
        hideLoading();
        showErrorDialog(errorMessage);
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void isFingerprintSensorAvailable(boolean result) {
        AppLog.logVerbose("+++++", "isFingerprintSensorAvailable :" + result);
    }

    @Override
    public void hasFingerprintRegistered(boolean result) {
        AppLog.logVerbose("+++++", "hasFingerprint :" + result);
    }

    /**
     * Turning the switch off hides the options container, and the switch row stays visible.
     */
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener =
            (buttonView, isChecked) -> {
                // Turning the switch on stores true and shows the options container; the divider
                // and status icon are left to updateOptionsVisibility.
                if (isChecked) {
                    optionsContainer.setVisibility(View.VISIBLE);
                    AppConfigStore.setFingerprintEnabled(true);
                    switchRow.setVisibility(View.VISIBLE);
                } else {
                    AppConfigStore.setFingerprintEnabled(false);
                    optionsContainer.setVisibility(View.GONE);
                }
            };

    @Override
    public void onFingerprintAuthenticationSuccess() {
        AppLog.logVerbose("+++++", "onFingerprintAuthenticationSuccess");

    }

    @Override
    public void onFingerprintAuthenticationFailed(CharSequence helpString) {
        AppLog.logVerbose("+++++", "onFingerprintAuthenticationFailed: " + helpString);
    }

    /**
     * The item is captured when the listener is created, which is why applyFingerprintState and
     * updateOptionsVisibility build a new listener each time settingsItem may have changed.
     */
    public final View.OnClickListener createOptionClickListener(final BiometricSettingsItem item) {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Interaction tracing wraps the click handling
                HttpTracer.traceViewClick(v);
                // The finally block closes the click trace even when launching the activity
                // throws.
                try {
                    startOptionSelectedActivity(item);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        };
    }

    public final void updateOptionsVisibility() {
        // The icon is hidden first, so it ends up visible only for an active item when
        // shouldShowFingerprintStatus is true; an active item with that flag false keeps it
        // invisible.
        statusIcon.setVisibility(View.INVISIBLE);
        // For a null or inactive item, the visibility of the container and divider is left as it
        // was.
        if (settingsItem != null && settingsItem.isActive()) {
            optionsContainer.setVisibility(View.VISIBLE);
            optionsDivider.setVisibility(View.VISIBLE);
            optionsContainer.setOnClickListener(createOptionClickListener(settingsItem));
            if (!AppConfigStore.shouldShowFingerprintStatus()) {
                statusIcon.setVisibility(View.INVISIBLE);
            } else {
                statusIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void startOptionSelectedActivity(BiometricSettingsItem settingsItem) {
        Intent i = new Intent(getActivity(), BiometricsOptionSelectedActivity.class);
        // BiometricsOptionSelectedActivity reads this same key back with getSerializableExtra.
        i.putExtra("biometricSettingsItemSelected", settingsItem);
        startActivityForResult(i, REQUEST_CODE_OPTIONS);
        // The activity is required here, so this throws if the fragment has been detached; the two
        // resource ids set the transition animations.
        Objects.requireNonNull(getActivity()).overridePendingTransition(2130772031, 2130772033);
    }
}
