/*
 * Shows the maintenance notice full screen. The base context is wrapped with locale definitions.
 * On first creation, a fragment built from the intent's "MAINTENANCE_MODE_RESPONSE" extra goes
 * into the fragment container. The status bar is recoloured on each resume, and the back key is
 * ignored.
 */
package za.co.melvono.africanbank.Public.Maintenance;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.utils.LocaleUtils;

import za.co.melvono.africanbank.Public.PublicActivity;
import za.co.melvono.africanbank.R;

public class MaintenanceModeActivity extends PublicActivity {

    @Override
    public void attachBaseContext(Context base) {
        // If building the locale context throws, the stack trace is printed and the unchanged base
        // context is used, so the activity still starts.
        Context context = base;
        try {
            context = base.createConfigurationContext(LocaleUtils.applyLocaleDefinitionsContext());
        } catch(Exception e){
            e.printStackTrace();
        }
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_mode);
        findViewById(R.id.better_experience_layout).setVisibility(View.GONE);

        // Runs only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, which is kept instead of being replaced.
        if (savedInstanceState == null && getIntent() != null) {
            final ResponseObject response = (ResponseObject) getIntent().getSerializableExtra("MAINTENANCE_MODE_RESPONSE");
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, MaintenanceModeFragment.newInstance(response)).commit();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().setStatusBarColor(getResources().getColor(R.color.statusBarColor));
    }

    @Override
    public void onBackPressed() {
        // disable back button
    }
}
