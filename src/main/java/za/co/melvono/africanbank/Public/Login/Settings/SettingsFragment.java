/*
 * Builds the settings menu inside SettingsActivity's R.id.container. Its two entries, biometrics
 * and widgets, each go through openSetting, which swaps the menu out for the chosen screen in that
 * same container.
 */
package za.co.melvono.africanbank.Public.Login.Settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Private.Settings.Biometrics.BiometricsFragment;
import za.co.melvono.africanbank.Private.Settings.Widgets.WidgetsSettingsFragment;

/**
 * The settings menu: each entry opens one of the settings screens over it, with a back stack
 * entry so Up returns here.
 */
public class SettingsFragment extends BaseFragment {

    /**
     * Also the tag SettingsActivity adds the menu under, and the name of each back stack entry
     * this menu pushes.
     */
    public static final String TAG = SettingsFragment.class.getSimpleName();

    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        // An empty Bundle, so getArguments() on this fragment returns a Bundle rather than null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);

        // Each tap builds a new screen instance, so opening the same entry again shows a fresh
        // screen.
        rootView.findViewById(R.id.settingsBiometrics).setOnClickListener(view -> openSetting(BiometricsFragment.newInstance()));
        rootView.findViewById(R.id.settingsWidgets).setOnClickListener(view -> openSetting(WidgetsSettingsFragment.newInstance()));

        return rootView;
    }

    public final void openSetting(Fragment fragment) {
        // replace takes the menu off the container and addToBackStack keeps it, so a pop, such as
        // Up in SettingsActivity, brings the menu back.
        getParentFragmentManager().beginTransaction().addToBackStack(TAG).replace(R.id.container, fragment).commit();
    }
}
