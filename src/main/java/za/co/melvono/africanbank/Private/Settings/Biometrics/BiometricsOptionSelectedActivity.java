/*
 * Full-screen host for BiometricsOptionSelectedFragment, showing the settings item passed in the
 * launching intent. onCreate sets up a toolbar with a tinted up arrow and no title, reads the item
 * from the intent extra, then places a new fragment in the container. Activity results are passed
 * on to that fragment, and the toolbar's home button closes the screen.
 */
package za.co.melvono.africanbank.Private.Settings.Biometrics;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;

import java.util.Objects;

import tracing.HttpTracer;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.SessionActivity;

public class BiometricsOptionSelectedActivity extends SessionActivity {

    public BiometricsOptionSelectedFragment optionSelectedFragment;

    public BiometricSettingsItem settingsItem;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        // Relies on setupFragment having run in onCreate; the fragment receives every result,
        // whatever its request code.
        optionSelectedFragment.onActivityResult(requestCode, resultCode, result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biometrics_option_selected);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Throws if no action bar is set, which setSupportActionBar on the line above provides.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Tints the up arrow; toolbar.getNavigationIcon is required to be non-null once the
        // home-as-up display has been enabled.
        Objects.requireNonNull(toolbar.getNavigationIcon()).setColorFilter(getResources().getColor(R.color.tab_text_unselected), PorterDuff.Mode.SRC_IN);

        if (getIntent() != null) {
            // The key matches the one BiometricsFragment writes; if the extra is missing,
            // settingsItem stays null and the fragment is built with null.
            settingsItem = (BiometricSettingsItem) getIntent().getSerializableExtra("biometricSettingsItemSelected");
        }

        // This must come after settingsItem is read, because newInstance receives it.
        setupFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Interaction tracing wraps the menu handling
        HttpTracer.traceOptionsItemSelected(item);
        // The finally block closes the menu trace on both return paths and if handling throws.
        try {
            // android.R.id.home is the toolbar's up arrow, so pressing it just finishes this
            // activity.
            if (item.getItemId() == android.R.id.home) {
                finish();
                return true;
            }
            return super.onOptionsItemSelected(item);
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    public final void setupFragment() {
        optionSelectedFragment = BiometricsOptionSelectedFragment.newInstance(settingsItem);
        // replace drops any fragment already in the container, so only this one is shown.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activity_option_selected_fragment_container, optionSelectedFragment)
                .commit();
    }
}
